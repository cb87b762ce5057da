/*
 * Binds the special_request_box layout, a ConstraintLayout root that holds one EditText, into an
 * object with a typed handle to that field. The inflate overloads build the views and pass the
 * root to bind. bind looks the field up by id and either returns the binding or throws with the
 * name of the absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SpecialRequestBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText specialRequestTextField;

  private SpecialRequestBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText specialRequestTextField) {
    this.rootView = rootView;
    this.specialRequestTextField = specialRequestTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialRequestBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialRequestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so parent only supplies
    // layout parameters here; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.special_request_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialRequestBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.specialRequestTextField;
      EditText specialRequestTextField = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTextField == null) {
        break missingId;
      }

      // The root itself is never looked up but cast, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new SpecialRequestBoxBinding((ConstraintLayout) rootView, specialRequestTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

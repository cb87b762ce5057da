/*
 * Binds user_option_extra_cell, a ConstraintLayout root holding one text view exposed as
 * extraLabel. inflate produces the tree and bind checks for that single child, so a binding exists
 * only when the label is present.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class UserOptionExtraCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraLabel;

  /**
   * Called only from bind, which guarantees extraLabel was found.
   */
  private UserOptionExtraCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraLabel) {
    this.rootView = rootView;
    this.extraLabel = extraLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOptionExtraCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOptionExtraCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here; adding the view to it is controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.user_option_extra_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOptionExtraCellBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold R.id.extraLabel when the code below the block runs.
    int id;
    missingId: {
      id = R.id.extraLabel;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new UserOptionExtraCellBinding((ConstraintLayout) rootView, extraLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the estimated_time_info_window layout, whose only bound child is the
 * MaterialButton infoView under a ConstraintLayout root. inflate builds the tree, and bind looks
 * the button up by id and throws a NullPointerException naming info_view if it is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class EstimatedTimeInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton infoView;

  private EstimatedTimeInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimatedTimeInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimatedTimeInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.estimated_time_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimatedTimeInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block lets a missing info_view fall through to the error
    // code, which names that id.
    missingId: {
      id = R.id.info_view;
      MaterialButton infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new EstimatedTimeInfoWindowBinding((ConstraintLayout) rootView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

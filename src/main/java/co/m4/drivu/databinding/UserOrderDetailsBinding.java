/*
 * Binds user_order_details, a ConstraintLayout root containing one AdapterLinearLayout exposed as
 * detailsList. UserLatestOrderViewBinding builds one of these for its user_order_details include
 * by calling bind on that include's root, so the checks here run as part of binding that larger
 * layout.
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

import views.AdapterLinearLayout;

public final class UserOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view type from the views package; bind fails if no view with this ID is found.
   */
  @NonNull
  public final AdapterLinearLayout detailsList;

  private UserOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterLinearLayout detailsList) {
    this.rootView = rootView;
    this.detailsList = detailsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can name the missing resource.
    int id;
    missingId: {
      id = R.id.detailsList;
      AdapterLinearLayout detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // Reached only when detailsList was found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new UserOrderDetailsBinding((ConstraintLayout) rootView, detailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

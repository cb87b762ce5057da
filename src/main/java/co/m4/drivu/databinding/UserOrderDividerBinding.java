/*
 * Wraps the user_order_divider layout, whose ConstraintLayout root has no child the binding needs,
 * so the object only gives access to that root. UserFeedbackFormBinding builds one from its
 * include5 view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.m4.drivu.R;

public final class UserOrderDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserOrderDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_order_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderDividerBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would succeed in Java, so without this check a null root
    // would give a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserOrderDividerBinding((ConstraintLayout) rootView);
  }
}

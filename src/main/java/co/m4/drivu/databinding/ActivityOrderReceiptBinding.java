/*
 * Gives typed access to the back button and the order view in activity_order_receipt. inflate
 * creates the tree and calls bind. bind finds back_button and then orderView, and throws
 * NullPointerException naming whichever is missing first, so a returned instance never holds a
 * null field.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.UserLastPendingOrder;

/**
 * Binding for activity_order_receipt.
 */
public final class ActivityOrderReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final UserLastPendingOrder orderView;

  private ActivityOrderReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull UserLastPendingOrder orderView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is returned unattached and added
    // by hand, so parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.orderView;
      // The result is cast to UserLastPendingOrder through an unchecked generic, so a view of
      // another class with this id throws ClassCastException instead of breaking out.
      UserLastPendingOrder orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      return new ActivityOrderReceiptBinding((ConstraintLayout) rootView, backButton, orderView);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the order_cell layout's ConstraintLayout root and its orderItems LinearLayout, the one
 * child it requires. inflate builds the view tree and delegates to bind, which verifies that child
 * exists before creating the binding.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class OrderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderItems;

  private OrderCellBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout orderItems) {
    this.rootView = rootView;
    this.orderItems = orderItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is only used for layout params; true adds the root to
    // the parent afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCellBinding bind(@NonNull View rootView) {
    int id = R.id.orderItems;
    LinearLayout orderItems = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported as a NullPointerException whose message carries the id's full
    // resource name, in package:type/entry form.
    if (orderItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OrderCellBinding((ConstraintLayout) rootView, orderItems);
  }
}

/*
 * Wraps the views of the user_order_history_cell layout in typed final fields, so callers reach
 * them without repeated id lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind resolves each child by id, wraps the two included
 * sub-layouts in their own bindings, and only then builds the instance through the private
 * constructor. An instance exists only when every required view was found; otherwise bind throws
 * and nothing is returned.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/** A {@link ViewBinding} for {@code user_order_history_cell.xml}. */
public final class UserOrderHistoryCellBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot. bind casts the given view to ConstraintLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Binding for the included branch_location view, built by BranchLocationBinding.bind. That
   * sub-layout's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final BranchLocationBinding branchLocation;

  @NonNull
  public final ImageView branchLogo;

  @NonNull
  public final Button orderDetailsButton;

  @NonNull
  public final LinearLayout orderItemsView;

  /**
   * The reorderButton view is wrapped in a ReorderButtonViewBinding rather than exposed as a plain
   * View.
   */
  @NonNull
  public final ReorderButtonViewBinding reorderButton;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final View view16;

  private UserOrderHistoryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull BranchLocationBinding branchLocation,
      @NonNull ImageView branchLogo, @NonNull Button orderDetailsButton,
      @NonNull LinearLayout orderItemsView, @NonNull ReorderButtonViewBinding reorderButton,
      @NonNull TextView shopNameLabel, @NonNull View view16) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.branchLocation = branchLocation;
    this.branchLogo = branchLogo;
    this.orderDetailsButton = orderDetailsButton;
    this.orderItemsView = orderItemsView;
    this.reorderButton = reorderButton;
    this.shopNameLabel = shopNameLabel;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of this layout's root, and bind needs the layout root. Passing parent
    // still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.user_order_history_cell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderHistoryCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.branch_location;
      View branchLocation = ViewBindings.findChildViewById(rootView, id);
      if (branchLocation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing child inside branch_location
      // therefore fails with that sub-layout's error before later views of this cell are checked.
      BranchLocationBinding binding_branchLocation = BranchLocationBinding.bind(branchLocation);

      id = R.id.branchLogo;
      ImageView branchLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchLogo == null) {
        break missingId;
      }

      id = R.id.orderDetailsButton;
      Button orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsButton == null) {
        break missingId;
      }

      id = R.id.orderItemsView;
      LinearLayout orderItemsView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsView == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      View reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }
      ReorderButtonViewBinding binding_reorderButton = ReorderButtonViewBinding.bind(reorderButton);

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The rootView passed in becomes the root, so
      // getRoot returns the caller's own view.
      return new UserOrderHistoryCellBinding((ConstraintLayout) rootView, bottomDivider,
          binding_branchLocation, branchLogo, orderDetailsButton, orderItemsView,
          binding_reorderButton, shopNameLabel, view16);
    }
    // id still holds the last id assigned, which is the first one not found. getResourceName turns
    // it into a name of the form package:id/entry for the message; for example, when only view16
    // is absent, the name ends in id/view16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

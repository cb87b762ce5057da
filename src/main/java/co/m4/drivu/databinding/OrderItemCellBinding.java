/*
 * Binds the order_item_cell layout, which mixes plain views (image, name, description and shop
 * name) with three included sub-layouts that get their own binding objects: branch location,
 * preorder indicator and reorder button. bind walks seven ids in a fixed order. For each included
 * layout it first checks that the container view exists, then hands that view to the matching
 * binding class's bind and stores the resulting binding rather than the raw view. Either inflate
 * overload ends in bind, so all seven fields are set on every returned instance, and any exception
 * from a nested bind propagates out uncaught.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class OrderItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included branch-location layout, so its inner views are reached
   * through this object rather than through the container View.
   */
  @NonNull
  public final BranchLocationBinding branchLocation;

  @NonNull
  public final TextView menuItemDescription;

  @NonNull
  public final ImageView menuItemImageView;

  @NonNull
  public final TextView menuItemNameLabel;

  @NonNull
  public final PreorderIndicatorBinding preorderView;

  @NonNull
  public final ReorderButtonViewBinding reorderButton;

  @NonNull
  public final TextView shopNameLabel;

  private OrderItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchLocationBinding branchLocation, @NonNull TextView menuItemDescription,
      @NonNull ImageView menuItemImageView, @NonNull TextView menuItemNameLabel,
      @NonNull PreorderIndicatorBinding preorderView, @NonNull ReorderButtonViewBinding reorderButton,
      @NonNull TextView shopNameLabel) {
    this.rootView = rootView;
    this.branchLocation = branchLocation;
    this.menuItemDescription = menuItemDescription;
    this.menuItemImageView = menuItemImageView;
    this.menuItemNameLabel = menuItemNameLabel;
    this.preorderView = preorderView;
    this.reorderButton = reorderButton;
    this.shopNameLabel = shopNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.order_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCellBinding bind(@NonNull View rootView) {
    int id = R.id.branch_location;
    View branchLocation = ViewBindings.findChildViewById(rootView, id);
    if (branchLocation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Only the existence of the container is checked above; the nested bind then handles that
    // layout's own children, and anything it throws surfaces from this call before any later id is
    // looked up.
    BranchLocationBinding branchLocationBinding = BranchLocationBinding.bind(branchLocation);
    id = R.id.menuItemDescription;
    TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
    if (menuItemDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.menuItemImageView;
    ImageView menuItemImageView = ViewBindings.findChildViewById(rootView, id);
    if (menuItemImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.menuItemNameLabel;
    TextView menuItemNameLabel = ViewBindings.findChildViewById(rootView, id);
    if (menuItemNameLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.preorder_view;
    View preorderView = ViewBindings.findChildViewById(rootView, id);
    if (preorderView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Same two-step pattern for the preorder_view include: find the container by its snake_case
    // id, then wrap it in PreorderIndicatorBinding.
    PreorderIndicatorBinding preorderViewBinding = PreorderIndicatorBinding.bind(preorderView);
    id = R.id.reorderButton;
    View reorderButton = ViewBindings.findChildViewById(rootView, id);
    if (reorderButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The field exposes the nested binding rather than the found View.
    ReorderButtonViewBinding reorderButtonBinding = ReorderButtonViewBinding.bind(reorderButton);
    id = R.id.shopNameLabel;
    TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
    if (shopNameLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Argument order must match the private constructor: root, branch location, description,
    // image, name, preorder, reorder, shop name.
    return new OrderItemCellBinding((ConstraintLayout) rootView, branchLocationBinding,
        menuItemDescription, menuItemImageView, menuItemNameLabel, preorderViewBinding,
        reorderButtonBinding, shopNameLabel);
  }
}

/*
 * Binds the order_item_history_cell layout: a ConstraintLayout root with a description TextView,
 * an ImageView, a name TextView and an included preorder indicator sub-layout. Unlike the order
 * item cell, it has no branch, reorder or shop-name views. bind resolves the four ids in order and
 * wraps the preorder container with PreorderIndicatorBinding.bind. It constructs the holder only
 * after every lookup succeeds, and both inflate overloads end there.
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

public final class OrderItemHistoryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItemDescription;

  @NonNull
  public final ImageView menuItemImageView;

  @NonNull
  public final TextView menuItemNameLabel;

  /**
   * Holds the nested binding for the included indicator, not the container View itself.
   */
  @NonNull
  public final PreorderIndicatorBinding preorderView;

  private OrderItemHistoryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItemDescription, @NonNull ImageView menuItemImageView,
      @NonNull TextView menuItemNameLabel, @NonNull PreorderIndicatorBinding preorderView) {
    this.rootView = rootView;
    this.menuItemDescription = menuItemDescription;
    this.menuItemImageView = menuItemImageView;
    this.menuItemNameLabel = menuItemNameLabel;
    this.preorderView = preorderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; attaching, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemHistoryCellBinding bind(@NonNull View rootView) {
    // Lookups run in the order description, image, name, preorder view; the first missing id ends
    // binding, e.g. a layout lacking both the image and preorder_view reports only
    // menuItemImageView.
    int id = R.id.menuItemDescription;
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
    // Any exception thrown by the nested bind propagates uncaught, so no binding is returned in
    // that case.
    PreorderIndicatorBinding preorderViewBinding = PreorderIndicatorBinding.bind(preorderView);
    // The root cast requires a ConstraintLayout.
    return new OrderItemHistoryCellBinding((ConstraintLayout) rootView, menuItemDescription,
        menuItemImageView, menuItemNameLabel, preorderViewBinding);
  }
}

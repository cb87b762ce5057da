/*
 * Binds user_order_details_cell, a ConstraintLayout root with labels for the menu item, price and
 * quantity, a LinearLayout named extrasList and an included preorder indicator. bind checks five
 * IDs in order and wraps the include root in PreorderIndicatorBinding. The result is one object
 * that holds every widget of the cell.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class UserOrderDetailsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container, not a text view; bind only checks that it exists and says nothing about its
   * children.
   */
  @NonNull
  public final LinearLayout extrasList;

  @NonNull
  public final TextView menuItemLabel;

  /**
   * A nested binding built from the view with ID preorder_view, not a view itself.
   */
  @NonNull
  public final PreorderIndicatorBinding preorderView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView quantityLabel;

  private UserOrderDetailsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extrasList, @NonNull TextView menuItemLabel,
      @NonNull PreorderIndicatorBinding preorderView, @NonNull TextView priceLabel,
      @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.extrasList = extrasList;
    this.menuItemLabel = menuItemLabel;
    this.preorderView = preorderView;
    this.priceLabel = priceLabel;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderDetailsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderDetailsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws after inflation.
    View root = inflater.inflate(R.layout.user_order_details_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderDetailsCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.extrasList;
      LinearLayout extrasList = ViewBindings.findChildViewById(rootView, id);
      if (extrasList == null) {
        break missingId;
      }

      id = R.id.menuItemLabel;
      TextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.preorder_view;
      View preorderView = ViewBindings.findChildViewById(rootView, id);
      if (preorderView == null) {
        break missingId;
      }
      // PreorderIndicatorBinding.bind runs its own checks on the include root; if it throws,
      // priceLabel and quantityLabel are never looked up.
      PreorderIndicatorBinding binding_preorderView = PreorderIndicatorBinding.bind(preorderView);

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      // The argument order matches the constructor. priceLabel and quantityLabel share the
      // TextView type, so swapping them would compile and mislabel the cell.
      return new UserOrderDetailsCellBinding((ConstraintLayout) rootView, extrasList, menuItemLabel,
          binding_preorderView, priceLabel, quantityLabel);
    }
    // For example, a cell layout that lacks quantityLabel but has the other four reaches here with
    // id equal to R.id.quantityLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the shop_single_order_menu_item_cell layout to fields: six TextViews, two
 * LinearLayouts, an ImageView and an ImageButton under a ConstraintLayout root. inflate creates
 * the tree and hands it to bind, which resolves each id in order and throws on the first one it
 * cannot find. Because only bind calls the constructor, every field of a returned instance refers
 * to a view inside getRoot's tree.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopSingleOrderMenuItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView itemNameLabel;

  /**
   * Typed as LinearLayout, so the layout must declare that class at this id.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final ImageView menuItemImageView;

  @NonNull
  public final LinearLayout optionExtraView;

  @NonNull
  public final TextView priceLabel;

  /**
   * An ImageButton rather than a Button, so text-setting methods are not available on it.
   */
  @NonNull
  public final ImageButton removeItemButton;

  @NonNull
  public final TextView specialRequestLabel;

  /**
   * Private; every instance comes from bind after all ten lookups succeed.
   */
  private ShopSingleOrderMenuItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView discountLabel,
      @NonNull TextView itemNameLabel, @NonNull LinearLayout linearLayout2,
      @NonNull TextView loyaltyLabel, @NonNull ImageView menuItemImageView,
      @NonNull LinearLayout optionExtraView, @NonNull TextView priceLabel,
      @NonNull ImageButton removeItemButton, @NonNull TextView specialRequestLabel) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.discountLabel = discountLabel;
    this.itemNameLabel = itemNameLabel;
    this.linearLayout2 = linearLayout2;
    this.loyaltyLabel = loyaltyLabel;
    this.menuItemImageView = menuItemImageView;
    this.optionExtraView = optionExtraView;
    this.priceLabel = priceLabel;
    this.removeItemButton = removeItemButton;
    this.specialRequestLabel = specialRequestLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSingleOrderMenuItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the cell is created detached and without container LayoutParams for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSingleOrderMenuItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the cell root for bind; the cell is added to parent
    // only when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.shop_single_order_menu_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSingleOrderMenuItemCellBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the first is reported.
      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.itemNameLabel;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loyaltyLabel;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.menuItemImageView;
      ImageView menuItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImageView == null) {
        break missingId;
      }

      id = R.id.optionExtraView;
      LinearLayout optionExtraView = ViewBindings.findChildViewById(rootView, id);
      if (optionExtraView == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.removeItemButton;
      ImageButton removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      id = R.id.specialRequestLabel;
      TextView specialRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestLabel == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ShopSingleOrderMenuItemCellBinding((ConstraintLayout) rootView, categoryLabel,
          discountLabel, itemNameLabel, linearLayout2, loyaltyLabel, menuItemImageView,
          optionExtraView, priceLabel, removeItemButton, specialRequestLabel);
    }
    // getResourceName gives the id's full name, for example one ending in id/priceLabel when
    // priceLabel is missing, and that name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

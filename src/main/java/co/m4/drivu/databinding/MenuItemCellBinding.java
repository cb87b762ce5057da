/*
 * Binds the menu_item_cell layout: inflate builds it from R.layout.menu_item_cell, and bind looks
 * up twenty views under the ConstraintLayout root. One of them is an included block that gets its
 * own PreorderIndicatorBinding. Checks run in constructor-parameter order and stop at the first id
 * not found, which is reported by resource name in a NullPointerException. Once built, the object
 * exposes each view, including a SwitchCompat, a RecyclerView and a Guideline, as a public final
 * field.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MenuItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchCompat from AppCompat; its checked state lives in the view, and the binding stores
   * nothing beyond the reference.
   */
  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final View arrow;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout closeButtonView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Guideline, which positions other views but draws nothing; moving it moves
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final TextView name;

  /**
   * Holds a nested binding rather than a View. The included layout's views are reached through its
   * fields, and its root through preorderView.getRoot().
   */
  @NonNull
  public final PreorderIndicatorBinding preorderView;

  @NonNull
  public final TextView promotionLabel;

  /**
   * Found by id only; the binding sets no adapter or layout manager, and a RecyclerView shows no
   * items until both are attached.
   */
  @NonNull
  public final RecyclerView rItemList;

  @NonNull
  public final ConstraintLayout recommendedItemsView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, with twenty-one parameters matched by position in the single call in bind; adding a
   * view means changing the field list, this signature and that call in the same order.
   */
  private MenuItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull View arrow, @NonNull Button closeButton,
      @NonNull FrameLayout closeButtonView, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull TextView discountedPrice, @NonNull View divider,
      @NonNull Guideline guideline2, @NonNull ImageView image, @NonNull TextView isNew,
      @NonNull TextView name, @NonNull PreorderIndicatorBinding preorderView,
      @NonNull TextView promotionLabel, @NonNull RecyclerView rItemList,
      @NonNull ConstraintLayout recommendedItemsView, @NonNull View selectedView,
      @NonNull TextView textView2, @NonNull TextView totalPriceLabel,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.arrow = arrow;
    this.closeButton = closeButton;
    this.closeButtonView = closeButtonView;
    this.container = container;
    this.description = description;
    this.discountedPrice = discountedPrice;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.image = image;
    this.isNew = isNew;
    this.name = name;
    this.preorderView = preorderView;
    this.promotionLabel = promotionLabel;
    this.rItemList = rItemList;
    this.recommendedItemsView = recommendedItemsView;
    this.selectedView = selectedView;
    this.textView2 = textView2;
    this.totalPriceLabel = totalPriceLabel;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; when attachToParent is true,
    // the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.menu_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As in each lookup below, id is set before the search, so a break leaves the first missing
    // view's id in place. With activeSwitch and arrow present but closeButton absent, the message
    // names R.id.closeButton.
    missingId: {
      id = R.id.activeSwitch;
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonView;
      FrameLayout closeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isNew;
      TextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // preorder_view is fetched as a plain View and then handed to PreorderIndicatorBinding.bind,
      // which builds the nested binding stored in preorderView.
      id = R.id.preorder_view;
      View preorderView = ViewBindings.findChildViewById(rootView, id);
      if (preorderView == null) {
        break missingId;
      }
      // An exception thrown inside PreorderIndicatorBinding.bind leaves this method directly, so
      // the missingId message below never covers views inside the included block, and the lookups
      // from promotionLabel onward are not reached.
      PreorderIndicatorBinding binding_preorderView = PreorderIndicatorBinding.bind(preorderView);

      id = R.id.promotionLabel;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.rItemList;
      RecyclerView rItemList = ViewBindings.findChildViewById(rootView, id);
      if (rItemList == null) {
        break missingId;
      }

      id = R.id.recommendedItemsView;
      ConstraintLayout recommendedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemsView == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // binding_preorderView, not the raw preorder_view View, is passed here to match the
      // PreorderIndicatorBinding parameter. The cast of rootView fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new MenuItemCellBinding((ConstraintLayout) rootView, activeSwitch, arrow, closeButton,
          closeButtonView, container, description, discountedPrice, divider, guideline2, image,
          isNew, name, binding_preorderView, promotionLabel, rItemList, recommendedItemsView,
          selectedView, textView2, totalPriceLabel, videoIcon);
    }
    // For a root missing only videoIcon, all nineteen earlier lookups succeed and id is
    // R.id.videoIcon when this line builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

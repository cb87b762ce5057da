/*
 * Binds the views of the shop_search_cell layout to fields, including one included sub-layout
 * bound through its own BranchLocationBinding and a custom BranchOfflineTagView. The inflate
 * methods create the tree and delegate to bind; bind looks up eleven ids in a fixed order,
 * throwing on the first absent one, and passes the results to the private constructor. The nested
 * binding is created inside bind before the remaining lookups, so its children are reached through
 * branchInfoView rather than through fields here.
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

import views.BranchOfflineTagView;

public final class ShopSearchCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding, not a view: its root and children come from BranchLocationBinding, and getRoot on
   * it gives the view found at branchInfoView.
   */
  @NonNull
  public final BranchLocationBinding branchInfoView;

  @NonNull
  public final TextView cashbackTag;

  @NonNull
  public final Button deleteButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView estimatedArrivalTimeLabel;

  @NonNull
  public final Button newTag;

  /**
   * A custom view class; the layout must declare this class at offlineView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BranchOfflineTagView offlineView;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final ImageView shopThumbImage;

  @NonNull
  public final LinearLayout tagsView;

  /**
   * Private; instances come only from bind with every view present.
   */
  private ShopSearchCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchLocationBinding branchInfoView, @NonNull TextView cashbackTag,
      @NonNull Button deleteButton, @NonNull View divider,
      @NonNull TextView estimatedArrivalTimeLabel, @NonNull Button newTag,
      @NonNull BranchOfflineTagView offlineView, @NonNull TextView promotionLabel,
      @NonNull TextView shopNameLabel, @NonNull ImageView shopThumbImage,
      @NonNull LinearLayout tagsView) {
    this.rootView = rootView;
    this.branchInfoView = branchInfoView;
    this.cashbackTag = cashbackTag;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.estimatedArrivalTimeLabel = estimatedArrivalTimeLabel;
    this.newTag = newTag;
    this.offlineView = offlineView;
    this.promotionLabel = promotionLabel;
    this.shopNameLabel = shopNameLabel;
    this.shopThumbImage = shopThumbImage;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the cell root; when attachToParent is set, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.shop_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSearchCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is first found as a plain View by the id the including tag gives it.
      id = R.id.branchInfoView;
      View branchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoView == null) {
        break missingId;
      }
      // Bound as soon as it is found, ahead of the other lookups, so anything
      // BranchLocationBinding.bind throws surfaces before the rest of this cell is checked.
      BranchLocationBinding binding_branchInfoView = BranchLocationBinding.bind(branchInfoView);

      // Ids mix snake and camel case, such as cashback_tag for cashbackTag and shop_name_label for
      // shopNameLabel; the constants must match the layout exactly.
      id = R.id.cashback_tag;
      TextView cashbackTag = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTag == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalTimeLabel;
      TextView estimatedArrivalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTimeLabel == null) {
        break missingId;
      }

      id = R.id.new_tag;
      Button newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.offlineView;
      BranchOfflineTagView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.promotionLabel;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.shop_name_label;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.shopThumbImage;
      ImageView shopThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (shopThumbImage == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LinearLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view; the cast needs the cell root to be a
      // ConstraintLayout.
      return new ShopSearchCellBinding((ConstraintLayout) rootView, binding_branchInfoView,
          cashbackTag, deleteButton, divider, estimatedArrivalTimeLabel, newTag, offlineView,
          promotionLabel, shopNameLabel, shopThumbImage, tagsView);
    }
    // id holds the last lookup tried, which is the one that broke out, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

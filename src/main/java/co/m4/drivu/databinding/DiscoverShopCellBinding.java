/*
 * Gives typed access to the discover_shop_cell layout, a row holding thirteen child views plus a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind, which
 * looks up each view by id in a fixed order and throws a NullPointerException naming the first one
 * missing. The branchInfoView entry is an embedded layout: bind wraps it in BranchLocationBinding,
 * so its own children are reached through that nested binding rather than as a plain View. Every
 * field is final and assigned once in the private constructor.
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

public final class DiscoverShopCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the branchInfoView subtree, built in bind from the view found under that
   * id.
   */
  @NonNull
  public final BranchLocationBinding branchInfoView;

  @NonNull
  public final TextView cashbackTag;

  @NonNull
  public final Button deleteButton;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView estimatedArrivalTimeLabel;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final Button newTag;

  /**
   * Custom view class from the views package. The lookup result is assigned to this type, so the
   * layout entry must be of that class or bind throws ClassCastException.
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

  @NonNull
  public final Button viewMenuButton;

  private DiscoverShopCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchLocationBinding branchInfoView, @NonNull TextView cashbackTag,
      @NonNull Button deleteButton, @NonNull View divider,
      @NonNull TextView estimatedArrivalTimeLabel, @NonNull ConstraintLayout nameContainer,
      @NonNull Button newTag, @NonNull BranchOfflineTagView offlineView,
      @NonNull TextView promotionLabel, @NonNull TextView shopNameLabel,
      @NonNull ImageView shopThumbImage, @NonNull LinearLayout tagsView,
      @NonNull Button viewMenuButton) {
    this.rootView = rootView;
    this.branchInfoView = branchInfoView;
    this.cashbackTag = cashbackTag;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.estimatedArrivalTimeLabel = estimatedArrivalTimeLabel;
    this.nameContainer = nameContainer;
    this.newTag = newTag;
    this.offlineView = offlineView;
    this.promotionLabel = promotionLabel;
    this.shopNameLabel = shopNameLabel;
    this.shopThumbImage = shopThumbImage;
    this.tagsView = tagsView;
    this.viewMenuButton = viewMenuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters while
    // attachment is deferred. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.discover_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverShopCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so leaving this block by break carries the missing view's
    // id to the error code below. Views are checked in this order, and the first absent one is
    // reported.
    missingId: {
      id = R.id.branchInfoView;
      View branchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoView == null) {
        break missingId;
      }
      // This runs only after the null check, so BranchLocationBinding.bind never receives null. id
      // is not changed by this call, and any exception it throws leaves this method directly
      // rather than through the message below.
      BranchLocationBinding binding_branchInfoView = BranchLocationBinding.bind(branchInfoView);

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

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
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

      id = R.id.viewMenuButton;
      Button viewMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuButton == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException.
      return new DiscoverShopCellBinding((ConstraintLayout) rootView,
          binding_branchInfoView, cashbackTag, deleteButton, divider, estimatedArrivalTimeLabel,
          nameContainer, newTag, offlineView, promotionLabel, shopNameLabel, shopThumbImage,
          tagsView, viewMenuButton);
    }
    // getResourceName converts the stored id to its full resource name for the message. For
    // example, a layout without shop_name_label reports that entry's name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

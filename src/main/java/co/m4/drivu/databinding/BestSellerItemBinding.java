/*
 * Holds typed references to the views of the best_seller_item layout, so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind, while bind also accepts a root inflated elsewhere. Every path ends in the private
 * constructor, which stores the found views in final fields. bind checks every required id in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * The branch_info_view child is wrapped in its own BranchLocationBinding.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding stays tied to the views found under one root.
 */
public final class BestSellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bestSellerDescription;

  @NonNull
  public final ImageView bestSellerImage;

  @NonNull
  public final TextView bestSellerNameLabel;

  /**
   * This is not a View but the binding for the view found under branch_info_view; that view is its
   * root.
   */
  @NonNull
  public final BranchLocationBinding branchInfoView;

  @NonNull
  public final TextView cashbackTag;

  @NonNull
  public final TextView estimatedTimeLabel;

  @NonNull
  public final ConstraintLayout estimatedTimeView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView minsAwayLabel2;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout tagsView;

  /**
   * Takes views that bind has already null-checked and stores them with no checks of its own.
   */
  private BestSellerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bestSellerDescription, @NonNull ImageView bestSellerImage,
      @NonNull TextView bestSellerNameLabel, @NonNull BranchLocationBinding branchInfoView,
      @NonNull TextView cashbackTag, @NonNull TextView estimatedTimeLabel,
      @NonNull ConstraintLayout estimatedTimeView, @NonNull ImageView imageView29,
      @NonNull TextView minsAwayLabel2, @NonNull LinearLayout orderButton,
      @NonNull TextView promotionLabel, @NonNull TextView shopName,
      @NonNull LinearLayout tagsView) {
    this.rootView = rootView;
    this.bestSellerDescription = bestSellerDescription;
    this.bestSellerImage = bestSellerImage;
    this.bestSellerNameLabel = bestSellerNameLabel;
    this.branchInfoView = branchInfoView;
    this.cashbackTag = cashbackTag;
    this.estimatedTimeLabel = estimatedTimeLabel;
    this.estimatedTimeView = estimatedTimeView;
    this.imageView29 = imageView29;
    this.minsAwayLabel2 = minsAwayLabel2;
    this.orderButton = orderButton;
    this.promotionLabel = promotionLabel;
    this.shopName = shopName;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so its layout_ attributes give it no layout params until
   * it is added somewhere.
   */
  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns this layout's own root and not the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.best_seller_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a root inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static BestSellerItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    // Each lookup sets id before it searches, so after a break id holds exactly the failing one.
    // Lookups run in field order, so when two ids are missing only the earlier one is reported.
    missingId: {
      id = R.id.bestSellerDescription;
      TextView bestSellerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerDescription == null) {
        break missingId;
      }

      id = R.id.bestSellerImage;
      ImageView bestSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerImage == null) {
        break missingId;
      }

      id = R.id.bestSellerNameLabel;
      TextView bestSellerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerNameLabel == null) {
        break missingId;
      }

      id = R.id.branch_info_view;
      View branchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoView == null) {
        break missingId;
      }
      // The nested binding is built at once, so any exception from BranchLocationBinding.bind
      // propagates here before cashback_tag and the later ids are checked.
      BranchLocationBinding branchInfoBinding = BranchLocationBinding.bind(branchInfoView);

      id = R.id.cashback_tag;
      TextView cashbackTag = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTag == null) {
        break missingId;
      }

      id = R.id.estimatedTimeLabel;
      TextView estimatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLabel == null) {
        break missingId;
      }

      id = R.id.estimated_time_view;
      ConstraintLayout estimatedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeView == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.minsAwayLabel2;
      TextView minsAwayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (minsAwayLabel2 == null) {
        break missingId;
      }

      id = R.id.orderButton;
      LinearLayout orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.promotionLabel;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LinearLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BestSellerItemBinding((ConstraintLayout) rootView, bestSellerDescription,
          bestSellerImage, bestSellerNameLabel, branchInfoBinding, cashbackTag, estimatedTimeLabel,
          estimatedTimeView, imageView29, minsAwayLabel2, orderButton, promotionLabel,
          shopName, tagsView);
    }
    // This is reached only through a break. getResourceName gives the full name, so a missing
    // estimated_time_view produces a message ending in <package>:id/estimated_time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

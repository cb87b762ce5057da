/*
 * Maps the category_discount_view layout onto typed fields: the ConstraintLayout root, repeated as
 * categoryDiscountView, plus a discount container, tag and title labels and two plain views. The
 * inflate overloads create the layout and delegate to bind. bind runs its checks in field order
 * and stops at the first absent child with an exception naming it. Its field set matches
 * CashbackMenuViewBinding's, though it inflates a different layout.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CategoryDiscountViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in categoryDiscountView.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout categoryDiscountView;

  public final ConstraintLayout discountView;

  public final TextView promotionTagLabel;

  public final TextView promotionTitleLabel;

  public final View view5;

  public final View view7;

  private CategoryDiscountViewBinding(ConstraintLayout rootView,
      ConstraintLayout categoryDiscountView, ConstraintLayout discountView,
      TextView promotionTagLabel, TextView promotionTitleLabel, View view5, View view7) {
    this.rootView = rootView;
    this.categoryDiscountView = categoryDiscountView;
    this.discountView = discountView;
    this.promotionTagLabel = promotionTagLabel;
    this.promotionTitleLabel = promotionTitleLabel;
    this.view5 = view5;
    this.view7 = view7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CategoryDiscountViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryDiscountViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params are taken from parent without attaching; addView below runs only when asked
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.category_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryDiscountViewBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      // No lookup or null check applies because the root is used as is; the cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout categoryDiscountView = (ConstraintLayout) rootView;

      id = R.id.discountView;
      ConstraintLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.promotionTagLabel;
      TextView promotionTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionTagLabel == null) {
        break missingId;
      }

      id = R.id.promotionTitleLabel;
      TextView promotionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleLabel == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // This is the last check; if only view7 is absent, the four earlier views were found and the
      // message names view7.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new CategoryDiscountViewBinding((ConstraintLayout) rootView, categoryDiscountView,
          discountView, promotionTagLabel, promotionTitleLabel, view5, view7);
    }
    // getResourceName resolves the int id recorded just before the failing lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

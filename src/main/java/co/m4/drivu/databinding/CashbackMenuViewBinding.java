/*
 * Binds the cashback_menu_view layout, whose ConstraintLayout root also serves as the
 * categoryDiscountView field, alongside a nested discount container, tag and title labels and two
 * plain views. inflate creates the layout and passes it to bind. bind checks the children in
 * declared order and throws for the first one that is absent.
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

public final class CashbackMenuViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here rather than searching for a child.
   */
  public final ConstraintLayout categoryDiscountView;

  public final ConstraintLayout discountView;

  public final TextView promotionTagLabel;

  public final TextView promotionTitleLabel;

  /**
   * view5 and view7 are typed as plain View, so only View members are reachable without a cast.
   */
  public final View view5;

  public final View view7;

  private CashbackMenuViewBinding(ConstraintLayout rootView,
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

  public static CashbackMenuViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashbackMenuViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cashback_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashbackMenuViewBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      // Taken by cast rather than lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout categoryDiscountView = (ConstraintLayout) rootView;

      // This is the first lookup that can fail. Because categoryDiscountView is never
      // null-checked, a root with none of the children reports discountView.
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

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as categoryDiscountView.
      return new CashbackMenuViewBinding((ConstraintLayout) rootView, categoryDiscountView,
          discountView, promotionTagLabel, promotionTitleLabel, view5, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

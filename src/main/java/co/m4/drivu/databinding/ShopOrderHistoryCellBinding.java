/*
 * Wraps the shop_order_history_cell layout in an object with final fields for ten TextViews, one
 * LinearLayout and five Guidelines, sixteen views in all. Both inflate overloads create the view
 * tree and pass it to bind. bind can also be used on a view inflated elsewhere from this layout.
 * It looks up the sixteen ids in a fixed order and constructs the object only when every one is
 * found, so callers can use each field without null checks. The first absent id ends the lookup
 * and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopOrderHistoryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView cancellationNote;

  /**
   * Typed as a LinearLayout, so the layout must declare detailsList as a LinearLayout or a
   * subclass. A view of another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout detailsList;

  /**
   * Guidelines are looked up and held like any other view, so removing one from the layout makes
   * bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView orderDetailsLabel;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timestampLabel;

  @NonNull
  public final TextView userNameLabel;

  /**
   * Takes seventeen arguments, sixteen views after the root. Ten share the TextView type and five
   * the Guideline type, so a swapped pair would still compile, and bind must keep passing them in
   * field order.
   */
  private ShopOrderHistoryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchName, @NonNull TextView cancellationNote,
      @NonNull LinearLayout detailsList, @NonNull Guideline guideline10,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull TextView orderDetailsLabel,
      @NonNull TextView paymentMethodLabel, @NonNull TextView phoneNumber,
      @NonNull TextView plateNumberLabel, @NonNull TextView priceLabel,
      @NonNull TextView statusLabel, @NonNull TextView timestampLabel,
      @NonNull TextView userNameLabel) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.cancellationNote = cancellationNote;
    this.detailsList = detailsList;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.orderDetailsLabel = orderDetailsLabel;
    this.paymentMethodLabel = paymentMethodLabel;
    this.phoneNumber = phoneNumber;
    this.plateNumberLabel = plateNumberLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.timestampLabel = timestampLabel;
    this.userNameLabel = userNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ShopOrderHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control: the parent only supplies layout
    // parameters here. addView below runs only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_order_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderHistoryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id here is branch_name, unlike the field name. Renaming the id in the layout must be
      // mirrored in this R.id reference, or the code will not compile.
      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.cancellationNote;
      TextView cancellationNote = ViewBindings.findChildViewById(rootView, id);
      if (cancellationNote == null) {
        break missingId;
      }

      id = R.id.detailsList;
      LinearLayout detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // The five guideline checks run in this order, guideline10 first and then guideline6 to
      // guideline9. So with guideline6 and guideline9 both absent, the message names guideline6.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.orderDetailsLabel;
      TextView orderDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.plateNumberLabel;
      TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.timestampLabel;
      TextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      TextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen lookups succeed, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new ShopOrderHistoryCellBinding((ConstraintLayout) rootView, branchName,
          cancellationNote, detailsList, guideline10, guideline6, guideline7, guideline8, guideline9,
          orderDetailsLabel, paymentMethodLabel, phoneNumber, plateNumberLabel, priceLabel,
          statusLabel, timestampLabel, userNameLabel);
    }
    // Example: if every view up to priceLabel is found but statusLabel is missing, id holds
    // R.id.statusLabel here, and timestampLabel and userNameLabel are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

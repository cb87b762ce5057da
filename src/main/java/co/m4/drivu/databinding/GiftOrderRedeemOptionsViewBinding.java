/*
 * Binds the gift order redeem options layout to typed references. The inflate methods build the
 * view tree from R.layout.gift_order_redeem_options_view and pass its root to bind. bind looks up
 * ten required child views by ID and hands them, with the root, to the private constructor. A
 * binding is returned only when every child is found; the first absent ID in lookup order aborts
 * with a NullPointerException naming that ID. Callers then reach the two buttons, the credit and
 * order option rows with their radio buttons and titles, and the header through the public final
 * fields.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class GiftOrderRedeemOptionsViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout creditGiftOption;

  @NonNull
  public final RadioButton creditRadioButton;

  @NonNull
  public final TextView creditTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout orderGiftOption;

  @NonNull
  public final RadioButton orderRadioButton;

  @NonNull
  public final TextView orderTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private GiftOrderRedeemOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Button cancelButton,
      @NonNull ConstraintLayout creditGiftOption, @NonNull RadioButton creditRadioButton,
      @NonNull TextView creditTitle, @NonNull ConstraintLayout header,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout orderGiftOption,
      @NonNull RadioButton orderRadioButton, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.creditGiftOption = creditGiftOption;
    this.creditRadioButton = creditRadioButton;
    this.creditTitle = creditTitle;
    this.header = header;
    this.headerTitle = headerTitle;
    this.orderGiftOption = orderGiftOption;
    this.orderRadioButton = orderRadioButton;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftOrderRedeemOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftOrderRedeemOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent, while attaching is done only by the explicit addView below, if asked.
    View root = inflater.inflate(R.layout.gift_order_redeem_options_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftOrderRedeemOptionsViewBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. The
    // lookups run in a fixed order, so if both credit_title and order_title were absent, only
    // credit_title would be reported.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, and returns the first match. Its generic result is cast to the declared type, so a
      // view of another class under this ID throws ClassCastException here.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.credit_gift_option;
      ConstraintLayout creditGiftOption = ViewBindings.findChildViewById(rootView, id);
      if (creditGiftOption == null) {
        break missingId;
      }

      id = R.id.credit_radio_button;
      RadioButton creditRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditRadioButton == null) {
        break missingId;
      }

      id = R.id.credit_title;
      TextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.order_gift_option;
      ConstraintLayout orderGiftOption = ViewBindings.findChildViewById(rootView, id);
      if (orderGiftOption == null) {
        break missingId;
      }

      id = R.id.order_radio_button;
      RadioButton orderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRadioButton == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new GiftOrderRedeemOptionsViewBinding((ConstraintLayout) rootView, actionButton,
          cancelButton, creditGiftOption, creditRadioButton, creditTitle, header, headerTitle,
          orderGiftOption, orderRadioButton, orderTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example one ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

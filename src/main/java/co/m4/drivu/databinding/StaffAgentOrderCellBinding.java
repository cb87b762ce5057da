/*
 * Binds the staff_agent_order_cell layout, a ConstraintLayout root, to thirteen child views. These
 * are two inner containers, a guideline, an order-item RecyclerView, pick-up and reject buttons,
 * and text labels for message, payment method, plate number, total, VAT, textView95 and
 * textView96. inflate builds the tree and passes the root to bind, which checks every id in a
 * fixed order and throws with the first absent one. Otherwise the private constructor stores final
 * references to all of them, tying the binding to one inflated tree for its lifetime.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class StaffAgentOrderCellBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the same type bind casts to, so getRoot returns it and callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextView messageLabel;

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is set in this class,
   * so whoever binds the cell must configure the list.
   */
  @NonNull
  public final RecyclerView orderItemsList;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final Button pickUpButton;

  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView vatValue;

  private StaffAgentOrderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlsContainer, @NonNull ConstraintLayout detailsContainer,
      @NonNull Guideline guideline11, @NonNull TextView messageLabel,
      @NonNull RecyclerView orderItemsList, @NonNull TextView paymentMethodLabel,
      @NonNull Button pickUpButton, @NonNull TextView plateNumberLabel, @NonNull Button rejectButton,
      @NonNull TextView textView95, @NonNull TextView textView96, @NonNull TextView totalValue,
      @NonNull TextView vatValue) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.detailsContainer = detailsContainer;
    this.guideline11 = guideline11;
    this.messageLabel = messageLabel;
    this.orderItemsList = orderItemsList;
    this.paymentMethodLabel = paymentMethodLabel;
    this.pickUpButton = pickUpButton;
    this.plateNumberLabel = plateNumberLabel;
    this.rejectButton = rejectButton;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.totalValue = totalValue;
    this.vatValue = vatValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout parameters are not resolved against any parent and
   * nothing is attached; the caller adds the root where it belongs.
   */
  @NonNull
  public static StaffAgentOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root's layout parameters are built for it, and attaching is done
   * with addView afterwards. attachToParent set to true with a null parent fails at that addView.
   * Because addView comes before bind, a bind failure leaves the root already attached.
   */
  @NonNull
  public static StaffAgentOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staff_agent_order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all thirteen ids. Lookups stop at the
   * first null, so if both reject_button and vat_value are absent the message names only
   * reject_button.
   */
  @NonNull
  public static StaffAgentOrderCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.controls_container;
      ConstraintLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.order_items_list;
      RecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.pickUp_button;
      Button pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.plate_number_label;
      TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      id = R.id.reject_button;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      return new StaffAgentOrderCellBinding((ConstraintLayout) rootView, controlsContainer,
          detailsContainer, guideline11, messageLabel, orderItemsList, paymentMethodLabel,
          pickUpButton, plateNumberLabel, rejectButton, textView95, textView96, totalValue,
          vatValue);
    }
    // id is left at the failing lookup, such as order_items_list if the list is absent.
    // getResourceName renders it as the full package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

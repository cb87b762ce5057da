/*
 * Wraps the shop_order_cell layout in an object with final fields for its accept and close
 * buttons, four text labels and two nested ConstraintLayouts. The inflate overloads create the
 * view tree and delegate to bind. bind can also be called on a view inflated elsewhere, as long as
 * that view came from this layout. Lookups run in a fixed order over eight ids, and the object is
 * created only after all eight are found. Otherwise a NullPointerException names the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopOrderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView carPlateNumberLabel;

  @NonNull
  public final Button closeButton;

  /**
   * Found by id under rootView, so it is a separate view from the top view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView disconnectedLabel;

  @NonNull
  public final TextView messagesLabel;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  @NonNull
  public final TextView statusLabel;

  /**
   * Several parameters share a type (four TextViews, two Buttons, two ConstraintLayouts), so
   * swapping two arguments would still compile. bind passes them in the same order as the fields.
   */
  private ShopOrderCellBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView carPlateNumberLabel, @NonNull Button closeButton,
      @NonNull ConstraintLayout containerView, @NonNull TextView disconnectedLabel,
      @NonNull TextView messagesLabel, @NonNull ConstraintLayout plateNumberContainer,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.carPlateNumberLabel = carPlateNumberLabel;
    this.closeButton = closeButton;
    this.containerView = containerView;
    this.disconnectedLabel = disconnectedLabel;
    this.messagesLabel = messagesLabel;
    this.plateNumberContainer = plateNumberContainer;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when asked. The root still takes layout
   * parameters from parent, and parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ShopOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of these checks sets which id is reported. If both closeButton and statusLabel are
    // missing, the error names closeButton, because its check comes third and the block exits
    // there.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.carPlateNumberLabel;
      TextView carPlateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumberLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.disconnectedLabel;
      TextView disconnectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLabel == null) {
        break missingId;
      }

      id = R.id.messagesLabel;
      TextView messagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (messagesLabel == null) {
        break missingId;
      }

      id = R.id.plateNumberContainer;
      ConstraintLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout fails with
      // ClassCastException, but only after every one of the eight ids was found.
      return new ShopOrderCellBinding((ConstraintLayout) rootView, acceptButton, carPlateNumberLabel,
          closeButton, containerView, disconnectedLabel, messagesLabel, plateNumberContainer,
          statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

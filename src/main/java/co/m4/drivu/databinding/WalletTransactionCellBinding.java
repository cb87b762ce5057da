/*
 * Wraps one inflated transaction cell and holds its ConstraintLayout root plus five children found
 * by id: date, description, title and value labels and a logo image. inflate creates the views and
 * passes the root to bind, and bind can also be called directly on an existing view. A failed
 * lookup stops bind with a NullPointerException naming the missing id, so no instance is ever
 * built with a missing view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class WalletTransactionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView valueLabel;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private WalletTransactionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView descriptionLabel, @NonNull ImageView logo,
      @NonNull TextView titleLabel, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.descriptionLabel = descriptionLabel;
    this.logo = logo;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can read its layout params. attachToRoot is false so that
    // the returned view is the new root bind expects. addView then attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_transaction_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id set to that view's
    // id. For example, a missing logo leaves id at the logo id, and titleLabel and valueLabel are
    // never looked up.
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new WalletTransactionCellBinding((ConstraintLayout) rootView, dateLabel,
          descriptionLabel, logo, titleLabel, valueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

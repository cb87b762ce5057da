/*
 * Binds the home wallet layout: an amount text, a currency text, a notification icon and an
 * untyped view named view15, all under a ConstraintLayout root. inflate builds
 * R.layout.home_wallet_view and calls bind. bind resolves the four IDs in field order and throws a
 * NullPointerException naming the first one not found.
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

public final class HomeWalletViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any widget class under this ID without a cast
   * failure.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletCurrency;

  @NonNull
  public final ImageView walletNotificationIcon;

  private HomeWalletViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view15,
      @NonNull TextView walletAmount, @NonNull TextView walletCurrency,
      @NonNull ImageView walletNotificationIcon) {
    this.rootView = rootView;
    this.view15 = view15;
    this.walletAmount = walletAmount;
    this.walletCurrency = walletCurrency;
    this.walletNotificationIcon = walletNotificationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the root; the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.home_wallet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWalletViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view15;
      // Because the declared type is View, this lookup can fail only by absence, never by
      // ClassCastException, unlike the three typed lookups after it.
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletCurrency;
      TextView walletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrency == null) {
        break missingId;
      }

      id = R.id.walletNotificationIcon;
      ImageView walletNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletNotificationIcon == null) {
        break missingId;
      }

      return new HomeWalletViewBinding((ConstraintLayout) rootView, view15, walletAmount,
          walletCurrency, walletNotificationIcon);
    }
    // For example, if walletCurrency were absent, id would still hold R.id.walletCurrency, and the
    // message would end in id/walletCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

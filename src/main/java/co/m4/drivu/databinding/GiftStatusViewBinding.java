/*
 * Binds the gift status layout. The inflate methods build R.layout.gift_status_view and pass the
 * root to bind, which requires a details button, two text views and a LinearLayout among the
 * root's descendants. If any one is absent, bind throws a NullPointerException naming it, so a
 * returned binding has all four fields set.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class GiftStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView redeemStatusLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusView;

  private GiftStatusViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button detailsButton,
      @NonNull TextView redeemStatusLabel, @NonNull TextView status,
      @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.redeemStatusLabel = redeemStatusLabel;
    this.status = status;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to that view's ID and breaks here. The error below
    // therefore names the first missing view in the order details_button, redeem_status_label,
    // status, status_view.
    missingId: {
      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.redeem_status_label;
      TextView redeemStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (redeemStatusLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new GiftStatusViewBinding((ConstraintLayout) rootView, detailsButton,
          redeemStatusLabel, status, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

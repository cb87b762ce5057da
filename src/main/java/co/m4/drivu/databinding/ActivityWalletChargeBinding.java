/*
 * Wraps activity_wallet_charge under a ConstraintLayout root: a back button, a charge Button, a
 * ConstraintLayout, a TextView and an included top-up section stored as a TopupViewBinding. bind
 * resolves the five ids in order and turns the included view into its own binding before
 * constructing the holder. Any missing id ends the process with a NullPointerException that names
 * it.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityWalletChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button chargeButton;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final TextView textView63;

  /**
   * Stores the binding built from the topup_view view rather than the raw view.
   */
  @NonNull
  public final TopupViewBinding topupView;

  private ActivityWalletChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button chargeButton,
      @NonNull ConstraintLayout constraintLayout24, @NonNull TextView textView63,
      @NonNull TopupViewBinding topupView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chargeButton = chargeButton;
    this.constraintLayout24 = constraintLayout24;
    this.textView63 = textView63;
    this.topupView = topupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the root's layout parameters here, because attachment
    // waits for the flag check.
    View root = inflater.inflate(R.layout.activity_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletChargeBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chargeButton;
      Button chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.topup_view;
      // Found as a plain View because it is passed to TopupViewBinding.bind on the next line; the
      // id is topup_view with an underscore, while the other ids here are camel case.
      View topupView = ViewBindings.findChildViewById(rootView, id);
      if (topupView == null) {
        break missingId;
      }
      TopupViewBinding binding_topupView = TopupViewBinding.bind(topupView);

      return new ActivityWalletChargeBinding((ConstraintLayout) rootView, backButton, chargeButton,
          constraintLayout24, textView63, binding_topupView);
    }
    // Reached only through a break, so id holds the last id assigned; for example, a layout
    // lacking textView63 yields a message built from that id's resource name, and topup_view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

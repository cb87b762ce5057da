/*
 * Inflates or binds the refund_alert layout and keeps nine of its views as final fields: labels, a
 * logo image, two buttons and two inner ConstraintLayouts. Both inflate overloads pass the layout
 * root to bind, which resolves the views one by one and either builds the binding or throws naming
 * the first id it could not find. The root stays private behind getRoot, and no field changes
 * after construction.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * A view binding for layout resource R.layout.refund_alert.
 * <p>
 * Usage:
 * <pre><code>RefundAlertBinding binding = RefundAlertBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class RefundAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Button cancelButton;

  /**
   * constraintLayout30 and constraintLayout31 are inner ConstraintLayouts found below the root,
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final Button goToWalletButton;

  @NonNull
  public final TextView mainMessageLabel;

  @NonNull
  public final TextView secondaryMessageLabel;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView textView97;

  /**
   * Private so that instances come only from bind, after each of the nine views has been checked
   * for null.
   */
  private RefundAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLabel, @NonNull Button cancelButton,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ConstraintLayout constraintLayout31,
      @NonNull Button goToWalletButton, @NonNull TextView mainMessageLabel,
      @NonNull TextView secondaryMessageLabel, @NonNull ImageView shopLogo,
      @NonNull TextView textView97) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.cancelButton = cancelButton;
    this.constraintLayout30 = constraintLayout30;
    this.constraintLayout31 = constraintLayout31;
    this.goToWalletButton = goToWalletButton;
    this.mainMessageLabel = mainMessageLabel;
    this.secondaryMessageLabel = secondaryMessageLabel;
    this.shopLogo = shopLogo;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the alert layout rather than
    // parent; the attach below calls parent directly and needs it to be non-null.
    View root = inflater.inflate(R.layout.refund_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Views are checked in the order balanceLabel, cancelButton, constraintLayout30,
    // constraintLayout31, goToWalletButton, mainMessageLabel, secondaryMessageLabel, shopLogo,
    // textView97, and the first null stops the rest.
    missingId: {
      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.constraintLayout31;
      ConstraintLayout constraintLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout31 == null) {
        break missingId;
      }

      id = R.id.goToWalletButton;
      Button goToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (goToWalletButton == null) {
        break missingId;
      }

      id = R.id.mainMessageLabel;
      TextView mainMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLabel == null) {
        break missingId;
      }

      id = R.id.secondaryMessageLabel;
      TextView secondaryMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessageLabel == null) {
        break missingId;
      }

      id = R.id.shopLogo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // Every lookup passed; the cast needs the inflated root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new RefundAlertBinding((ConstraintLayout) rootView, balanceLabel, cancelButton,
          constraintLayout30, constraintLayout31, goToWalletButton, mainMessageLabel,
          secondaryMessageLabel, shopLogo, textView97);
    }
    // Example: if goToWalletButton is absent, the four earlier lookups succeed, id holds the
    // goToWalletButton id, and the message ends with that view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated wallet layout and keeps typed references to nine of its views, one of which is
 * a nested binding for an included layout. A caller gets an instance in one of two ways: from
 * inflate, which creates the views and then passes the root to bind, or by calling bind on a view
 * it already has. bind looks up each view by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so a constructed instance never holds a null field.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class WalletPartialBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCurrencyLabel;

  @NonNull
  public final ImageView imageView50;

  /**
   * Holds the binding of the included layout rather than its View, so the included children are
   * reached through this object.
   */
  @NonNull
  public final UserOrderDividerBinding include14;

  @NonNull
  public final TextView notEnoughMessage;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final Button topUpButton;

  @NonNull
  public final ConstraintLayout walletExtras;

  @NonNull
  public final RadioButton walletRadioButton;

  @NonNull
  public final TextView walletTitleLabel;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private WalletPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountCurrencyLabel, @NonNull ImageView imageView50,
      @NonNull UserOrderDividerBinding include14, @NonNull TextView notEnoughMessage,
      @NonNull TextView textView91, @NonNull Button topUpButton,
      @NonNull ConstraintLayout walletExtras, @NonNull RadioButton walletRadioButton,
      @NonNull TextView walletTitleLabel) {
    this.rootView = rootView;
    this.amountCurrencyLabel = amountCurrencyLabel;
    this.imageView50 = imageView50;
    this.include14 = include14;
    this.notEnoughMessage = notEnoughMessage;
    this.textView91 = textView91;
    this.topUpButton = topUpButton;
    this.walletExtras = walletExtras;
    this.walletRadioButton = walletRadioButton;
    this.walletTitleLabel = walletTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params come from no
   * container.
   */
  @NonNull
  public static WalletPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, which is what bind
    // needs. Attaching then happens by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wallet_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPartialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. For
    // example, if amountCurrencyLabel is found but imageView50 is not, the message names the
    // imageView50 id and the later lookups never run.
    missingId: {
      id = R.id.amountCurrencyLabel;
      TextView amountCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.include14;
      // The included layout is found as a plain View and passed to UserOrderDividerBinding.bind,
      // so the nested binding is built before the remaining lookups.
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      UserOrderDividerBinding binding_include14 = UserOrderDividerBinding.bind(include14);

      id = R.id.notEnoughMessage;
      TextView notEnoughMessage = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughMessage == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.walletExtras;
      ConstraintLayout walletExtras = ViewBindings.findChildViewById(rootView, id);
      if (walletExtras == null) {
        break missingId;
      }

      id = R.id.walletRadioButton;
      RadioButton walletRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (walletRadioButton == null) {
        break missingId;
      }

      id = R.id.walletTitleLabel;
      TextView walletTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleLabel == null) {
        break missingId;
      }

      return new WalletPartialBinding((ConstraintLayout) rootView, amountCurrencyLabel, imageView50,
          binding_include14, notEnoughMessage, textView91, topUpButton, walletExtras,
          walletRadioButton, walletTitleLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

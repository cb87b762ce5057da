/*
 * Binds tip_form: title and description labels, a PayValues list, a custom value field, two
 * payment method views inside a LinearLayout, and cancel and send buttons. inflate builds the
 * layout and calls bind. bind finds nine views in a fixed order and throws NullPointerException
 * naming the first id it cannot find. A returned instance therefore has all ten fields set, root
 * included, and they are final.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import lib.PayValues;

import views.CreditCardPaymentMethod;
import views.WalletPaymentMethod;

/**
 * Binding for tip_form. creditCardView and walletView sit inside payment_methods.
 */
public final class TipFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CreditCardPaymentMethod creditCardView;

  @NonNull
  public final EditText customValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView title;

  /**
   * Typed as the PayValues class, so only a view of that class can be bound here.
   */
  @NonNull
  public final PayValues valuesList;

  @NonNull
  public final WalletPaymentMethod walletView;

  private TipFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull CreditCardPaymentMethod creditCardView, @NonNull EditText customValue,
      @NonNull TextView description, @NonNull LinearLayout paymentMethods,
      @NonNull Button sendButton, @NonNull TextView title, @NonNull PayValues valuesList,
      @NonNull WalletPaymentMethod walletView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.creditCardView = creditCardView;
    this.customValue = customValue;
    this.description = description;
    this.paymentMethods = paymentMethods;
    this.sendButton = sendButton;
    this.title = title;
    this.valuesList = valuesList;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is returned unattached and added below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tip_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and that order decides which id the exception names when several
    // are absent. With both title and walletView missing, it names title.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      // Nested views are found too, because findChildViewById searches every subtree under the
      // root's children; only the root itself is never matched.
      CreditCardPaymentMethod creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.custom_value;
      EditText customValue = ViewBindings.findChildViewById(rootView, id);
      if (customValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.payment_methods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valuesList;
      // Each typed lookup is an unchecked generic cast, so a view of another class with this id
      // throws ClassCastException here instead of breaking out.
      PayValues valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      id = R.id.walletView;
      WalletPaymentMethod walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new TipFormBinding((ConstraintLayout) rootView, cancelButton, creditCardView,
          customValue, description, paymentMethods, sendButton, title, valuesList, walletView);
    }
    // getResourceName yields a qualified name of the form package:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the cash_partial layout: a ConstraintLayout root with a
 * nested extras container, a radio button, an editable text field, a title label and an image.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up each child
 * by id and builds the holder only when every one is present; otherwise it throws, naming the
 * first absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CashPartialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cashExtras;

  public final RadioButton cashRadioButton;

  public final EditText cashTextField;

  public final TextView cashTitleLabel;

  public final ImageView imageView5;

  private CashPartialBinding(ConstraintLayout rootView, ConstraintLayout cashExtras,
      RadioButton cashRadioButton, EditText cashTextField, TextView cashTitleLabel,
      ImageView imageView5) {
    this.rootView = rootView;
    this.cashExtras = cashExtras;
    this.cashRadioButton = cashRadioButton;
    this.cashTextField = cashTextField;
    this.cashTitleLabel = cashTitleLabel;
    this.imageView5 = imageView5;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CashPartialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashPartialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view, so attaching happens at most once, below.
    View root = inflater.inflate(R.layout.cash_partial, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashPartialBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // Lookups run in field order, so the id reported is the earliest absent one; if
    // cashRadioButton and imageView5 are both absent, the message names cashRadioButton.
    missingId: {
      id = R.id.cashExtras;
      ConstraintLayout cashExtras = ViewBindings.findChildViewById(rootView, id);
      if (cashExtras == null) {
        break missingId;
      }

      id = R.id.cashRadioButton;
      RadioButton cashRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cashRadioButton == null) {
        break missingId;
      }

      id = R.id.cashTextField;
      EditText cashTextField = ViewBindings.findChildViewById(rootView, id);
      if (cashTextField == null) {
        break missingId;
      }

      id = R.id.cashTitleLabel;
      TextView cashTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleLabel == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, else ClassCastException.
      return new CashPartialBinding((ConstraintLayout) rootView, cashExtras, cashRadioButton,
          cashTextField, cashTitleLabel, imageView5);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

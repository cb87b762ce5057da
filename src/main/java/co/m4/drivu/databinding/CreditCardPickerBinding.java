/*
 * Binds the credit_card_picker layout to seven typed child fields: three buttons, a list
 * container, a checkbox and two labels. inflate builds the tree, and bind looks up every child by
 * id in a fixed order. The private constructor only stores what bind found. A missing child stops
 * the lookups and raises NullPointerException naming that child's resource.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CreditCardPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  /**
   * A LinearLayout that is only looked up and stored here. Nothing in this class adds rows to it.
   */
  @NonNull
  public final LinearLayout cardList;

  /**
   * Declared as a CheckBox, so a layout that uses a plain Button under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CheckBox saveCreditCardButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleLabel;

  private CreditCardPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull LinearLayout cardList,
      @NonNull CheckBox saveCreditCardButton, @NonNull Button selectButton,
      @NonNull TextView textView8, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.cardList = cardList;
    this.saveCreditCardButton = saveCreditCardButton;
    this.selectButton = selectButton;
    this.textView8 = textView8;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.credit_card_picker, parent, false);
    // A null parent together with true would fail on addView. The single-argument inflate avoids
    // this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardPickerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardList;
      LinearLayout cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.saveCreditCardButton;
      CheckBox saveCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCreditCardButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root cast assumes the picker layout's top view is a ConstraintLayout.
      return new CreditCardPickerBinding((ConstraintLayout) rootView, addButton, cancelButton,
          cardList, saveCreditCardButton, selectButton, textView8, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

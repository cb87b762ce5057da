/*
 * Binds the credit_card_picker_cell layout, one row with a number label, a card-type image and a
 * radio button. inflate creates the row and bind finds the three children under its root. The
 * constructor stores them and getRoot hands back the row.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CreditCardPickerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final RadioButton radioButton;

  private CreditCardPickerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumberLabel, @NonNull ImageView cardTypeImage,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
    this.cardTypeImage = cardTypeImage;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so bind gets the row's own root. The parent
    // is passed only to resolve layout params.
    View root = inflater.inflate(R.layout.credit_card_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardPickerCellBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Every child is known to be non-null here. Only the cast to ConstraintLayout can still
      // fail.
      return new CreditCardPickerCellBinding((ConstraintLayout) rootView, cardNumberLabel,
          cardTypeImage, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

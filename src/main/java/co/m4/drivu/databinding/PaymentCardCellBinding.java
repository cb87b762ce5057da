/*
 * Exposes the four child views of the payment_card_cell layout (a label, two images and a remove
 * button) as typed fields over a ConstraintLayout root. Both inflate overloads inflate the layout
 * and end in bind. bind resolves the ids in a fixed order and either constructs the binding or
 * throws naming the first id it could not find, so a returned binding never holds a null view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PaymentCardCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final ImageView inUseImage;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Private so each instance comes from bind with all four views already checked as non-null.
   */
  private PaymentCardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumberLabel, @NonNull ImageView cardTypeImage,
      @NonNull ImageView inUseImage, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
    this.cardTypeImage = cardTypeImage;
    this.inUseImage = inUseImage;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the cell root, not parent; parent is used only to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.payment_card_cell, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // With inUseImage and removeButton both absent, id holds R.id.inUseImage at the break, and
      // only that name reaches the message.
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

      id = R.id.inUseImage;
      ImageView inUseImage = ViewBindings.findChildViewById(rootView, id);
      if (inUseImage == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new PaymentCardCellBinding((ConstraintLayout) rootView, cardNumberLabel, cardTypeImage,
          inUseImage, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

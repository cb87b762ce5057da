/*
 * Binds the send_credit_gift_cell layout: a ConstraintLayout root, nested body and giftHeader
 * ConstraintLayouts, two LinearLayout grids, a gift Button and title and description TextViews.
 * bind resolves all seven children and builds the holder only when each is present; the inflate
 * overloads just produce the root view for it. The field set and lookup order match those of
 * SendOrderGiftCellBinding, but the layout inflated is different.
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

public final class SendCreditGiftCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through that method, while the
   * children are public final fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LinearLayout firstGrid;

  @NonNull
  public final Button giftButton;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final ConstraintLayout giftHeader;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final LinearLayout secondGrid;

  private SendCreditGiftCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull LinearLayout firstGrid, @NonNull Button giftButton,
      @NonNull TextView giftDescription, @NonNull ConstraintLayout giftHeader,
      @NonNull TextView giftTitle, @NonNull LinearLayout secondGrid) {
    this.rootView = rootView;
    this.body = body;
    this.firstGrid = firstGrid;
    this.giftButton = giftButton;
    this.giftDescription = giftDescription;
    this.giftHeader = giftHeader;
    this.giftTitle = giftTitle;
    this.secondGrid = secondGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCreditGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCreditGiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.send_credit_gift_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCreditGiftCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: body, first_grid, gift_button, gift_description, gift_header,
    // gift_title, second_grid; only the first absent one is reported, so a layout missing both
    // gift_button and second_grid yields a message naming gift_button.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.first_grid;
      LinearLayout firstGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = R.id.gift_button;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.gift_description;
      TextView giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.gift_header;
      ConstraintLayout giftHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftHeader == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.second_grid;
      LinearLayout secondGrid = ViewBindings.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast still throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new SendCreditGiftCellBinding((ConstraintLayout) rootView, body, firstGrid, giftButton,
          giftDescription, giftHeader, giftTitle, secondGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

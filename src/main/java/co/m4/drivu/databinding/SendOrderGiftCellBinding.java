/*
 * Binds the send_order_gift_cell layout to a holder for its ConstraintLayout root and seven
 * required children: body and giftHeader containers, firstGrid and secondGrid LinearLayouts, the
 * giftButton and the giftTitle and giftDescription TextViews. Callers either inflate through one
 * of the two inflate overloads or pass an existing root to bind; every path builds the holder only
 * after all seven lookups succeed. Its fields and checks mirror SendCreditGiftCellBinding,
 * differing only in the layout inflated.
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

public final class SendOrderGiftCellBinding implements ViewBinding {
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

  private SendOrderGiftCellBinding(@NonNull ConstraintLayout rootView,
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
  public static SendOrderGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and nothing is attached;
    // the caller adds the view wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrderGiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_order_gift_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrderGiftCellBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written just before its lookup so the shared failure path below can name it;
    // reordering these steps changes which id a layout with several absent views reports.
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

      // All seven views are non-null here, matching the @NonNull fields; the root is cast last,
      // after every child check.
      return new SendOrderGiftCellBinding((ConstraintLayout) rootView, body, firstGrid, giftButton,
          giftDescription, giftHeader, giftTitle, secondGrid);
    }
    // Runs only after a break; the resource name of the stored id, such as
    // co.m4.drivu:id/second_grid, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

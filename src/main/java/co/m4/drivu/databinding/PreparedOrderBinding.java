/*
 * Binds the prepared_order layout, a ConstraintLayout root, to typed references for thirteen child
 * views, among them a PromoCodeView from the views package. inflate creates the tree and hands its
 * root to bind. bind resolves the ids in the fixed order written there and either returns a
 * binding with every reference filled or throws for the first id not found. The binding holds only
 * these final references and no other state.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.PromoCodeView;

public final class PreparedOrderBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Button editOrderButton;

  @NonNull
  public final TextView expectedCoinsEmoji;

  @NonNull
  public final TextView expectedCoinsLabel;

  @NonNull
  public final ConstraintLayout expectedCoinsView;

  @NonNull
  public final LinearLayout orderDetailsList;

  @NonNull
  public final PromoCodeView promocodeView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button toggleViewButton;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatValueLabel;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * parameter order must match the call at the end of bind.
   */
  private PreparedOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView coinLogo, @NonNull ConstraintLayout contentView,
      @NonNull Button editOrderButton, @NonNull TextView expectedCoinsEmoji,
      @NonNull TextView expectedCoinsLabel, @NonNull ConstraintLayout expectedCoinsView,
      @NonNull LinearLayout orderDetailsList, @NonNull PromoCodeView promocodeView,
      @NonNull TextView textView5, @NonNull Button toggleViewButton, @NonNull TextView vatLabel,
      @NonNull TextView vatValueLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.coinLogo = coinLogo;
    this.contentView = contentView;
    this.editOrderButton = editOrderButton;
    this.expectedCoinsEmoji = expectedCoinsEmoji;
    this.expectedCoinsLabel = expectedCoinsLabel;
    this.expectedCoinsView = expectedCoinsView;
    this.orderDetailsList = orderDetailsList;
    this.promocodeView = promocodeView;
    this.textView5 = textView5;
    this.toggleViewButton = toggleViewButton;
    this.vatLabel = vatLabel;
    this.vatValueLabel = vatValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreparedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreparedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps root as the layout's own root, which bind
    // then casts. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.prepared_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreparedOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Success returns from inside this block, so control only falls out of it after a lookup
    // failed, and id then still names that lookup. The ids mix styles such as coin_logo and
    // contentView, and each must match the layout exactly or its lookup fails.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.coin_logo;
      ImageView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editOrderButton;
      Button editOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (editOrderButton == null) {
        break missingId;
      }

      id = R.id.expected_coins_emoji;
      TextView expectedCoinsEmoji = ViewBindings.findChildViewById(rootView, id);
      if (expectedCoinsEmoji == null) {
        break missingId;
      }

      id = R.id.expected_coins_label;
      TextView expectedCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (expectedCoinsLabel == null) {
        break missingId;
      }

      id = R.id.expected_coins_view;
      ConstraintLayout expectedCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (expectedCoinsView == null) {
        break missingId;
      }

      id = R.id.orderDetailsList;
      LinearLayout orderDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsList == null) {
        break missingId;
      }

      id = R.id.promocode_view;
      PromoCodeView promocodeView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toggleViewButton;
      Button toggleViewButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewButton == null) {
        break missingId;
      }

      id = R.id.vatLabel;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      id = R.id.vatValueLabel;
      TextView vatValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatValueLabel == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root of another type throws ClassCastException
      // here, after every child lookup has passed.
      return new PreparedOrderBinding((ConstraintLayout) rootView, arrowImage, coinLogo,
          contentView, editOrderButton, expectedCoinsEmoji, expectedCoinsLabel, expectedCoinsView,
          orderDetailsList, promocodeView, textView5, toggleViewButton, vatLabel, vatValueLabel);
    }
    // Example: if every view through orderDetailsList is found but promocode_view is not, id is
    // R.id.promocode_view, and the exception text ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

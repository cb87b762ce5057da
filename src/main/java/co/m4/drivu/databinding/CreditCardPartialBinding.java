/*
 * Gives typed, null-checked access to the children of the credit_card_partial layout, so callers
 * use final fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child under that root and hands them all to the
 * private constructor. The included divider is wrapped in its own UserOrderDividerBinding. An
 * instance exists only when every child was found, because bind throws on the first one it cannot
 * find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CreditCardPartialBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value of getRoot. Every public view field below was found
   * among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCreditCardButton;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final Button changeCreditCardButton;

  @NonNull
  public final ConstraintLayout creditCardExtras;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final TextView creditCardTitleLabel;

  @NonNull
  public final TextView hiddenNumbersLabel;

  /**
   * Holds the binding of the included divider rather than a raw View, so its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final UserOrderDividerBinding include10;

  @NonNull
  public final Space space;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * stores references and looks nothing up.
   */
  private CreditCardPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCreditCardButton, @NonNull ImageView cardTypeImage,
      @NonNull Button changeCreditCardButton, @NonNull ConstraintLayout creditCardExtras,
      @NonNull TextView creditCardNumber, @NonNull RadioButton creditCardRadioButton,
      @NonNull TextView creditCardTitleLabel, @NonNull TextView hiddenNumbersLabel,
      @NonNull UserOrderDividerBinding include10, @NonNull Space space) {
    this.rootView = rootView;
    this.addCreditCardButton = addCreditCardButton;
    this.cardTypeImage = cardTypeImage;
    this.changeCreditCardButton = changeCreditCardButton;
    this.creditCardExtras = creditCardExtras;
    this.creditCardNumber = creditCardNumber;
    this.creditCardRadioButton = creditCardRadioButton;
    this.creditCardTitleLabel = creditCardTitleLabel;
    this.hiddenNumbersLabel = hiddenNumbersLabel;
    this.include10 = include10;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. It is never
    // attached here, so the returned view is the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.credit_card_partial, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids in a fixed order. For example, if addCreditCardButton and cardTypeImage are
   * found but changeCreditCardButton is not, id still holds R.id.changeCreditCardButton when the
   * block is left, and the exception names that view.
   */
  @NonNull
  public static CreditCardPartialBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addCreditCardButton;
      // The lookup result is cast to the declared type on assignment, so a child with this id but
      // another widget class fails with ClassCastException, not with the missing-view message.
      TextView addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.changeCreditCardButton;
      Button changeCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCreditCardButton == null) {
        break missingId;
      }

      id = R.id.creditCardExtras;
      ConstraintLayout creditCardExtras = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExtras == null) {
        break missingId;
      }

      id = R.id.creditCardNumber;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.creditCardRadioButton;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.creditCardTitleLabel;
      TextView creditCardTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitleLabel == null) {
        break missingId;
      }

      id = R.id.hiddenNumbersLabel;
      TextView hiddenNumbersLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenNumbersLabel == null) {
        break missingId;
      }

      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      // This runs before space is looked up, so an exception from the nested bind leaves the
      // method before any later lookup.
      UserOrderDividerBinding binding_include10 = UserOrderDividerBinding.bind(include10);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new CreditCardPartialBinding((ConstraintLayout) rootView, addCreditCardButton,
          cardTypeImage, changeCreditCardButton, creditCardExtras, creditCardNumber,
          creditCardRadioButton, creditCardTitleLabel, hiddenNumbersLabel, binding_include10,
          space);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

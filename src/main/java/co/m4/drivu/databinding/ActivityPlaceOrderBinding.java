/*
 * Holds typed references to the views of the place-order screen, found once by ID so callers need
 * no repeated lookups. Both inflate overloads create R.layout.activity_place_order and pass the
 * new root to bind, and bind can also wrap a view tree that already exists. bind checks each
 * required ID in a fixed order and fails fast on the first one absent, so a returned binding never
 * holds null. The entries under cashback_view and include11 are stored as nested bindings, built
 * by handing the found view to that binding's own bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

import views.AdBanner;
import views.AdvertisementPaymentMethod;
import views.CashPaymentMethod;
import views.CreditCardPaymentMethod;
import views.GiftPaymentMethod;
import views.GiftView;
import views.LoyaltyPaymentMethod;
import views.PickupTimesView;
import views.PlateNumbersHorizontalView;
import views.PreparedOrderView;
import views.SponsorPreview;
import views.SponsorshipPaymentMethod;
import views.WalletPaymentMethod;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is final
 * and set once by the private constructor, so inflate and bind are the only ways to get an
 * instance.
 */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adBannerView;

  @NonNull
  public final AdvertisementPaymentMethod advertisementMethod;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final CashPaymentMethod cashView;

  /**
   * A nested binding rather than a View: its sub-views are reached through this object, and its
   * own root is the view bind found under R.id.cashback_view.
   */
  @NonNull
  public final CashbackBottomViewBinding cashbackView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CreditCardPaymentMethod creditCardView;

  @NonNull
  public final ConstraintLayout freeView;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final GiftPaymentMethod giftPaymentView;

  @NonNull
  public final TextView giftTopLabel;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final ImageView imageView24;

  /**
   * Also a nested binding, wrapped around the view found under R.id.include11, so code reaches its
   * children through it rather than through this class.
   */
  @NonNull
  public final UserOrderDividerBinding include11;

  @NonNull
  public final LoyaltyPaymentMethod loyaltyView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout paymentMethodsView;

  @NonNull
  public final TextView pickupMessage;

  @NonNull
  public final PickupTimesView pickupTimesView;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final ConstraintLayout placeOrderButtonContainer;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  @NonNull
  public final EditText plateNumberField;

  @NonNull
  public final PlateNumbersHorizontalView plateNumbersView;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final PreparedOrderView preparedOrderView;

  @NonNull
  public final SponsorPreview sponsorPreview;

  @NonNull
  public final SponsorshipPaymentMethod sponsorshipView;

  @NonNull
  public final WalletPaymentMethod walletView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Several parameters share a type (ConstraintLayout, TextView), so a swapped argument in bind
   * would still compile and would silently bind the wrong view.
   */
  private ActivityPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdBanner adBannerView, @NonNull AdvertisementPaymentMethod advertisementMethod,
      @NonNull Button backButton, @NonNull TextView branchName,
      @NonNull CashPaymentMethod cashView, @NonNull CashbackBottomViewBinding cashbackView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull CreditCardPaymentMethod creditCardView, @NonNull ConstraintLayout freeView,
      @NonNull ConstraintLayout giftContainer, @NonNull GiftPaymentMethod giftPaymentView,
      @NonNull TextView giftTopLabel, @NonNull GiftView giftView, @NonNull ImageView imageView24,
      @NonNull UserOrderDividerBinding include11, @NonNull LoyaltyPaymentMethod loyaltyView,
      @NonNull ScrollView mainScrollView, @NonNull ConstraintLayout paymentMethodsView,
      @NonNull TextView pickupMessage, @NonNull PickupTimesView pickupTimesView,
      @NonNull MaterialButton placeOrderButton,
      @NonNull ConstraintLayout placeOrderButtonContainer,
      @NonNull ConstraintLayout plateNumberContainer, @NonNull EditText plateNumberField,
      @NonNull PlateNumbersHorizontalView plateNumbersView, @NonNull TextView plateTitle,
      @NonNull PreparedOrderView preparedOrderView, @NonNull SponsorPreview sponsorPreview,
      @NonNull SponsorshipPaymentMethod sponsorshipView, @NonNull WalletPaymentMethod walletView) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.advertisementMethod = advertisementMethod;
    this.backButton = backButton;
    this.branchName = branchName;
    this.cashView = cashView;
    this.cashbackView = cashbackView;
    this.constraintLayout2 = constraintLayout2;
    this.creditCardView = creditCardView;
    this.freeView = freeView;
    this.giftContainer = giftContainer;
    this.giftPaymentView = giftPaymentView;
    this.giftTopLabel = giftTopLabel;
    this.giftView = giftView;
    this.imageView24 = imageView24;
    this.include11 = include11;
    this.loyaltyView = loyaltyView;
    this.mainScrollView = mainScrollView;
    this.paymentMethodsView = paymentMethodsView;
    this.pickupMessage = pickupMessage;
    this.pickupTimesView = pickupTimesView;
    this.placeOrderButton = placeOrderButton;
    this.placeOrderButtonContainer = placeOrderButtonContainer;
    this.plateNumberContainer = plateNumberContainer;
    this.plateNumberField = plateNumberField;
    this.plateNumbersView = plateNumbersView;
    this.plateTitle = plateTitle;
    this.preparedOrderView = preparedOrderView;
    this.sponsorPreview = sponsorPreview;
    this.sponsorshipView = sponsorshipView;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no container produces layout params
   * for it. This suits a screen whose content view is taken from getRoot.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while attachToRoot
   * is always false here. Attaching is done afterwards by addView, and only when attachToParent is
   * true. In that case parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks 30 required IDs one by one beneath rootView. The lookup is generic, so each result
   * takes the declared type of its local. A view of another class under one of these IDs fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view not found, and
    // any views found before it are dropped. For example, if ad_banner_view and
    // advertisement_method exist but backButton does not, the third break fires with id equal to
    // R.id.backButton.
    missingId: {
      id = R.id.ad_banner_view;
      AdBanner adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.advertisement_method;
      AdvertisementPaymentMethod advertisementMethod = ViewBindings.findChildViewById(rootView, id);
      if (advertisementMethod == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.cashView;
      CashPaymentMethod cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.cashback_view;
      // Typed as a plain View because only the nested binding is kept. The null check has to
      // precede the nested bind so that it never receives null.
      View cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }
      // Built at once, before any later ID is checked. Any exception from the nested bind
      // therefore surfaces ahead of a later missing ID.
      CashbackBottomViewBinding binding_cashbackView = CashbackBottomViewBinding.bind(cashbackView);

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      CreditCardPaymentMethod creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.free_view;
      ConstraintLayout freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      id = R.id.gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_payment_view;
      GiftPaymentMethod giftPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (giftPaymentView == null) {
        break missingId;
      }

      id = R.id.gift_top_label;
      TextView giftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftTopLabel == null) {
        break missingId;
      }

      id = R.id.gift_view;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      // Same pattern as the cashback entry: the raw view is only an input, and the field stores
      // the nested binding made from it.
      UserOrderDividerBinding binding_include11 = UserOrderDividerBinding.bind(include11);

      id = R.id.loyaltyView;
      LoyaltyPaymentMethod loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsView;
      ConstraintLayout paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.pickup_message;
      TextView pickupMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickupMessage == null) {
        break missingId;
      }

      id = R.id.pickup_times_view;
      PickupTimesView pickupTimesView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimesView == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      MaterialButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.placeOrderButtonContainer;
      ConstraintLayout placeOrderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButtonContainer == null) {
        break missingId;
      }

      id = R.id.plate_number_container;
      ConstraintLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.plate_number_field;
      EditText plateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberField == null) {
        break missingId;
      }

      id = R.id.plateNumbersView;
      PlateNumbersHorizontalView plateNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumbersView == null) {
        break missingId;
      }

      id = R.id.plate_title;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.preparedOrderView;
      PreparedOrderView preparedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (preparedOrderView == null) {
        break missingId;
      }

      id = R.id.sponsor_preview;
      SponsorPreview sponsorPreview = ViewBindings.findChildViewById(rootView, id);
      if (sponsorPreview == null) {
        break missingId;
      }

      id = R.id.sponsorship_view;
      SponsorshipPaymentMethod sponsorshipView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipView == null) {
        break missingId;
      }

      id = R.id.walletView;
      WalletPaymentMethod walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast makes the root's class a
      // precondition, so a root of another type throws ClassCastException here even after every
      // check passed.
      return new ActivityPlaceOrderBinding((ConstraintLayout) rootView, adBannerView,
          advertisementMethod, backButton, branchName, cashView, binding_cashbackView,
          constraintLayout2, creditCardView, freeView, giftContainer, giftPaymentView, giftTopLabel,
          giftView, imageView24, binding_include11, loyaltyView, mainScrollView, paymentMethodsView,
          pickupMessage, pickupTimesView, placeOrderButton, placeOrderButtonContainer,
          plateNumberContainer, plateNumberField, plateNumbersView, plateTitle, preparedOrderView,
          sponsorPreview, sponsorshipView, walletView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, for
    // example a name ending in id/backButton, so the message names the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException keeps the @NonNull promise on every field: callers get either a
    // complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

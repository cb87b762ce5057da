/*
 * Wraps the view tree of the profile layout and exposes each required child view as a typed, final
 * field. Callers either use inflate, which inflates the layout and hands the new root to bind, or
 * call bind directly on a tree that is already inflated. bind looks up every child by id and wraps
 * the nested divider view in its own binding. Only then does it run the private constructor, so
 * every public field of an instance it returns is non-null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Instances hold only the references captured at bind time, and all fields are final, so inflating
 * the layout again needs a new binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied view to FrameLayout to
   * fill it, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addShopButton;

  @NonNull
  public final MaterialButton bookmarkButton;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final ImageButton editUserButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView23;

  /**
   * Holds a binding rather than a raw view; bind builds it from the view found under
   * R.id.include8, so that layout's own children are looked up too.
   */
  @NonNull
  public final UserOrderDividerBinding include8;

  @NonNull
  public final MaterialButton localeButton;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final MaterialButton loyaltyButton;

  @NonNull
  public final MaterialButton orderHistoryButton;

  @NonNull
  public final MaterialButton paymentsButton;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ImageView planLogo;

  @NonNull
  public final TextView planName;

  @NonNull
  public final MaterialButton plateNumberButton;

  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final MaterialButton rewardsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton suggestShopButton;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final MaterialButton walletButton;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton addShopButton,
      @NonNull MaterialButton bookmarkButton, @NonNull TextView coinBalance,
      @NonNull ImageButton editUserButton, @NonNull ImageView imageView2,
      @NonNull ImageView imageView23, @NonNull UserOrderDividerBinding include8,
      @NonNull MaterialButton localeButton, @NonNull MaterialButton logoutButton,
      @NonNull MaterialButton loyaltyButton, @NonNull MaterialButton orderHistoryButton,
      @NonNull MaterialButton paymentsButton, @NonNull TextView phoneNumberLabel,
      @NonNull ImageView planLogo, @NonNull TextView planName,
      @NonNull MaterialButton plateNumberButton, @NonNull TextView plateNumberLabel,
      @NonNull MaterialButton rewardsButton, @NonNull ScrollView scrollView,
      @NonNull MaterialButton suggestShopButton, @NonNull ConstraintLayout userInfo,
      @NonNull TextView usernameLabel, @NonNull TextView walletAmount,
      @NonNull MaterialButton walletButton) {
    this.rootView = rootView;
    this.addShopButton = addShopButton;
    this.bookmarkButton = bookmarkButton;
    this.coinBalance = coinBalance;
    this.editUserButton = editUserButton;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.include8 = include8;
    this.localeButton = localeButton;
    this.logoutButton = logoutButton;
    this.loyaltyButton = loyaltyButton;
    this.orderHistoryButton = orderHistoryButton;
    this.paymentsButton = paymentsButton;
    this.phoneNumberLabel = phoneNumberLabel;
    this.planLogo = planLogo;
    this.planName = planName;
    this.plateNumberButton = plateNumberButton;
    this.plateNumberLabel = plateNumberLabel;
    this.rewardsButton = rewardsButton;
    this.scrollView = scrollView;
    this.suggestShopButton = suggestShopButton;
    this.userInfo = userInfo;
    this.usernameLabel = usernameLabel;
    this.walletAmount = walletAmount;
    this.walletButton = walletButton;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred by passing false and done by hand below, so the returned root is the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and the missing-view check are shared with callers that bind an existing tree.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one not found. For example, if
   * bookmark_button is absent, addShopButton is still found, id is left at R.id.bookmark_button,
   * and the exception names that id even if later views are missing too.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it with id still holding the
    // id being searched, so one throw path serves every view.
    missingId: {
      // id is assigned before each lookup, which is what lets the throw after the block report the
      // right view.
      id = R.id.addShopButton;
      MaterialButton addShopButton = ViewBindings.findChildViewById(rootView, id);
      if (addShopButton == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      MaterialButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.editUserButton;
      ImageButton editUserButton = ViewBindings.findChildViewById(rootView, id);
      if (editUserButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.include8;
      // Found as a plain View because only its binding is stored. UserOrderDividerBinding.bind
      // then checks that layout's own children and may throw for them before the remaining views
      // here are looked up.
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      UserOrderDividerBinding binding_include8 = UserOrderDividerBinding.bind(include8);

      id = R.id.locale_button;
      MaterialButton localeButton = ViewBindings.findChildViewById(rootView, id);
      if (localeButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.loyalty_button;
      MaterialButton loyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyButton == null) {
        break missingId;
      }

      id = R.id.orderHistoryButton;
      MaterialButton orderHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryButton == null) {
        break missingId;
      }

      id = R.id.paymentsButton;
      MaterialButton paymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentsButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.plan_logo;
      ImageView planLogo = ViewBindings.findChildViewById(rootView, id);
      if (planLogo == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plateNumberButton;
      MaterialButton plateNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberButton == null) {
        break missingId;
      }

      id = R.id.plateNumberLabel;
      TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      id = R.id.rewards_button;
      MaterialButton rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggestShopButton;
      MaterialButton suggestShopButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestShopButton == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletButton;
      MaterialButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, addShopButton, bookmarkButton,
          coinBalance, editUserButton, imageView2, imageView23, binding_include8, localeButton,
          logoutButton, loyaltyButton, orderHistoryButton, paymentsButton, phoneNumberLabel,
          planLogo, planName, plateNumberButton, plateNumberLabel, rewardsButton, scrollView,
          suggestShopButton, userInfo, usernameLabel, walletAmount, walletButton);
    }
    // Turns the numeric id into its package:type/entry resource name, such as
    // co.m4.drivu:id/walletButton, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view therefore fails here at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

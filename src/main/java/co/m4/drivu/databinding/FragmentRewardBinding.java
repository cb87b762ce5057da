/*
 * Gives typed access to the views of the fragment_reward layout, whose root must be a
 * CoordinatorLayout. Callers can inflate the layout through either inflate overload, both of which
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. The object holds no other state, and the
 * fragmentContainer field refers to the same view that getRoot returns.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is set once at construction and is non-null, because bind refuses to build an
 * instance while any lookup has returned null.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addAmountButton;

  @NonNull
  public final ImageView addAmountButtonTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final TextView coinsBalanceSmall;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FragmentContainerView convertFragment;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView exchangeRateLabel;

  /**
   * This field is not found by id: bind fills it with the root view itself, so it and getRoot hold
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView minExchangeCount;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final ImageView planLogo;

  @NonNull
  public final TextView planName;

  @NonNull
  public final ProgressBar planProgress;

  @NonNull
  public final ConstraintLayout rewardPlanContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout smallContent;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCoinsBalance;

  @NonNull
  public final TextView toolbarCoinsTitle;

  @NonNull
  public final TextView toolbarWalletBalance;

  @NonNull
  public final TextView toolbarWalletCurrency;

  @NonNull
  public final TextView toolbarWalletTitle;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final ConstraintLayout walletHeader;

  /**
   * Private so that instances come only from bind, after every view has been found. The argument
   * order must match the call in bind, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentRewardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addAmountButton, @NonNull ImageView addAmountButtonTitle,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull TextView coinBalance,
      @NonNull TextView coinsBalanceSmall, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentContainerView convertFragment, @NonNull TextView currencyLabel,
      @NonNull ConstraintLayout emptyView, @NonNull TextView exchangeRateLabel,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull Button historyButton,
      @NonNull ImageView imageView44, @NonNull ImageView imageView51, @NonNull ImageView logo,
      @NonNull TextView minExchangeCount, @NonNull TextView planDescription,
      @NonNull ImageView planLogo, @NonNull TextView planName, @NonNull ProgressBar planProgress,
      @NonNull ConstraintLayout rewardPlanContainer, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout smallContent, @NonNull TextView textView15,
      @NonNull TextView textView88, @NonNull TextView textView98, @NonNull TextView textView99,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCoinsBalance,
      @NonNull TextView toolbarCoinsTitle, @NonNull TextView toolbarWalletBalance,
      @NonNull TextView toolbarWalletCurrency, @NonNull TextView toolbarWalletTitle,
      @NonNull RecyclerView transactionList, @NonNull TextView walletBalance,
      @NonNull ConstraintLayout walletHeader) {
    // Only plain assignments happen here; no view is configured, so listeners, adapters and text
    // are left to the code that holds the binding.
    this.rootView = rootView;
    this.addAmountButton = addAmountButton;
    this.addAmountButtonTitle = addAmountButtonTitle;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.coinBalance = coinBalance;
    this.coinsBalanceSmall = coinsBalanceSmall;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.convertFragment = convertFragment;
    this.currencyLabel = currencyLabel;
    this.emptyView = emptyView;
    this.exchangeRateLabel = exchangeRateLabel;
    this.fragmentContainer = fragmentContainer;
    this.historyButton = historyButton;
    this.imageView44 = imageView44;
    this.imageView51 = imageView51;
    this.logo = logo;
    this.minExchangeCount = minExchangeCount;
    this.planDescription = planDescription;
    this.planLogo = planLogo;
    this.planName = planName;
    this.planProgress = planProgress;
    this.rewardPlanContainer = rewardPlanContainer;
    this.scrollView = scrollView;
    this.smallContent = smallContent;
    this.textView15 = textView15;
    this.textView88 = textView88;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.toolbar = toolbar;
    this.toolbarCoinsBalance = toolbarCoinsBalance;
    this.toolbarCoinsTitle = toolbarCoinsTitle;
    this.toolbarWalletBalance = toolbarWalletBalance;
    this.toolbarWalletCurrency = toolbarWalletCurrency;
    this.toolbarWalletTitle = toolbarWalletTitle;
    this.transactionList = transactionList;
    this.walletBalance = walletBalance;
    this.walletHeader = walletHeader;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the parent's type, but
    // attachToRoot is always false. With true, inflate would return the parent, and bind would
    // then search the wrong view as its root.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // The parent is only dereferenced on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding always wraps the inflated root, whether or not it was added to the parent.
    return bind(root);
  }

  /**
   * Ids are checked in the order listed, so when several views are missing only the first in this
   * order is reported; with both arrow and logo absent, for example, the exception names arrow.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out and is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed; reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.add_amount_button;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. Assigning the result to a typed local casts it, so a view of another class under
      // this id raises ClassCastException, not the missing-view error.
      MaterialButton addAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAmountButton == null) {
        break missingId;
      }

      id = R.id.add_amount_button_title;
      ImageView addAmountButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAmountButtonTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.coins_balance_small;
      TextView coinsBalanceSmall = ViewBindings.findChildViewById(rootView, id);
      if (coinsBalanceSmall == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.convert_fragment;
      FragmentContainerView convertFragment = ViewBindings.findChildViewById(rootView, id);
      if (convertFragment == null) {
        break missingId;
      }

      id = R.id.currency_label;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Ids are referenced by their exact resource names, which here mix snake_case and camelCase;
      // renaming an id in the layout changes the R.id constant this line depends on.
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exchange_rate_label;
      TextView exchangeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateLabel == null) {
        break missingId;
      }

      // The root itself serves as fragmentContainer, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout, and the lookups after it
      // still run as normal.
      CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.history_button;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.min_exchange_count;
      TextView minExchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (minExchangeCount == null) {
        break missingId;
      }

      id = R.id.plan_description;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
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

      id = R.id.plan_progress;
      ProgressBar planProgress = ViewBindings.findChildViewById(rootView, id);
      if (planProgress == null) {
        break missingId;
      }

      id = R.id.reward_plan_container;
      ConstraintLayout rewardPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardPlanContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.small_content;
      ConstraintLayout smallContent = ViewBindings.findChildViewById(rootView, id);
      if (smallContent == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_balance;
      TextView toolbarCoinsBalance = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsBalance == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_title;
      TextView toolbarCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_balance;
      TextView toolbarWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletBalance == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_currency;
      TextView toolbarWalletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletCurrency == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_title;
      TextView toolbarWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletTitle == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletHeader;
      ConstraintLayout walletHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletHeader == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new FragmentRewardBinding((CoordinatorLayout) rootView, addAmountButton,
          addAmountButtonTitle, appBarLayout, arrow, coinBalance, coinsBalanceSmall,
          collapsingToolbarLayout, convertFragment, currencyLabel, emptyView, exchangeRateLabel,
          fragmentContainer, historyButton, imageView44, imageView51, logo, minExchangeCount,
          planDescription, planLogo, planName, planProgress, rewardPlanContainer, scrollView,
          smallContent, textView15, textView88, textView98, textView99, toolbar,
          toolbarCoinsBalance, toolbarCoinsTitle, toolbarWalletBalance, toolbarWalletCurrency,
          toolbarWalletTitle, transactionList, walletBalance, walletHeader);
    }
    // Control arrives here only through a break, so id is the first id whose lookup failed.
    // getResourceName turns it into a readable name of the form package:type/entry, such as one
    // ending in id/history_button.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

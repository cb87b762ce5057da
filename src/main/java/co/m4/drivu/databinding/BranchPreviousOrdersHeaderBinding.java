/*
 * Wraps the branch_previous_orders_header layout as a typed holder of its views. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up every id'd child and stops at the first one that is absent. Only bind calls the
 * private constructor, so any instance it returns holds a non-null reference in every field, and
 * getRoot exposes the ConstraintLayout those views were found under. Callers either inflate a
 * fresh tree or bind one that already exists.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * The references never change after construction because every field is final and set once, but
 * callers can still change the views they point to (text, visibility, listeners).
 */
public final class BranchPreviousOrdersHeaderBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. It stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTimeTitle;

  @NonNull
  public final TextView averageWaitingTimeLabel;

  @NonNull
  public final Button boostSalesButton;

  /**
   * Guideline objects position other children of a ConstraintLayout. They are bound like any other
   * id'd view, so a missing one makes bind throw just as a missing label would.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView minsLabel;

  @NonNull
  public final TextView monthOnlineOrders;

  @NonNull
  public final TextView monthOrders;

  /**
   * The lookup in bind searches the whole subtree, so a field can point at a container like this
   * one and other fields can point at views nested inside it.
   */
  @NonNull
  public final ConstraintLayout monthSales;

  @NonNull
  public final TextView orderAcceptTimeLabel;

  @NonNull
  public final TextView orderDetailsLabel;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ConstraintLayout salesBoxView;

  @NonNull
  public final TextView secLabel;

  @NonNull
  public final ConstraintLayout statsBoxView;

  /**
   * Typed only as View, so callers get no widget-specific methods. The same holds for view and
   * view9.
   */
  @NonNull
  public final View statsDivider;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView thisMonthPaymentSales;

  @NonNull
  public final TextView thisMonthSalesLabel;

  @NonNull
  public final TextView timestampLabel;

  @NonNull
  public final TextView todayOnlineOrders;

  @NonNull
  public final TextView todayOrders;

  @NonNull
  public final TextView todayPaymentSales;

  @NonNull
  public final ConstraintLayout todaySales;

  @NonNull
  public final TextView todaySalesLabel;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view9;

  @NonNull
  public final Button viewStatsButton;

  @NonNull
  public final TextView visitsLabel;

  @NonNull
  public final TextView visitsText;

  @NonNull
  public final TextView visitsTitle;

  private BranchPreviousOrdersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTimeTitle, @NonNull TextView averageWaitingTimeLabel,
      @NonNull Button boostSalesButton, @NonNull Guideline guideline10,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull TextView minsLabel,
      @NonNull TextView monthOnlineOrders, @NonNull TextView monthOrders,
      @NonNull ConstraintLayout monthSales, @NonNull TextView orderAcceptTimeLabel,
      @NonNull TextView orderDetailsLabel, @NonNull TextView paymentMethodLabel,
      @NonNull TextView plateNumberLabel, @NonNull TextView priceLabel,
      @NonNull ConstraintLayout salesBoxView, @NonNull TextView secLabel,
      @NonNull ConstraintLayout statsBoxView, @NonNull View statsDivider,
      @NonNull TextView statusLabel, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView59, @NonNull TextView textView62, @NonNull TextView textView67,
      @NonNull TextView thisMonthPaymentSales, @NonNull TextView thisMonthSalesLabel,
      @NonNull TextView timestampLabel, @NonNull TextView todayOnlineOrders,
      @NonNull TextView todayOrders, @NonNull TextView todayPaymentSales,
      @NonNull ConstraintLayout todaySales, @NonNull TextView todaySalesLabel,
      @NonNull TextView userNameLabel, @NonNull View view, @NonNull View view9,
      @NonNull Button viewStatsButton, @NonNull TextView visitsLabel, @NonNull TextView visitsText,
      @NonNull TextView visitsTitle) {
    // This is a plain field-by-field copy with no checks. The argument order in bind must match
    // this parameter list exactly, because many parameters share the TextView type and a swap
    // would still compile.
    this.rootView = rootView;
    this.acceptTimeTitle = acceptTimeTitle;
    this.averageWaitingTimeLabel = averageWaitingTimeLabel;
    this.boostSalesButton = boostSalesButton;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.minsLabel = minsLabel;
    this.monthOnlineOrders = monthOnlineOrders;
    this.monthOrders = monthOrders;
    this.monthSales = monthSales;
    this.orderAcceptTimeLabel = orderAcceptTimeLabel;
    this.orderDetailsLabel = orderDetailsLabel;
    this.paymentMethodLabel = paymentMethodLabel;
    this.plateNumberLabel = plateNumberLabel;
    this.priceLabel = priceLabel;
    this.salesBoxView = salesBoxView;
    this.secLabel = secLabel;
    this.statsBoxView = statsBoxView;
    this.statsDivider = statsDivider;
    this.statusLabel = statusLabel;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView59 = textView59;
    this.textView62 = textView62;
    this.textView67 = textView67;
    this.thisMonthPaymentSales = thisMonthPaymentSales;
    this.thisMonthSalesLabel = thisMonthSalesLabel;
    this.timestampLabel = timestampLabel;
    this.todayOnlineOrders = todayOnlineOrders;
    this.todayOrders = todayOrders;
    this.todayPaymentSales = todayPaymentSales;
    this.todaySales = todaySales;
    this.todaySalesLabel = todaySalesLabel;
    this.userNameLabel = userNameLabel;
    this.view = view;
    this.view9 = view9;
    this.viewStatsButton = viewStatsButton;
    this.visitsLabel = visitsLabel;
    this.visitsText = visitsText;
    this.visitsTitle = visitsTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received. The return type is narrowed from View, so
   * callers can use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchPreviousOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchPreviousOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. The parent is still
    // passed so the root gets layout params for that parent type. The add is done separately below
    // so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.branch_previous_orders_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent ends in a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after the add, so a missing child still throws even though the view has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose top is this layout's ConstraintLayout. rootView itself is
   * only cast, never matched by id; the id checks apply to the views beneath it.
   */
  @NonNull
  public static BranchPreviousOrdersHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block holds the success path, which returns from inside it. Any break skips that
    // return and lands on the lines after the block, so those lines run only when a lookup came
    // back null.
    missingId: {
      // id is set before each lookup and left unchanged on a break, so after a break it names
      // exactly the view that was missing. Lookups stop at the first null: if both mins_label and
      // sec_label are absent, only mins_label is reported.
      id = R.id.accept_time_title;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with the right id but a different class throws ClassCastException here
      // instead of taking the missing-view path.
      TextView acceptTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptTimeTitle == null) {
        break missingId;
      }

      id = R.id.averageWaitingTimeLabel;
      TextView averageWaitingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageWaitingTimeLabel == null) {
        break missingId;
      }

      id = R.id.boost_sales_button;
      Button boostSalesButton = ViewBindings.findChildViewById(rootView, id);
      if (boostSalesButton == null) {
        break missingId;
      }

      // The five guidelines are checked one after another in numeric id order from guideline10
      // down through guideline9. If guideline7 and guideline9 are both absent, the message names
      // guideline7.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.mins_label;
      TextView minsLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsLabel == null) {
        break missingId;
      }

      id = R.id.month_online_orders;
      TextView monthOnlineOrders = ViewBindings.findChildViewById(rootView, id);
      if (monthOnlineOrders == null) {
        break missingId;
      }

      id = R.id.month_orders;
      TextView monthOrders = ViewBindings.findChildViewById(rootView, id);
      if (monthOrders == null) {
        break missingId;
      }

      // monthSales is a container found by the same search, and the search does not stop at it.
      // Views inside it are still reachable by their own ids in later lookups.
      id = R.id.month_sales;
      ConstraintLayout monthSales = ViewBindings.findChildViewById(rootView, id);
      if (monthSales == null) {
        break missingId;
      }

      id = R.id.order_accept_time_label;
      TextView orderAcceptTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptTimeLabel == null) {
        break missingId;
      }

      id = R.id.orderDetailsLabel;
      TextView orderDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.plateNumberLabel;
      TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.sales_box_view;
      ConstraintLayout salesBoxView = ViewBindings.findChildViewById(rootView, id);
      if (salesBoxView == null) {
        break missingId;
      }

      id = R.id.sec_label;
      TextView secLabel = ViewBindings.findChildViewById(rootView, id);
      if (secLabel == null) {
        break missingId;
      }

      id = R.id.stats_box_view;
      ConstraintLayout statsBoxView = ViewBindings.findChildViewById(rootView, id);
      if (statsBoxView == null) {
        break missingId;
      }

      // statsDivider, view and view9 are taken as plain View, so any view class carrying these ids
      // passes the check.
      id = R.id.stats_divider;
      View statsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.thisMonthPaymentSales;
      TextView thisMonthPaymentSales = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthPaymentSales == null) {
        break missingId;
      }

      id = R.id.thisMonthSalesLabel;
      TextView thisMonthSalesLabel = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthSalesLabel == null) {
        break missingId;
      }

      id = R.id.timestampLabel;
      TextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      id = R.id.today_online_orders;
      TextView todayOnlineOrders = ViewBindings.findChildViewById(rootView, id);
      if (todayOnlineOrders == null) {
        break missingId;
      }

      id = R.id.today_orders;
      TextView todayOrders = ViewBindings.findChildViewById(rootView, id);
      if (todayOrders == null) {
        break missingId;
      }

      id = R.id.todayPaymentSales;
      TextView todayPaymentSales = ViewBindings.findChildViewById(rootView, id);
      if (todayPaymentSales == null) {
        break missingId;
      }

      id = R.id.today_sales;
      ConstraintLayout todaySales = ViewBindings.findChildViewById(rootView, id);
      if (todaySales == null) {
        break missingId;
      }

      id = R.id.todaySalesLabel;
      TextView todaySalesLabel = ViewBindings.findChildViewById(rootView, id);
      if (todaySalesLabel == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      TextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_stats_button;
      Button viewStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsButton == null) {
        break missingId;
      }

      id = R.id.visits_label;
      TextView visitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitsLabel == null) {
        break missingId;
      }

      id = R.id.visits_text;
      TextView visitsText = ViewBindings.findChildViewById(rootView, id);
      if (visitsText == null) {
        break missingId;
      }

      id = R.id.visits_title;
      TextView visitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is done last, so a
      // tree that has all the ids but a different root type fails with ClassCastException rather
      // than the missing-view error.
      return new BranchPreviousOrdersHeaderBinding((ConstraintLayout) rootView, acceptTimeTitle,
          averageWaitingTimeLabel, boostSalesButton, guideline10, guideline6, guideline7,
          guideline8, guideline9, minsLabel, monthOnlineOrders, monthOrders, monthSales,
          orderAcceptTimeLabel, orderDetailsLabel, paymentMethodLabel, plateNumberLabel, priceLabel,
          salesBoxView, secLabel, statsBoxView, statsDivider, statusLabel, textView52, textView53,
          textView59, textView62, textView67, thisMonthPaymentSales, thisMonthSalesLabel,
          timestampLabel, todayOnlineOrders, todayOrders, todayPaymentSales, todaySales,
          todaySalesLabel, userNameLabel, view, view9, viewStatsButton, visitsLabel, visitsText,
          visitsTitle);
    }
    // Turns the int id into its resource name, in the form package:id/entry. The message then
    // shows id/guideline7, for example, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover must catch that type. No
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

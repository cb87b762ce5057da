/*
 * Binds the user_latest_order_view layout, whose ConstraintLayout root combines plain views, two
 * custom views from the views package and six included sub-layouts, each wrapped in its own
 * binding class. inflate builds the tree and calls bind. bind walks the twelve IDs in a fixed
 * order and converts each include root through that sub-layout's bind, so one call either yields
 * bindings for the whole nested tree or throws at the first failure. Callers then reach every part
 * of the tree through these fields without further lookups.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.QuestionnaireButton;
import views.SmallAdView;

public final class UserLatestOrderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SmallAdView is a custom view class. findChildViewById's result is cast to it at the assignment
   * in bind, so a view with this ID of another class fails there with ClassCastException.
   */
  @NonNull
  public final SmallAdView adView;

  @NonNull
  public final CallBranchViewBinding callBranchView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final OrderPaymentMethodViewBinding orderPaymentMethodView;

  /**
   * A child LinearLayout whose ID is parent. It is unrelated to the parent ViewGroup argument of
   * inflate, which is the container the root may be attached to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final QuestionnaireButton questionnaireView;

  @NonNull
  public final OrderHistoryStatusBinding receiptStatusView;

  @NonNull
  public final UserOrderSponsorViewBinding sponsorView;

  @NonNull
  public final TextView tipTitle;

  /**
   * A ConstraintLayout inside the root and distinct from rootView; getRoot() still returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout tipView;

  /**
   * Its list is reached as userOrderDetails.detailsList. bind below requires that child to exist
   * inside the include.
   */
  @NonNull
  public final UserOrderDetailsBinding userOrderDetails;

  @NonNull
  public final UserOrderTotalsBinding userOrderTotals;

  private UserLatestOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallAdView adView, @NonNull CallBranchViewBinding callBranchView,
      @NonNull ImageView imageView3, @NonNull OrderPaymentMethodViewBinding orderPaymentMethodView,
      @NonNull LinearLayout parent, @NonNull QuestionnaireButton questionnaireView,
      @NonNull OrderHistoryStatusBinding receiptStatusView,
      @NonNull UserOrderSponsorViewBinding sponsorView, @NonNull TextView tipTitle,
      @NonNull ConstraintLayout tipView, @NonNull UserOrderDetailsBinding userOrderDetails,
      @NonNull UserOrderTotalsBinding userOrderTotals) {
    this.rootView = rootView;
    this.adView = adView;
    this.callBranchView = callBranchView;
    this.imageView3 = imageView3;
    this.orderPaymentMethodView = orderPaymentMethodView;
    this.parent = parent;
    this.questionnaireView = questionnaireView;
    this.receiptStatusView = receiptStatusView;
    this.sponsorView = sponsorView;
    this.tipTitle = tipTitle;
    this.tipView = tipView;
    this.userOrderDetails = userOrderDetails;
    this.userOrderTotals = userOrderTotals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLatestOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLatestOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_latest_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLatestOrderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_view;
      // Lookups run among the children of rootView, by ID, in this order; the order decides which
      // missing ID the exception names.
      SmallAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.call_branch_view;
      View callBranchView = ViewBindings.findChildViewById(rootView, id);
      if (callBranchView == null) {
        break missingId;
      }
      CallBranchViewBinding binding_callBranchView = CallBranchViewBinding.bind(callBranchView);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.order_payment_method_view;
      View orderPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodView == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so a failure inside a sub-layout stops
      // binding before later IDs such as parent or tip_view are looked up.
      OrderPaymentMethodViewBinding binding_orderPaymentMethodView = OrderPaymentMethodViewBinding.bind(orderPaymentMethodView);

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.questionnaire_view;
      QuestionnaireButton questionnaireView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireView == null) {
        break missingId;
      }

      id = R.id.receiptStatusView;
      View receiptStatusView = ViewBindings.findChildViewById(rootView, id);
      if (receiptStatusView == null) {
        break missingId;
      }
      OrderHistoryStatusBinding binding_receiptStatusView = OrderHistoryStatusBinding.bind(receiptStatusView);

      id = R.id.sponsorView;
      View sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }
      UserOrderSponsorViewBinding binding_sponsorView = UserOrderSponsorViewBinding.bind(sponsorView);

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_view;
      ConstraintLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.user_order_details;
      View userOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (userOrderDetails == null) {
        break missingId;
      }
      // UserOrderDetailsBinding.bind casts this include's root to ConstraintLayout and requires a
      // detailsList child, throwing a NullPointerException that names detailsList if it is absent.
      UserOrderDetailsBinding binding_userOrderDetails = UserOrderDetailsBinding.bind(userOrderDetails);

      id = R.id.user_order_totals;
      View userOrderTotals = ViewBindings.findChildViewById(rootView, id);
      if (userOrderTotals == null) {
        break missingId;
      }
      UserOrderTotalsBinding binding_userOrderTotals = UserOrderTotalsBinding.bind(userOrderTotals);

      // Thirteen arguments in the constructor's order: the root, then the twelve children in the
      // same sequence as the lookups above.
      return new UserLatestOrderViewBinding((ConstraintLayout) rootView, adView,
          binding_callBranchView, imageView3, binding_orderPaymentMethodView, parent,
          questionnaireView, binding_receiptStatusView, binding_sponsorView, tipTitle, tipView,
          binding_userOrderDetails, binding_userOrderTotals);
    }
    // For example, if everything up to tip_title exists but tip_view does not, id is R.id.tip_view
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the shop_left_menu layout to typed final fields, so callers reach them
 * without their own lookups. inflate builds the view tree from the layout and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * required child by id in a fixed order and wraps two included layouts in their own binding
 * classes. It constructs the object only once all lookups succeed; the first id not found ends the
 * process with a NullPointerException naming it. The finished object holds view references and no
 * other state.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.BranchAnnouncementView;

/**
 * Holds one reference per required view. The constructor is private, so bind is the only way to
 * get an instance, and every field is non-null once a caller has one.
 */
public final class ShopLeftMenuBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. Every other field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BranchAnnouncementView announcementView;

  @NonNull
  public final TextView averageWaitingTimeLabel;

  @NonNull
  public final Button boostSalesButton;

  @NonNull
  public final TextView branchNameLabel;

  @NonNull
  public final ConstraintLayout branchStatusButton;

  @NonNull
  public final TextView branchStatusLabel;

  @NonNull
  public final ImageView drivuLogo;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ConstraintLayout menuHeaderView;

  @NonNull
  public final TextView minsLabel;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ConstraintLayout salesBoxView;

  /**
   * This is not a view but the binding of an included layout. Its views are reached through this
   * object's own fields, which ShopPendingOrdersBinding.bind filled.
   */
  @NonNull
  public final ShopPendingOrdersBinding shopPendingOrders;

  /**
   * Binding of an included layout, built by UserOrderDividerBinding.bind from the view with id
   * stats_divider.
   */
  @NonNull
  public final UserOrderDividerBinding statsDivider;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Button viewStatsButton;

  @NonNull
  public final TextView visitsLabel;

  @NonNull
  public final TextView visitsText;

  @NonNull
  public final TextView visitsTitle;

  @NonNull
  public final TextView workingHoursLabel;

  /**
   * Only stores references that bind has already checked; it does no lookups of its own.
   */
  private ShopLeftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchAnnouncementView announcementView,
      @NonNull TextView averageWaitingTimeLabel, @NonNull Button boostSalesButton,
      @NonNull TextView branchNameLabel, @NonNull ConstraintLayout branchStatusButton,
      @NonNull TextView branchStatusLabel, @NonNull ImageView drivuLogo,
      @NonNull ImageView imageView19, @NonNull ImageButton menuButton,
      @NonNull ConstraintLayout menuHeaderView, @NonNull TextView minsLabel,
      @NonNull Button refreshButton, @NonNull ConstraintLayout salesBoxView,
      @NonNull ShopPendingOrdersBinding shopPendingOrders,
      @NonNull UserOrderDividerBinding statsDivider, @NonNull TextView textView52,
      @NonNull Button viewStatsButton, @NonNull TextView visitsLabel, @NonNull TextView visitsText,
      @NonNull TextView visitsTitle, @NonNull TextView workingHoursLabel) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.averageWaitingTimeLabel = averageWaitingTimeLabel;
    this.boostSalesButton = boostSalesButton;
    this.branchNameLabel = branchNameLabel;
    this.branchStatusButton = branchStatusButton;
    this.branchStatusLabel = branchStatusLabel;
    this.drivuLogo = drivuLogo;
    this.imageView19 = imageView19;
    this.menuButton = menuButton;
    this.menuHeaderView = menuHeaderView;
    this.minsLabel = minsLabel;
    this.refreshButton = refreshButton;
    this.salesBoxView = salesBoxView;
    this.shopPendingOrders = shopPendingOrders;
    this.statsDivider = statsDivider;
    this.textView52 = textView52;
    this.viewStatsButton = viewStatsButton;
    this.visitsLabel = visitsLabel;
    this.visitsText = visitsText;
    this.visitsTitle = visitsTitle;
    this.workingHoursLabel = workingHoursLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done
    // separately below, which lets bind receive the layout's own root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.shop_left_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLeftMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id still names
    // that view. The checks run in field order, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.announcement_view;
      // findChildViewById searches beneath rootView, and its generic result is cast on assignment.
      // A view with this id but of another class therefore fails with ClassCastException instead
      // of reaching the null check.
      BranchAnnouncementView announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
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

      id = R.id.branchNameLabel;
      TextView branchNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (branchNameLabel == null) {
        break missingId;
      }

      id = R.id.branchStatusButton;
      ConstraintLayout branchStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (branchStatusButton == null) {
        break missingId;
      }

      id = R.id.branchStatusLabel;
      TextView branchStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (branchStatusLabel == null) {
        break missingId;
      }

      id = R.id.drivu_logo;
      ImageView drivuLogo = ViewBindings.findChildViewById(rootView, id);
      if (drivuLogo == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderView;
      ConstraintLayout menuHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderView == null) {
        break missingId;
      }

      id = R.id.mins_label;
      TextView minsLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsLabel == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.sales_box_view;
      ConstraintLayout salesBoxView = ViewBindings.findChildViewById(rootView, id);
      if (salesBoxView == null) {
        break missingId;
      }

      id = R.id.shop_pending_orders;
      // The included layout's root is looked up as a plain View and then handed to its binding
      // class.
      View shopPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (shopPendingOrders == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything ShopPendingOrdersBinding.bind throws
      // surfaces before later ids here are checked.
      ShopPendingOrdersBinding binding_shopPendingOrders = ShopPendingOrdersBinding.bind(shopPendingOrders);

      id = R.id.stats_divider;
      View statsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statsDivider == null) {
        break missingId;
      }
      UserOrderDividerBinding binding_statsDivider = UserOrderDividerBinding.bind(statsDivider);

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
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

      id = R.id.workingHoursLabel;
      TextView workingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ShopLeftMenuBinding((ConstraintLayout) rootView, announcementView,
          averageWaitingTimeLabel, boostSalesButton, branchNameLabel, branchStatusButton,
          branchStatusLabel, drivuLogo, imageView19, menuButton, menuHeaderView, minsLabel,
          refreshButton, salesBoxView, binding_shopPendingOrders, binding_statsDivider, textView52,
          viewStatsButton, visitsLabel, visitsText, visitsTitle, workingHoursLabel);
    }
    // Example: if every view up to branchStatusLabel is found but drivu_logo is missing, id holds
    // R.id.drivu_logo, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the branch order history layout, which mixes plain views with two included sub-layouts.
 * bind resolves eleven children by id in a fixed order. For the branchLocation and header_divider
 * includes, it first checks the raw view, then wraps it through BranchLocationBinding.bind or
 * HeaderDividerBinding.bind. The holder exposes a back button, a logo, a shop name, tip views, a
 * RecyclerView of previous orders and a SpinKitView from the SpinKit library. Construction happens
 * only after every lookup succeeds, so no field is null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityBranchOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Nested binding produced from the view found under R.id.branchLocation, not the raw view
   * itself.
   */
  @NonNull
  public final BranchLocationBinding branchLocation;

  @NonNull
  public final ImageView branchLogo;

  @NonNull
  public final HeaderDividerBinding headerDivider;

  @NonNull
  public final ConstraintLayout headerNavigation;

  @NonNull
  public final RecyclerView previousOrdersList;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final SpinKitView spiner;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipValue;

  @NonNull
  public final ConstraintLayout tipView;

  private ActivityBranchOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull BranchLocationBinding branchLocation,
      @NonNull ImageView branchLogo, @NonNull HeaderDividerBinding headerDivider,
      @NonNull ConstraintLayout headerNavigation, @NonNull RecyclerView previousOrdersList,
      @NonNull TextView shopNameLabel, @NonNull SpinKitView spiner, @NonNull TextView tipTitle,
      @NonNull TextView tipValue, @NonNull ConstraintLayout tipView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.branchLocation = branchLocation;
    this.branchLogo = branchLogo;
    this.headerDivider = headerDivider;
    this.headerNavigation = headerNavigation;
    this.previousOrdersList = previousOrdersList;
    this.shopNameLabel = shopNameLabel;
    this.spiner = spiner;
    this.tipTitle = tipTitle;
    this.tipValue = tipValue;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root. The parent, if given,
    // only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_branch_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the block is left with id set to the failing child's id.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.branchLocation;
      // The include is first checked as a plain View, so a missing include is reported by
      // R.id.branchLocation through the usual message.
      View branchLocation = ViewBindings.findChildViewById(rootView, id);
      if (branchLocation == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so it runs even if a later
      // child such as branchLogo turns out to be missing.
      BranchLocationBinding binding_branchLocation = BranchLocationBinding.bind(branchLocation);
      id = R.id.branchLogo;
      ImageView branchLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchLogo == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      // Same pattern as branchLocation: the divider view is wrapped in its own binding, and only
      // the wrapper is stored.
      HeaderDividerBinding binding_headerDivider = HeaderDividerBinding.bind(headerDivider);
      id = R.id.header_navigation;
      ConstraintLayout headerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigation == null) {
        break missingId;
      }

      id = R.id.previousOrdersList;
      RecyclerView previousOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersList == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      // Example: with the first seven children found but spiner absent, id is R.id.spiner, and
      // tip_title, tip_value and tip_view are never searched.
      id = R.id.spiner;
      SpinKitView spiner = ViewBindings.findChildViewById(rootView, id);
      if (spiner == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_value;
      TextView tipValue = ViewBindings.findChildViewById(rootView, id);
      if (tipValue == null) {
        break missingId;
      }

      id = R.id.tip_view;
      ConstraintLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, go to the constructor, along with the root
      // cast to ConstraintLayout.
      return new ActivityBranchOrderHistoryBinding((ConstraintLayout) rootView, backButton,
          binding_branchLocation, branchLogo, binding_headerDivider, headerNavigation,
          previousOrdersList, shopNameLabel, spiner, tipTitle, tipValue, tipView);
    }
    // Resolves the numeric id to its package-qualified resource name, so the NullPointerException
    // text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_shop_loyalty layout: a RecyclerView for branches and an included header
 * exposed through BranchLoyaltyHeaderBinding. bind checks the list first, then the header, and
 * throws a NullPointerException naming the first missing id. Otherwise it casts the root to
 * ConstraintLayout and returns an instance with both members set.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityShopLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView branchList;

  /**
   * A nested binding rather than a View, built by BranchLoyaltyHeaderBinding.bind from the
   * header's root view.
   */
  @NonNull
  public final BranchLoyaltyHeaderBinding headerView;

  private ActivityShopLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView branchList, @NonNull BranchLoyaltyHeaderBinding headerView) {
    this.rootView = rootView;
    this.branchList = branchList;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.branch_list;
      RecyclerView branchList = ViewBindings.findChildViewById(rootView, id);
      if (branchList == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      BranchLoyaltyHeaderBinding binding_headerView = BranchLoyaltyHeaderBinding.bind(headerView);

      return new ActivityShopLoyaltyBinding((ConstraintLayout) rootView, branchList,
          binding_headerView);
    }
    // With only two lookups, the message names co.m4.drivu:id/branch_list or
    // co.m4.drivu:id/header_view, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

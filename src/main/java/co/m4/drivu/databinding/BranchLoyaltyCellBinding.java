/*
 * Binds the branch_loyalty_cell layout: a ConstraintLayout root with a stamps body, a bottom
 * divider, a header with an action, gift header and footer layouts, a gift title, description and
 * button, and a see-all-stamps button. Three of these children are included layouts, so bind
 * passes each found view to the matching nested binding's bind and keeps that binding instead of
 * the raw view. Both inflate overloads end in bind, which checks the nine ids in field order and
 * stops at the first one that is missing. Every field is final and is set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class BranchLoyaltyCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding built from the view under R.id.body_view, so the stamp views are
   * reached through its own fields rather than found again.
   */
  @NonNull
  public final StampsViewBinding bodyView;

  @NonNull
  public final HeaderDividerBinding bottomDivider;

  @NonNull
  public final Button giftButton;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final ConstraintLayout giftFooter;

  @NonNull
  public final ConstraintLayout giftHeader;

  @NonNull
  public final TextView giftTitle;

  /**
   * Like bodyView and bottomDivider, this holds a nested binding, here built from the view under
   * R.id.header_view.
   */
  @NonNull
  public final BranchHeaderWithActionBinding headerView;

  @NonNull
  public final Button seeAllStampsButton;

  private BranchLoyaltyCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull StampsViewBinding bodyView, @NonNull HeaderDividerBinding bottomDivider,
      @NonNull Button giftButton, @NonNull TextView giftDescription,
      @NonNull ConstraintLayout giftFooter, @NonNull ConstraintLayout giftHeader,
      @NonNull TextView giftTitle, @NonNull BranchHeaderWithActionBinding headerView,
      @NonNull Button seeAllStampsButton) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.bottomDivider = bottomDivider;
    this.giftButton = giftButton;
    this.giftDescription = giftDescription;
    this.giftFooter = giftFooter;
    this.giftHeader = giftHeader;
    this.giftTitle = giftTitle;
    this.headerView = headerView;
    this.seeAllStampsButton = seeAllStampsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchLoyaltyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchLoyaltyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.branch_loyalty_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchLoyaltyCellBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.body_view;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as body_view is found, before any later id is looked up. The
      // constructor receives this binding, not the raw View.
      StampsViewBinding bodyViewBinding = StampsViewBinding.bind(bodyView);

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // The same pattern as body_view: the divider view is wrapped at once in its own binding
      // type.
      HeaderDividerBinding bottomDividerBinding = HeaderDividerBinding.bind(bottomDivider);

      id = R.id.gift_button;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.gift_description;
      TextView giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.gift_footer;
      // giftFooter and giftHeader are typed as ConstraintLayout, so those ids must resolve to
      // ConstraintLayout instances for these assignments to succeed.
      ConstraintLayout giftFooter = ViewBindings.findChildViewById(rootView, id);
      if (giftFooter == null) {
        break missingId;
      }

      id = R.id.gift_header;
      ConstraintLayout giftHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftHeader == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // This is the last nested binding to be built. After it, only see_all_stamps_button remains
      // to be checked.
      BranchHeaderWithActionBinding headerViewBinding = BranchHeaderWithActionBinding.bind(headerView);

      id = R.id.see_all_stamps_button;
      Button seeAllStampsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllStampsButton == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast requires the root of
      // branch_loyalty_cell to be a ConstraintLayout.
      return new BranchLoyaltyCellBinding((ConstraintLayout) rootView, bodyViewBinding,
          bottomDividerBinding, giftButton, giftDescription, giftFooter, giftHeader, giftTitle,
          headerViewBinding, seeAllStampsButton);
    }
    // Example: body_view, bottom_divider, gift_button and gift_description are found, but
    // gift_footer is not. id then holds R.id.gift_footer, the ids after it are never looked up,
    // and the message names gift_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

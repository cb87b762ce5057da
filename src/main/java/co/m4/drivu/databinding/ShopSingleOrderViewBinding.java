/*
 * Maps the single-order screen layout onto typed, final fields, so callers can reach each button,
 * label, list and container without repeated ID lookups. Either inflate overload loads the layout
 * and passes its root to bind. bind looks up every required child by ID in a fixed order, wraps
 * the two included sub-layouts in their own bindings, and hands everything to the private
 * constructor. Once built, an instance only holds these references and exposes the root through
 * getRoot; it keeps no other state. A missing view aborts binding with an exception naming the
 * first absent ID in lookup order.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Instances can only come from bind, because the constructor is private. Every field is set once
 * and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class ShopSingleOrderViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. The field holds the very view passed to bind,
   * so the binding and that tree share its lifetime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ConstraintLayout branchIfo;

  @NonNull
  public final ImageView branchLogo;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView cashDueLabel;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final ConstraintLayout cashView;

  @NonNull
  public final ConstraintLayout customScroll;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView loyaltyLabel;

  /**
   * Only the list view itself is bound. No adapter or layout manager is attached anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView menuItemsList;

  @NonNull
  public final ConstraintLayout menuItemsListContainer;

  @NonNull
  public final Button messageButton;

  /**
   * Typed as MaterialButton rather than Button, so its material-specific setters can be used
   * without a cast. The same holds for preorderMessageLabel.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton notAcceptedMessageLabel;

  @NonNull
  public final TextView paidByCashLabel;

  /**
   * Holds a PaidByGiftBinding built from the included view, not the view itself. Callers go
   * through that binding to reach the sub-layout's views.
   */
  @NonNull
  public final PaidByGiftBinding paidByGift;

  /**
   * Like paidByGift, this holds the nested binding that bind built from the included view.
   */
  @NonNull
  public final PaidOnlineViewBinding paidOnlineView;

  @NonNull
  public final TextView phoneNumberField;

  @NonNull
  public final Button pickUpButton;

  @NonNull
  public final Button pickupStatusButton;

  @NonNull
  public final TextView plateNumberField;

  @NonNull
  public final com.google.android.material.button.MaterialButton preorderMessageLabel;

  @NonNull
  public final Button printerButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView ta;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ConstraintLayout totalView;

  @NonNull
  public final ImageView upperArrow;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView usernameField;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatTextLabel;

  /**
   * Bound as a plain View, so only View methods are available without a cast. The same applies to
   * view2.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  private ShopSingleOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button backButton,
      @NonNull ImageView backButtonImage, @NonNull ImageView bottomArrow,
      @NonNull ConstraintLayout branchIfo, @NonNull ImageView branchLogo,
      @NonNull TextView branchName, @NonNull TextView cashDueLabel, @NonNull TextView cashLabel,
      @NonNull ConstraintLayout cashView, @NonNull ConstraintLayout customScroll,
      @NonNull TextView discountLabel, @NonNull TextView discountText,
      @NonNull TextView feedbackLabel, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ConstraintLayout headerView, @NonNull LinearLayout linearLayout5,
      @NonNull TextView loyaltyLabel, @NonNull RecyclerView menuItemsList,
      @NonNull ConstraintLayout menuItemsListContainer, @NonNull Button messageButton,
      @NonNull com.google.android.material.button.MaterialButton notAcceptedMessageLabel,
      @NonNull TextView paidByCashLabel, @NonNull PaidByGiftBinding paidByGift,
      @NonNull PaidOnlineViewBinding paidOnlineView, @NonNull TextView phoneNumberField,
      @NonNull Button pickUpButton, @NonNull Button pickupStatusButton,
      @NonNull TextView plateNumberField,
      @NonNull com.google.android.material.button.MaterialButton preorderMessageLabel,
      @NonNull Button printerButton, @NonNull Button rejectButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView ta, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView totalLabel,
      @NonNull ConstraintLayout totalView, @NonNull ImageView upperArrow,
      @NonNull ConstraintLayout userInfo, @NonNull TextView usernameField,
      @NonNull TextView vatLabel, @NonNull TextView vatTextLabel, @NonNull View view11,
      @NonNull View view2) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.bottomArrow = bottomArrow;
    this.branchIfo = branchIfo;
    this.branchLogo = branchLogo;
    this.branchName = branchName;
    this.cashDueLabel = cashDueLabel;
    this.cashLabel = cashLabel;
    this.cashView = cashView;
    this.customScroll = customScroll;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.feedbackLabel = feedbackLabel;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.headerView = headerView;
    this.linearLayout5 = linearLayout5;
    this.loyaltyLabel = loyaltyLabel;
    this.menuItemsList = menuItemsList;
    this.menuItemsListContainer = menuItemsListContainer;
    this.messageButton = messageButton;
    this.notAcceptedMessageLabel = notAcceptedMessageLabel;
    this.paidByCashLabel = paidByCashLabel;
    this.paidByGift = paidByGift;
    this.paidOnlineView = paidOnlineView;
    this.phoneNumberField = phoneNumberField;
    this.pickUpButton = pickUpButton;
    this.pickupStatusButton = pickupStatusButton;
    this.plateNumberField = plateNumberField;
    this.preorderMessageLabel = preorderMessageLabel;
    this.printerButton = printerButton;
    this.rejectButton = rejectButton;
    this.scrollView = scrollView;
    this.ta = ta;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.totalLabel = totalLabel;
    this.totalView = totalView;
    this.upperArrow = upperArrow;
    this.userInfo = userInfo;
    this.usernameField = usernameField;
    this.vatLabel = vatLabel;
    this.vatTextLabel = vatTextLabel;
    this.view11 = view11;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ShopSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent is used only to build matching layout params. If true were
    // passed, inflate would return parent itself, and bind would then try to cast and search the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.shop_single_order_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the layout params made above and adds the view as
      // the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up; it neither inflates nor attaches anything. rootView must already contain
   * every required ID.
   */
  @NonNull
  public static ShopSingleOrderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with a single break.
    // The return at the end of the block is the only way out on success.
    missingId: {
      id = R.id.acceptButton;
      // findChildViewById returns null when no view with the ID is found. The result is cast to
      // the declared type, so a view with this ID but another class throws ClassCastException
      // instead of taking the null path.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_image;
      ImageView backButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImage == null) {
        break missingId;
      }

      id = R.id.bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.branch_ifo;
      // Example: if the first four lookups succeed but this one fails, id still holds
      // R.id.branch_ifo at the break. The message then names branch_ifo, and none of the later IDs
      // are checked.
      ConstraintLayout branchIfo = ViewBindings.findChildViewById(rootView, id);
      if (branchIfo == null) {
        break missingId;
      }

      id = R.id.branch_logo;
      ImageView branchLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchLogo == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.cashDueLabel;
      TextView cashDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashDueLabel == null) {
        break missingId;
      }

      id = R.id.cashLabel;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cashView;
      ConstraintLayout cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.custom_scroll;
      ConstraintLayout customScroll = ViewBindings.findChildViewById(rootView, id);
      if (customScroll == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.loyaltyLabel;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.menuItemsList;
      RecyclerView menuItemsList = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsList == null) {
        break missingId;
      }

      id = R.id.menuItemsListContainer;
      ConstraintLayout menuItemsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsListContainer == null) {
        break missingId;
      }

      id = R.id.message_button;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.notAcceptedMessageLabel;
      com.google.android.material.button.MaterialButton notAcceptedMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAcceptedMessageLabel == null) {
        break missingId;
      }

      id = R.id.paidByCashLabel;
      TextView paidByCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByCashLabel == null) {
        break missingId;
      }

      id = R.id.paid_by_gift;
      // Looked up as a plain View because the next step binds the included layout separately.
      View paidByGift = ViewBindings.findChildViewById(rootView, id);
      if (paidByGift == null) {
        break missingId;
      }
      // Any exception from PaidByGiftBinding.bind propagates straight out of this method and does
      // not pass through the missingId path below.
      PaidByGiftBinding binding_paidByGift = PaidByGiftBinding.bind(paidByGift);

      id = R.id.paidOnlineView;
      View paidOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (paidOnlineView == null) {
        break missingId;
      }
      // As with paidByGift, a failure inside the nested bind escapes directly, and id plays no
      // part in its message.
      PaidOnlineViewBinding binding_paidOnlineView = PaidOnlineViewBinding.bind(paidOnlineView);

      id = R.id.phoneNumberField;
      TextView phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.pickUpButton;
      Button pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pickup_status_button;
      Button pickupStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupStatusButton == null) {
        break missingId;
      }

      id = R.id.plateNumberField;
      TextView plateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberField == null) {
        break missingId;
      }

      id = R.id.preorder_message_label;
      com.google.android.material.button.MaterialButton preorderMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (preorderMessageLabel == null) {
        break missingId;
      }

      id = R.id.printer_button;
      Button printerButton = ViewBindings.findChildViewById(rootView, id);
      if (printerButton == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scrolling container is required like every other view. A layout without it fails here
      // even though the views inside it may exist.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ta;
      TextView ta = ViewBindings.findChildViewById(rootView, id);
      if (ta == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalView;
      ConstraintLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.upper_arrow;
      ImageView upperArrow = ViewBindings.findChildViewById(rootView, id);
      if (upperArrow == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextView usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.vatLabel;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      id = R.id.vat_text_label;
      TextView vatTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatTextLabel == null) {
        break missingId;
      }

      id = R.id.view11;
      // Views bound as plain View are still required. A null here fails binding exactly like a
      // typed lookup would.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The cast of rootView to ConstraintLayout is
      // checked at runtime, so a root of another type throws ClassCastException here.
      return new ShopSingleOrderViewBinding((ConstraintLayout) rootView, acceptButton, backButton,
          backButtonImage, bottomArrow, branchIfo, branchLogo, branchName, cashDueLabel, cashLabel,
          cashView, customScroll, discountLabel, discountText, feedbackLabel, guideline4, guideline5,
          headerView, linearLayout5, loyaltyLabel, menuItemsList, menuItemsListContainer,
          messageButton, notAcceptedMessageLabel, paidByCashLabel, binding_paidByGift,
          binding_paidOnlineView, phoneNumberField, pickUpButton, pickupStatusButton,
          plateNumberField, preorderMessageLabel, printerButton, rejectButton, scrollView, ta,
          textView60, textView61, totalLabel, totalView, upperArrow, userInfo, usernameField,
          vatLabel, vatTextLabel, view11, view2);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if the paid_by_gift lookup failed, the name ends in id/paid_by_gift.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and no partially filled binding is ever returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gift cell layout to typed references for twenty-two child views. Three of these
 * (contentDivider, homeView and locationView) are included layouts wrapped in their own bindings.
 * inflate builds the tree and passes the root to bind. bind looks up each id in a fixed order,
 * stops at the first one missing and throws an exception naming it. Otherwise it constructs the
 * immutable instance, whose root, returned by getRoot, is a ConstraintLayout.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.GiftStatusView;

public final class GiftCellBinding implements ViewBinding {
  /**
   * The cell's top view. bind casts the inflated root to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubbleMessageLabel;

  @NonNull
  public final TextView bubbleTitle;

  @NonNull
  public final ConstraintLayout bubbleView;

  /**
   * Stores the included divider's binding rather than the raw View, so the divider's own children
   * are reached through this field.
   */
  @NonNull
  public final UserOrderDividerBinding contentDivider;

  @NonNull
  public final Button creditValue;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ConstraintLayout directionView;

  @NonNull
  public final ConstraintLayout giftContentView;

  @NonNull
  public final TextView giftDirectionLabel;

  @NonNull
  public final ImageView giftLogo;

  @NonNull
  public final ImageView goldenGiftBox;

  @NonNull
  public final Button headerActionButton;

  /**
   * Binding of the included home icon layout, built in bind from the view found under home_view.
   */
  @NonNull
  public final HomeIconBinding homeView;

  /**
   * Binding of the included branch location layout, built in bind from the view found under
   * location_view.
   */
  @NonNull
  public final BranchLocationBinding locationView;

  @NonNull
  public final ConstraintLayout messageBubble;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final Button redeemButton;

  /**
   * statusView and statusViewSecond come from two separate ids, status_view and
   * status_view_second. Both are required, so a layout with only one of them fails bind.
   */
  @NonNull
  public final GiftStatusView statusView;

  @NonNull
  public final GiftStatusView statusViewSecond;

  @NonNull
  public final TextView titleLabel;

  private GiftCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bubbleMessageLabel,
      @NonNull TextView bubbleTitle, @NonNull ConstraintLayout bubbleView,
      @NonNull UserOrderDividerBinding contentDivider, @NonNull Button creditValue,
      @NonNull LinearLayout data, @NonNull ConstraintLayout directionView,
      @NonNull ConstraintLayout giftContentView, @NonNull TextView giftDirectionLabel,
      @NonNull ImageView giftLogo, @NonNull ImageView goldenGiftBox,
      @NonNull Button headerActionButton, @NonNull HomeIconBinding homeView,
      @NonNull BranchLocationBinding locationView, @NonNull ConstraintLayout messageBubble,
      @NonNull EditText messageField, @NonNull TextView nameLabel,
      @NonNull TextView phoneNumberLabel, @NonNull Button redeemButton,
      @NonNull GiftStatusView statusView, @NonNull GiftStatusView statusViewSecond,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bubbleMessageLabel = bubbleMessageLabel;
    this.bubbleTitle = bubbleTitle;
    this.bubbleView = bubbleView;
    this.contentDivider = contentDivider;
    this.creditValue = creditValue;
    this.data = data;
    this.directionView = directionView;
    this.giftContentView = giftContentView;
    this.giftDirectionLabel = giftDirectionLabel;
    this.giftLogo = giftLogo;
    this.goldenGiftBox = goldenGiftBox;
    this.headerActionButton = headerActionButton;
    this.homeView = homeView;
    this.locationView = locationView;
    this.messageBubble = messageBubble;
    this.messageField = messageField;
    this.nameLabel = nameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.redeemButton = redeemButton;
    this.statusView = statusView;
    this.statusViewSecond = statusViewSecond;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached cell with no parent layout params. The caller must place getRoot() into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the return value is the cell's own root, which bind
    // requires, while parent is still used for layout params. The root is added to parent by hand
    // below.
    View root = inflater.inflate(R.layout.gift_cell, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path. The constructor call
    // at the end runs only when every view, including the three includes, was found.
    missingId: {
      // Lookups follow a fixed order, so with several views missing, the reported one is the
      // earliest. For example, if both bubble_title and redeem_button are absent, the message
      // names bubble_title.
      id = R.id.bubble_message_label;
      TextView bubbleMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMessageLabel == null) {
        break missingId;
      }

      id = R.id.bubble_title;
      TextView bubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTitle == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      ConstraintLayout bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views. A missing include is reported by its own
      // id, here content_divider, like any other view.
      id = R.id.content_divider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the next lookup. Any exception thrown by
      // UserOrderDividerBinding.bind therefore stops bind before credit_value and the later ids
      // are checked.
      UserOrderDividerBinding binding_contentDivider = UserOrderDividerBinding.bind(contentDivider);

      id = R.id.credit_value;
      Button creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.direction_view;
      ConstraintLayout directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.gift_content_view;
      ConstraintLayout giftContentView = ViewBindings.findChildViewById(rootView, id);
      if (giftContentView == null) {
        break missingId;
      }

      id = R.id.gift_direction_label;
      TextView giftDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftDirectionLabel == null) {
        break missingId;
      }

      id = R.id.gift_logo;
      ImageView giftLogo = ViewBindings.findChildViewById(rootView, id);
      if (giftLogo == null) {
        break missingId;
      }

      id = R.id.golden_gift_box;
      ImageView goldenGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (goldenGiftBox == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      Button headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.home_view;
      // Looked up as a generic View because the field keeps the HomeIconBinding built from it, not
      // the view itself.
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }
      // Built right after the lookup, so an exception from HomeIconBinding.bind surfaces before
      // location_view is searched.
      HomeIconBinding binding_homeView = HomeIconBinding.bind(homeView);

      id = R.id.location_view;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      // Wraps the included branch location layout. Like the other includes, it is bound before the
      // next lookup runs.
      BranchLocationBinding binding_locationView = BranchLocationBinding.bind(locationView);

      id = R.id.message_bubble;
      ConstraintLayout messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.message_field;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.status_view;
      // findChildViewById infers its return type from the variable, so if the view at status_view
      // is not a GiftStatusView, the assignment throws ClassCastException rather than breaking to
      // the error path.
      GiftStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.status_view_second;
      GiftStatusView statusViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (statusViewSecond == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Casting assumes the cell's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new GiftCellBinding((ConstraintLayout) rootView, bubbleMessageLabel, bubbleTitle,
          bubbleView, binding_contentDivider, creditValue, data, directionView, giftContentView,
          giftDirectionLabel, giftLogo, goldenGiftBox, headerActionButton, binding_homeView,
          binding_locationView, messageBubble, messageField, nameLabel, phoneNumberLabel,
          redeemButton, statusView, statusViewSecond, titleLabel);
    }
    // id holds the last attempted lookup, which is the one that failed. getResourceName converts
    // it to the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled as NullPointerException, so callers that catch exceptions from
    // bind see that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

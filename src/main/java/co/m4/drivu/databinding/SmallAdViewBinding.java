/*
 * Gives typed, non-null handles to the ten named views of the small_ad_view layout, whose root is
 * a ConstraintLayout. Either inflate overload turns the layout into views and hands the root to
 * bind. bind finds each child by id, stops at the first one that is absent and throws with its
 * resource name; otherwise it passes every found view to the private constructor. The fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class SmallAdViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView adItemName;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adShopName;

  @NonNull
  public final ConstraintLayout adShopNameView;

  @NonNull
  public final ImageView adThumb;

  @NonNull
  public final ConstraintLayout branchInfoView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView30;

  private SmallAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView adItemName,
      @NonNull TextView adLabel, @NonNull TextView adShopName,
      @NonNull ConstraintLayout adShopNameView, @NonNull ImageView adThumb,
      @NonNull ConstraintLayout branchInfoView, @NonNull TextView branchName,
      @NonNull View divider, @NonNull ImageView imageView30) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adItemName = adItemName;
    this.adLabel = adLabel;
    this.adShopName = adShopName;
    this.adShopNameView = adShopNameView;
    this.adThumb = adThumb;
    this.branchInfoView = branchInfoView;
    this.branchName = branchName;
    this.divider = divider;
    this.imageView30 = imageView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply to the root and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SmallAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. parent is passed only so the root gets layout
   * parameters that match that parent, and attaching is done afterwards with addView.
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SmallAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that holds every listed id, or the cast or
   * the thrown exception ends the call. Views are checked in a fixed order, so if both ad_label
   * and divider are absent the message names ad_label.
   */
  @NonNull
  public static SmallAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ad_item_name;
      TextView adItemName = ViewBindings.findChildViewById(rootView, id);
      if (adItemName == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_shop_name;
      TextView adShopName = ViewBindings.findChildViewById(rootView, id);
      if (adShopName == null) {
        break missingId;
      }

      id = R.id.ad_shop_name_view;
      ConstraintLayout adShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (adShopNameView == null) {
        break missingId;
      }

      id = R.id.ad_thumb;
      ImageView adThumb = ViewBindings.findChildViewById(rootView, id);
      if (adThumb == null) {
        break missingId;
      }

      id = R.id.branchInfoView;
      ConstraintLayout branchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoView == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new SmallAdViewBinding((ConstraintLayout) rootView, actionButton, adItemName, adLabel,
          adShopName, adShopNameView, adThumb, branchInfoView, branchName, divider, imageView30);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form, so a missing ad_thumb gives a name ending in id/ad_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the ten child views of the user_order_status_view layout, from the back button to the
 * preparation-time and arrival labels, as final fields. Every instance is created through bind,
 * either called directly or after inflate. bind looks up each id in a fixed order, stops at the
 * first id with no view and reports it, and otherwise passes every view plus the cast root into
 * the private constructor. Instances hold no other state, and each field is set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/** A {@link ViewBinding} for {@code user_order_status_view.xml}. */
public final class UserOrderStatusViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A nested layout found below the root by id; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final View line;

  @NonNull
  public final TextView preparationTimeLabel;

  /**
   * Also a nested ConstraintLayout below the root, looked up separately from constraintLayout20.
   */
  @NonNull
  public final ConstraintLayout preparationTimeView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMessageLabel;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView timeToArriveLabel;

  @NonNull
  public final TextView toArriveLabel;

  private UserOrderStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout constraintLayout20,
      @NonNull View line, @NonNull TextView preparationTimeLabel,
      @NonNull ConstraintLayout preparationTimeView, @NonNull ImageView statusIcon,
      @NonNull TextView statusMessageLabel, @NonNull TextView textView71,
      @NonNull TextView timeToArriveLabel, @NonNull TextView toArriveLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout20 = constraintLayout20;
    this.line = line;
    this.preparationTimeLabel = preparationTimeLabel;
    this.preparationTimeView = preparationTimeView;
    this.statusIcon = statusIcon;
    this.statusMessageLabel = statusMessageLabel;
    this.textView71 = textView71;
    this.timeToArriveLabel = timeToArriveLabel;
    this.toArriveLabel = toArriveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_order_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderStatusViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The resource id back_button is written differently from the field name backButton. The
      // lookup uses only the id, so renaming the field does not affect which view is found.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.preparationTimeLabel;
      TextView preparationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeLabel == null) {
        break missingId;
      }

      // preparationTimeView is looked up after preparationTimeLabel, so when both are absent the
      // message names preparationTimeLabel.
      id = R.id.preparationTimeView;
      ConstraintLayout preparationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusMessageLabel;
      TextView statusMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLabel == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.timeToArriveLabel;
      TextView timeToArriveLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeToArriveLabel == null) {
        break missingId;
      }

      // The id to_arrive_label maps to the field toArriveLabel. Changing the layout id requires
      // changing this constant, not the field.
      id = R.id.to_arrive_label;
      TextView toArriveLabel = ViewBindings.findChildViewById(rootView, id);
      if (toArriveLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after all ten child lookups have passed.
      return new UserOrderStatusViewBinding((ConstraintLayout) rootView, backButton,
          constraintLayout20, line, preparationTimeLabel, preparationTimeView, statusIcon,
          statusMessageLabel, textView71, timeToArriveLabel, toArriveLabel);
    }
    // id holds the first id whose lookup returned null. Its package:id/entry name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

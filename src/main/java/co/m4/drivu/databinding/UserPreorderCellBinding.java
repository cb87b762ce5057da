/*
 * Provides typed access to the user_preorder_cell layout, including a MaterialButton and a
 * LinearLayoutCompat alongside plain framework views. bind resolves seven children by id in order
 * and treats the root itself as the container view, so one of the nine public fields is never
 * looked up. Construction happens only after every lookup succeeds, and the first missing id is
 * named in the thrown exception.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

/** A {@link ViewBinding} for {@code user_preorder_cell.xml}. */
public final class UserPreorderCellBinding implements ViewBinding {

  /**
   * Returned by getRoot. It refers to the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Points to the same ConstraintLayout as rootView, so getRoot() == container for every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final MaterialButton pickupButton;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView topIcon;

  private UserPreorderCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionLabel,
      @NonNull ImageView leftIcon, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull MaterialButton pickupButton, @NonNull LinearLayout textContainer,
      @NonNull TextView titleLabel, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.descriptionLabel = descriptionLabel;
    this.leftIcon = leftIcon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pickupButton = pickupButton;
    this.textContainer = textContainer;
    this.titleLabel = titleLabel;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPreorderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreorderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_preorder_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPreorderCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup here: container is the root cast to ConstraintLayout, so this step can never
      // break out. A root of another type throws ClassCastException here, before the later lookups
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      // Typed as MaterialButton, so the view with id pickup_button must be that class or a
      // subclass.
      MaterialButton pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // rootView is cast a second time. Because the cast for container already succeeded, this one
      // cannot fail.
      return new UserPreorderCellBinding((ConstraintLayout) rootView, arrow, container,
          descriptionLabel, leftIcon, linearLayoutCompat, pickupButton, textContainer, titleLabel,
          topIcon);
    }
    // id holds the first id whose lookup returned null. A missing root is never reported this way,
    // since the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

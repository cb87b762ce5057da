/*
 * Binds the shop_announcement_view layout to a holder with an action Button and title and
 * description TextViews under a ConstraintLayout root. bind checks action_button,
 * description_label and title_label in that order and either builds the holder or throws naming
 * the first one absent; both inflate overloads go through it.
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

public final class ShopAnnouncementViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  private ShopAnnouncementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView descriptionLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is returned detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAnnouncementViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor, so no partially filled binding can exist; for
    // example a layout lacking only title_label passes two lookups and then reports
    // id/title_label.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a non-ConstraintLayout root
      // fails with ClassCastException rather than a missing-id error.
      return new ShopAnnouncementViewBinding((ConstraintLayout) rootView, actionButton,
          descriptionLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shop_alert_view layout: a ConstraintLayout root with a notification ImageView,
 * description and sponsor message TextViews and a support ImageButton. The inflate overloads
 * create the root and pass it to bind, which locates the four children by id in declaration order
 * and throws at the first absent one. The resulting holder's fields are final, so a new binding is
 * needed for each inflated view.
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

public final class ShopAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView sponsorMessageLabel;

  @NonNull
  public final ImageButton supportButton;

  private ShopAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ImageView notificationIcon,
      @NonNull TextView sponsorMessageLabel, @NonNull ImageButton supportButton) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.notificationIcon = notificationIcon;
    this.sponsorMessageLabel = sponsorMessageLabel;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root, which bind requires; when
    // attachToParent is true the root is added to parent in a separate step and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.shop_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAlertViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.sponsorMessageLabel;
      TextView sponsorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsorMessageLabel == null) {
        break missingId;
      }

      id = R.id.supportButton;
      // The support control is looked up as an ImageButton; a view of another class under
      // supportButton makes this assignment throw ClassCastException rather than taking the
      // missing-id path.
      ImageButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      return new ShopAlertViewBinding((ConstraintLayout) rootView, descriptionLabel,
          notificationIcon, sponsorMessageLabel, supportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

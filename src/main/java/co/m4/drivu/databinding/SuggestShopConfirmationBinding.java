/*
 * Binds suggest_shop_confirmation: a cancel Button, a suggest MaterialButton, name and description
 * labels, a logo image and two ConstraintLayouts, info_container and info_view. inflate builds the
 * tree, and bind resolves the seven children in order and throws on the first one absent, before
 * the private constructor stores them in final fields. getRoot returns the outer ConstraintLayout
 * that the lookups search under.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class SuggestShopConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout infoView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView nameLabel;

  /**
   * Declared as a MaterialButton while cancelButton is a plain Button, so the layout must use
   * matching widget types or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton suggestButton;

  private SuggestShopConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView descriptionLabel,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout infoView,
      @NonNull ImageView logoView, @NonNull TextView nameLabel,
      @NonNull MaterialButton suggestButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionLabel = descriptionLabel;
    this.infoContainer = infoContainer;
    this.infoView = infoView;
    this.logoView = logoView;
    this.nameLabel = nameLabel;
    this.suggestButton = suggestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestShopConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestShopConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false, and a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.suggest_shop_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestShopConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in sequence, and the first null breaks out with id still set to that view,
    // so later lookups never run; a missing info_view, for example, skips logo_view, name_label
    // and suggest_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // Both containers are searched for below the root independently, so each only needs its id
      // somewhere under rootView, whatever the nesting between them.
      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_view;
      ConstraintLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.suggest_button;
      MaterialButton suggestButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new SuggestShopConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          descriptionLabel, infoContainer, infoView, logoView, nameLabel, suggestButton);
    }
    // The message gives the resource name of the first missing view, such as one ending in
    // id/info_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

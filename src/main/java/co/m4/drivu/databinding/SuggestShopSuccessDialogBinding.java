/*
 * Binds suggest_shop_success_dialog, whose five views use the same ids as success_dialog's except
 * that cancel_button takes the place of action_button. Calls run from inflate to bind to the
 * private constructor, and bind checks each child before constructing. All fields are final, and
 * the root is exposed only through getRoot.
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

public final class SuggestShopSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through cancel_button, the same id the confirmation binding uses; each binding
   * searches only under its own root, so sharing the id does not mix the two.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final TextView messageLabel;

  private SuggestShopSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView descriptionLabel, @NonNull Button doneButton,
      @NonNull ImageView imageView41, @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionLabel = descriptionLabel;
    this.doneButton = doneButton;
    this.imageView41 = imageView41;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestShopSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestShopSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the dialog's own root; the branch below adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.suggest_shop_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestShopSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order cancel_button, description_label, done_button, imageView41,
    // message_label, and a break leaves id at the first one missing.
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

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, and the cast requires the layout root to
      // be a ConstraintLayout.
      return new SuggestShopSuccessDialogBinding((ConstraintLayout) rootView, cancelButton,
          descriptionLabel, doneButton, imageView41, messageLabel);
    }
    // A missing imageView41, for example, yields a message ending in id/imageView41.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

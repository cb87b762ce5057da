/*
 * Binds success_dialog, a ConstraintLayout that holds an action button, a done button, an image
 * and message and description labels. Calls run from inflate to bind to the constructor, and bind
 * checks that all five children exist before any binding object is built. The fields are public
 * and final, so holders read the views directly and cannot replace them.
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

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final TextView messageLabel;

  private SuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView descriptionLabel, @NonNull Button doneButton,
      @NonNull ImageView imageView41, @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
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
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, then added with addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in declared order, and id is updated before each, so breaking out of this
    // block reports the view that was missing rather than the last one found.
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

      // Reached only when every lookup returned a view, so none of the constructor arguments is
      // null.
      return new SuccessDialogBinding((ConstraintLayout) rootView, actionButton, descriptionLabel,
          doneButton, imageView41, messageLabel);
    }
    // The failing id is turned into its resource name for the message; for example, a layout
    // without done_button fails with a message ending in id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

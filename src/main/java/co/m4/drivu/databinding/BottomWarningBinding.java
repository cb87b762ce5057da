/*
 * Binds the bottom_warning layout and holds its MaterialButton, an image and a message label.
 * inflate builds the layout and passes its root to bind. bind finds action_button, imageView41 and
 * message_label in that order and throws a NullPointerException naming the first one absent.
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

public final class BottomWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under action_button must be a MaterialButton or a subclass; any other type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final TextView messageLabel;

  private BottomWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView41,
      @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView41 = imageView41;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the warning's own root; parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.bottom_warning, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWarningBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BottomWarningBinding((ConstraintLayout) rootView, actionButton, imageView41,
          messageLabel);
    }
    // getResourceName gives a name such as <package>:id/imageView41 when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

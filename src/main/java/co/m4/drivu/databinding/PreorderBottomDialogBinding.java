/*
 * Binds the preorder_bottom_dialog layout, a ConstraintLayout holding a MaterialButton, a logo
 * image and a message text. inflate creates the view tree and passes its root to bind. bind checks
 * the three ids in order and returns a binding only when all are found; otherwise it throws with
 * the first missing id's resource name.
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

public final class PreorderBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  private PreorderBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView logo, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.logo = logo;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below so the returned root is the
    // dialog layout itself. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.preorder_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Casting the root means a tree whose root is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new PreorderBottomDialogBinding((ConstraintLayout) rootView, button, logo, message);
    }
    // Example: if button and logo exist but message does not, id is R.id.message here, and its
    // package:type/entry name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

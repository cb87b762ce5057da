/*
 * Binds the convert_coins_success layout: a done button, an image, a message label and a numbered
 * label under a ConstraintLayout root. inflate produces the view tree and hands its root to bind.
 * bind finds the four children in order and builds the holder, or throws naming the first one that
 * is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ConvertCoinsSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button doneButton;

  public final ImageView imageView47;

  public final TextView messageLabel;

  public final TextView textView104;

  private ConvertCoinsSuccessBinding(ConstraintLayout rootView, Button doneButton,
      ImageView imageView47, TextView messageLabel, TextView textView104) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.imageView47 = imageView47;
    this.messageLabel = messageLabel;
    this.textView104 = textView104;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConvertCoinsSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConvertCoinsSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is attached at most once: the inflater is told not to attach, and the flag below
    // decides; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.convert_coins_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConvertCoinsSuccessBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // The order is done_button, imageView47, message_label, textView104; a layout lacking both the
    // image and the message reports imageView47.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      // Every child exists here; the cast requires the root view to be a ConstraintLayout.
      return new ConvertCoinsSuccessBinding((ConstraintLayout) rootView, doneButton, imageView47,
          messageLabel, textView104);
    }
    // id still holds the failing lookup's value, since each check assigns id before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

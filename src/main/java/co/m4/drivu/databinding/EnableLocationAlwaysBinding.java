/*
 * Gives typed access to the enable_location_always layout: allowButton and cancelButton, the image
 * imageView34 and the labels textView92 and textView93 under a ConstraintLayout root. Either
 * inflate overload builds the tree and calls bind. bind resolves the five views by id and throws a
 * NullPointerException naming the first one missing.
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

public final class EnableLocationAlwaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  private EnableLocationAlwaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowButton, @NonNull Button cancelButton, @NonNull ImageView imageView34,
      @NonNull TextView textView92, @NonNull TextView textView93) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
    this.imageView34 = imageView34;
    this.textView92 = textView92;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationAlwaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableLocationAlwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the manual addView below does it instead. That
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.enable_location_always, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableLocationAlwaysBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes the next view's id, so a break here leaves it naming the
    // missing view. With allowButton present but cancelButton absent, the message names
    // cancelButton.
    missingId: {
      id = R.id.allowButton;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new EnableLocationAlwaysBinding((ConstraintLayout) rootView, allowButton, cancelButton,
          imageView34, textView92, textView93);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a form layout to final fields for direct access: a close image button, two
 * editable text fields, a send button, an image and several labels. Creation goes either through
 * inflate, which loads the layout detached and hands its root to bind, or through bind alone on an
 * existing view tree. bind resolves each child by ID in a fixed order and stops at the first
 * missing one, throwing with its resource name. Otherwise it passes all ten views and the root,
 * cast to ConstraintLayout, to the private constructor. The binding keeps no state beyond these
 * references.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * The private constructor means every instance comes from bind, so a binding never exists with a
 * field left unset.
 */
public final class ShopSupportFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as EditText, so callers read what the user typed from nameField and phoneField through
   * getText.
   */
  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  private ShopSupportFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ImageView imageView, @NonNull EditText nameField, @NonNull EditText phoneField,
      @NonNull Button sendButton, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout19 = constraintLayout19;
    this.imageView = imageView;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.sendButton = sendButton;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params, so the caller
    // must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // form's own root, which bind needs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.shop_support_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSupportFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.closeButton;
      // A view with this ID that is not an ImageButton throws ClassCastException here rather than
      // taking the missing-view path.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameField;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The ConstraintLayout cast is checked at
      // runtime and throws if the root is another type.
      return new ShopSupportFormBinding((ConstraintLayout) rootView, closeButton, constraintLayout19,
          imageView, nameField, phoneField, sendButton, textView55, textView56, textView57,
          textView58);
    }
    // Example: if phoneField is absent, id still holds R.id.phoneField from its lookup, so the
    // message names phoneField and sendButton onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

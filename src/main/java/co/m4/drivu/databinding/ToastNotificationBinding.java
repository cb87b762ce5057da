/*
 * Gives typed access to the views of the toast_notification layout. Both inflate overloads build
 * the layout and hand its root to bind, and bind can also take a root inflated elsewhere. bind
 * looks up the four required children by id in a fixed order and calls the private constructor
 * only when every lookup succeeded, so each public field is non-null on any instance. The root
 * must be a ConstraintLayout, since bind casts it.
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

/**
 * Binding for toast_notification.
 */
public final class ToastNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView mainMessageLabel;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView subMessageLabel;

  private ToastNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView mainMessageLabel, @NonNull Button okButton,
      @NonNull TextView subMessageLabel) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.mainMessageLabel = mainMessageLabel;
    this.okButton = okButton;
    this.subMessageLabel = subMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the toast's root have no parent to apply to, and the
   * root is left unattached.
   */
  @NonNull
  public static ToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root rather than the parent, and the
    // parent only supplies layout params. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.toast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the throw with id still set to the id just tried. If
    // iconView and mainMessageLabel are found but ok_button is not, the message names ok_button.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainMessageLabel;
      TextView mainMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLabel == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subMessageLabel;
      TextView subMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (subMessageLabel == null) {
        break missingId;
      }

      return new ToastNotificationBinding((ConstraintLayout) rootView, iconView, mainMessageLabel,
          okButton, subMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

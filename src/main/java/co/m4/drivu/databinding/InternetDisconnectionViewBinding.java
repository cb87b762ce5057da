/*
 * Binds the internet disconnection layout. It exposes an image, a message text view, a reconnect
 * button and two Space views, plus the root itself as container. inflate builds
 * R.layout.internet_disconnection_view and calls bind, which looks up five child IDs and casts the
 * root. A missing child throws a NullPointerException naming its ID.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class InternetDisconnectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Refers to the same ConstraintLayout as rootView, so getRoot() and container return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final Button reconnectButton;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final Space widthSpace;

  private InternetDisconnectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView14, @NonNull Button reconnectButton,
      @NonNull TextView textView87, @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.imageView14 = imageView14;
    this.reconnectButton = reconnectButton;
    this.textView87 = textView87;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetDisconnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetDisconnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    View root = inflater.inflate(R.layout.internet_disconnection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetDisconnectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing bottomSpace is reported by ID even
      // when the root has the wrong type.
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before imageView14, reconnectButton, textView87 or
      // widthSpace are checked.
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.reconnectButton;
      Button reconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (reconnectButton == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.widthSpace;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      // The root is cast a second time here; since rootView and container are the same object,
      // both constructor arguments are identical.
      return new InternetDisconnectionViewBinding((ConstraintLayout) rootView, bottomSpace,
          container, imageView14, reconnectButton, textView87, widthSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

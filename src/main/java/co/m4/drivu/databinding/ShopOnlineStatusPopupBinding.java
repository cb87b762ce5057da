/*
 * Binds the shop_online_status_popup layout, giving typed access to its busy, offline and online
 * buttons. inflate creates the view tree and passes it to bind. bind checks the three ids in that
 * order and either returns a binding holding all three or throws a NullPointerException naming the
 * first one it could not find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopOnlineStatusPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button busyButton;

  @NonNull
  public final Button offlineButton;

  @NonNull
  public final Button onlineButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ShopOnlineStatusPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button busyButton, @NonNull Button offlineButton, @NonNull Button onlineButton) {
    this.rootView = rootView;
    this.busyButton = busyButton;
    this.offlineButton = offlineButton;
    this.onlineButton = onlineButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOnlineStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created without being attached, so bind always receives the layout's own top view
   * and not the parent. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ShopOnlineStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_online_status_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOnlineStatusPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with busyButton present and offlineButton absent, the second check breaks out with
    // id set to R.id.offlineButton, and onlineButton is never searched for.
    missingId: {
      id = R.id.busyButton;
      Button busyButton = ViewBindings.findChildViewById(rootView, id);
      if (busyButton == null) {
        break missingId;
      }

      id = R.id.offlineButton;
      Button offlineButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineButton == null) {
        break missingId;
      }

      id = R.id.onlineButton;
      Button onlineButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineButton == null) {
        break missingId;
      }

      return new ShopOnlineStatusPopupBinding((ConstraintLayout) rootView, busyButton, offlineButton,
          onlineButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

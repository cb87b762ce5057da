/*
 * Binds the guest side-menu layout, whose root is a FrameLayout, and exposes its three buttons for
 * add-shop, login and sign-up. inflate builds R.layout.guest_home_screen_side_menu and delegates
 * to bind. bind looks up each button by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class GuestHomeScreenSideMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button guestAddShopButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signupButton;

  private GuestHomeScreenSideMenuBinding(@NonNull FrameLayout rootView,
      @NonNull Button guestAddShopButton, @NonNull Button loginButton,
      @NonNull Button signupButton) {
    this.rootView = rootView;
    this.guestAddShopButton = guestAddShopButton;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestHomeScreenSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestHomeScreenSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is never added twice. The conditional addView
    // is the only attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.guest_home_screen_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestHomeScreenSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // The IDs here are camelCase, such as guestAddShopButton. On a break, the error path reports
    // whichever of the three buttons was looked up last.
    missingId: {
      id = R.id.guestAddShopButton;
      Button guestAddShopButton = ViewBindings.findChildViewById(rootView, id);
      if (guestAddShopButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a FrameLayout root; getRoot returns the same
      // object.
      return new GuestHomeScreenSideMenuBinding((FrameLayout) rootView, guestAddShopButton,
          loginButton, signupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

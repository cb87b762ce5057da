/*
 * Binds the six buttons of the shop_popup_menu layout to public fields on top of a
 * ConstraintLayout root. The inflate methods build the view tree and pass it to bind, which checks
 * each button in turn and throws naming the first one missing. No instance ever exists with a null
 * button.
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

public final class ShopPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button branchListButton;

  @NonNull
  public final Button localeButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button printerButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button updateButton;

  /**
   * Private; bind creates every instance, after all six lookups have succeeded.
   */
  private ShopPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button branchListButton,
      @NonNull Button localeButton, @NonNull Button logoutButton, @NonNull Button printerButton,
      @NonNull Button settingsButton, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.branchListButton = branchListButton;
    this.localeButton = localeButton;
    this.logoutButton = logoutButton;
    this.printerButton = printerButton;
    this.settingsButton = settingsButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the menu's root, which bind expects;
    // attaching afterwards keeps that true even when a parent is given.
    View root = inflater.inflate(R.layout.shop_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.branchListButton;
      Button branchListButton = ViewBindings.findChildViewById(rootView, id);
      if (branchListButton == null) {
        break missingId;
      }

      // The field name does not match the resource id: localeButton is read from locale_button and
      // printerButton from printer_button, so renaming an id in the layout means changing these
      // constants.
      id = R.id.locale_button;
      Button localeButton = ViewBindings.findChildViewById(rootView, id);
      if (localeButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.printer_button;
      Button printerButton = ViewBindings.findChildViewById(rootView, id);
      if (printerButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ShopPopupMenuBinding((ConstraintLayout) rootView, branchListButton, localeButton,
          logoutButton, printerButton, settingsButton, updateButton);
    }
    // id still holds the lookup that broke out of the block, so the message names that button's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

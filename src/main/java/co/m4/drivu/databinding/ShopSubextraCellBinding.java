/*
 * Binds the root and three child views of a cell layout, a switch and two text labels, to final
 * fields. The inflate overloads load the layout and pass its root to bind. bind resolves the
 * children by ID in order and throws an exception naming the first one missing. After that, an
 * instance only holds these references.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopSubextraCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView title;

  private ShopSubextraCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull TextView priceLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.priceLabel = priceLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSubextraCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSubextraCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the cell's own root, which bind casts to
    // ConstraintLayout. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_subextra_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSubextraCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.activeSwitch;
      // Typed as SwitchCompat, so a view with this ID of an unrelated class throws
      // ClassCastException instead of returning null.
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShopSubextraCellBinding((ConstraintLayout) rootView, activeSwitch, priceLabel,
          title);
    }
    // Example: if activeSwitch and priceLabel are found but title is absent, id is R.id.title, so
    // the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

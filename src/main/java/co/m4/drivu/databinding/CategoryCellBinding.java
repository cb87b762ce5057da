/*
 * Holds the gift icon, loyalty icon and name label of the category_cell layout under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which resolves each id in turn
 * and throws naming the first one that has no view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CategoryCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView giftIcon;

  public final ImageView loyaltyIcon;

  public final TextView name;

  private CategoryCellBinding(ConstraintLayout rootView, ImageView giftIcon, ImageView loyaltyIcon,
      TextView name) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.loyaltyIcon = loyaltyIcon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CategoryCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here; attachment depends on the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryCellBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // The order is gift_icon, loyaltyIcon, name; a cell lacking both icons reports gift_icon.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyIcon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast must also hold.
      return new CategoryCellBinding((ConstraintLayout) rootView, giftIcon, loyaltyIcon, name);
    }
    // The message uses the resource name of id, for example one ending in /name when only the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

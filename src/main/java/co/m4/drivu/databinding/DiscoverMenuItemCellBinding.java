/*
 * Gives typed access to one discover_menu_item_cell row. inflate builds the row and passes it to
 * bind, which finds discountLabel, itemLogo and itemNameLabel by id and keeps them with the
 * ConstraintLayout root in final fields. A row view that is already inflated can go straight to
 * bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class DiscoverMenuItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemNameLabel;

  private DiscoverMenuItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountLabel, @NonNull ImageView itemLogo,
      @NonNull TextView itemNameLabel) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.itemLogo = itemLogo;
    this.itemNameLabel = itemNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMenuItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMenuItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_menu_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMenuItemCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A null result breaks to the code after this block,
    // which reports that id, so a row lacking both discountLabel and itemLogo reports only
    // discountLabel.
    missingId: {
      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.itemLogo;
      ImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.itemNameLabel;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      return new DiscoverMenuItemCellBinding((ConstraintLayout) rootView, discountLabel, itemLogo,
          itemNameLabel);
    }
    // Resolves the failing id to its resource name so the exception message reads as a layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

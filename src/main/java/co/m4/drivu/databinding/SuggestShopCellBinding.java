/*
 * Binds suggest_shop_cell, a ConstraintLayout that holds name and description labels, an icon and
 * a suggest button. Creation always goes through bind, which resolves the four children by id and
 * throws if any is absent, so a constructed binding has every field set.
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

public final class SuggestShopCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button suggestButton;

  private SuggestShopCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView iconView, @NonNull TextView name,
      @NonNull Button suggestButton) {
    this.rootView = rootView;
    this.description = description;
    this.iconView = iconView;
    this.name = name;
    this.suggestButton = suggestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching; this suits callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the cell root, and any attaching
    // happens in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.suggest_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestShopCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves it naming the child that
    // was not found, for example icon_view if only that one is absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.suggest_button;
      Button suggestButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since it is the view passed in, not one of its
      // children.
      return new SuggestShopCellBinding((ConstraintLayout) rootView, description, iconView, name,
          suggestButton);
    }
    // A missing view ends in a NullPointerException whose message carries the resource name, such
    // as one ending in id/suggest_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

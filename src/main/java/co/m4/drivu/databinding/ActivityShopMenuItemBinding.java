/*
 * Binds the activity_shop_menu_item layout to a typed object that holds its ConstraintLayout root
 * and the ListView with id extrasList. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up the list and builds the object, or throws if the list is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityShopMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView extrasList;

  private ActivityShopMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView extrasList) {
    this.rootView = rootView;
    this.extrasList = extrasList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the root; attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.extrasList;
      ListView extrasList = ViewBindings.findChildViewById(rootView, id);
      if (extrasList == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityShopMenuItemBinding((ConstraintLayout) rootView, extrasList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

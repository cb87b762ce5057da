/*
 * Binds the two views of the menu_item_preparation_time_view layout, a container and a label, to
 * typed fields. The inflate overloads create the layout and pass its root to bind; bind finds each
 * view by ID and throws naming the first missing one, so a built instance never holds null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MenuItemPreparationTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView prePreparationLabel;

  private MenuItemPreparationTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView prePreparationLabel) {
    this.rootView = rootView;
    this.container = container;
    this.prePreparationLabel = prePreparationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, not the container field.
    return rootView;
  }

  @NonNull
  public static MenuItemPreparationTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemPreparationTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps parent-derived layout params while bind
    // still receives this layout's root. A null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_preparation_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemPreparationTimeViewBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so it identifies the missing view after a break.
    int id;
    // A failed lookup breaks to the throw; success returns from inside the block.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.prePreparationLabel;
      TextView prePreparationLabel = ViewBindings.findChildViewById(rootView, id);
      if (prePreparationLabel == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a ConstraintLayout.
      return new MenuItemPreparationTimeViewBinding((ConstraintLayout) rootView, container,
          prePreparationLabel);
    }
    // Example: a layout with container but no prePreparationLabel gets past the first lookup and
    // then reports prePreparationLabel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the menu_item_section_header layout to typed fields for a title, an icon and
 * an included view. The inflate overloads build the layout and delegate to bind, which finds the
 * three views by ID in order and throws naming the first one absent. All fields are final and
 * non-null once built.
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

public final class MenuItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view sits at this ID is accepted without a type check.
   */
  @NonNull
  public final View include17;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all three lookups have succeeded.
   */
  private MenuItemSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View include17,
      @NonNull ImageView loyaltyIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.include17 = include17;
    this.loyaltyIcon = loyaltyIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; attaching, if
    // requested, happens on the next line. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.menu_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSectionHeaderBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which the error path turns into a readable name.
    int id;
    // Any null lookup breaks out here and skips construction.
    missingId: {
      id = R.id.include17;
      // The search checks the root's descendants only; null means no descendant has the ID.
      View include17 = ViewBindings.findChildViewById(rootView, id);
      if (include17 == null) {
        break missingId;
      }

      id = R.id.loyaltyIcon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new MenuItemSectionHeaderBinding((ConstraintLayout) rootView, include17, loyaltyIcon,
          title);
    }
    // Example: if loyaltyIcon were absent, include17 would pass, id would stay at loyaltyIcon, and
    // its full resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

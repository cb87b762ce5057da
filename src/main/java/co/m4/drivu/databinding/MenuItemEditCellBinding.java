/*
 * Holds typed references to the views of the menu_item_edit_cell layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller passes an already-inflated root to bind directly. bind resolves ten descendant
 * views by ID in a fixed order and stops at the first one it cannot find, so a built instance has
 * every field set. Apart from these references the instance keeps no state, and nothing changes
 * them after the private constructor runs.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MenuItemEditCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root found by its layout ID; bind throws rather
   * than construct an instance with any of them null.
   */
  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton featuredItemButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText priceField;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private MenuItemEditCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull ConstraintLayout container, @NonNull EditText description, @NonNull View divider,
      @NonNull ImageButton featuredItemButton, @NonNull Guideline guideline2,
      @NonNull ImageView image, @NonNull EditText name, @NonNull EditText priceField) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.description = description;
    this.divider = divider;
    this.featuredItemButton = featuredItemButton;
    this.guideline2 = guideline2;
    this.image = image;
    this.name = name;
    this.priceField = priceField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout params, and it gives bind the inflated root. With attachToRoot true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.menu_item_edit_cell, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemEditCellBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction; a full run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.activeSwitch;
      // The search covers the root's descendants; null means none of them carries this ID.
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured_item_button;
      ImageButton featuredItemButton = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_field;
      EditText priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, so bind fits only views
      // whose top element is one.
      return new MenuItemEditCellBinding((ConstraintLayout) rootView, activeSwitch,
          buttonsContainer, container, description, divider, featuredItemButton, guideline2, image,
          name, priceField);
    }
    // Example: if price_field were absent, the nine earlier lookups would pass, id would hold the
    // price_field ID, and the message would end with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-item form layout: inflate creates the view tree, and bind collects its six child
 * views (two buttons, three text fields and a CategoryManager) into final fields. bind fails fast
 * with the name of the first id it cannot find. Callers keep the binding, use getRoot to place the
 * form and use the public fields to reach the controls.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.CategoryManager;

public final class AddItemFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The generic lookup result is cast to CategoryManager on assignment, so a view of another class
   * under this id throws ClassCastException in bind rather than reaching the null check.
   */
  @NonNull
  public final CategoryManager categoryManager;

  @NonNull
  public final EditText descriptionField;

  @NonNull
  public final EditText itemNameField;

  @NonNull
  public final EditText priceField;

  @NonNull
  public final Button saveButton;

  private AddItemFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull CategoryManager categoryManager, @NonNull EditText descriptionField,
      @NonNull EditText itemNameField, @NonNull EditText priceField, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.categoryManager = categoryManager;
    this.descriptionField = descriptionField;
    this.itemNameField = itemNameField;
    this.priceField = priceField;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout, which bind needs; the
    // parent, when given, only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.add_item_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in declaration order, so when several views are missing only the first one
    // here is reported, for example cancel_button before save_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.category_manager;
      CategoryManager categoryManager = ViewBindings.findChildViewById(rootView, id);
      if (categoryManager == null) {
        break missingId;
      }

      id = R.id.description_field;
      EditText descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.item_name_field;
      EditText itemNameField = ViewBindings.findChildViewById(rootView, id);
      if (itemNameField == null) {
        break missingId;
      }

      id = R.id.price_field;
      EditText priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new AddItemFormBinding((ConstraintLayout) rootView, cancelButton, categoryManager,
          descriptionField, itemNameField, priceField, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

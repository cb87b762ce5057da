/*
 * Binds the category picker form: inflate builds the layout, and bind fetches eight child views by
 * id, including a HorizontalScrollView, a ChipGroup, a name EditText and three buttons. A single
 * missing id aborts the whole binding with a NullPointerException naming it. Callers therefore get
 * either every field filled or no binding at all.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.chip.ChipGroup;

public final class AddOrSelectCategoryFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  /**
   * categoriesScroll and categoryList are each found directly from the root by their own ids, so
   * bind does not depend on how they are nested.
   */
  @NonNull
  public final HorizontalScrollView categoriesScroll;

  @NonNull
  public final ChipGroup categoryList;

  /**
   * Because this LinearLayoutCompat has an id in the layout, bind treats it as required like every
   * other field, and a layout without it fails to bind.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView selectLabel;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private AddOrSelectCategoryFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull Button cancelButton,
      @NonNull HorizontalScrollView categoriesScroll, @NonNull ChipGroup categoryList,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull EditText nameField,
      @NonNull Button saveButton, @NonNull TextView selectLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.categoriesScroll = categoriesScroll;
    this.categoryList = categoryList;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nameField = nameField;
    this.saveButton = saveButton;
    this.selectLabel = selectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrSelectCategoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrSelectCategoryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the form's own root; attaching
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.add_or_select_category_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrSelectCategoryFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks to just after this block, leaving id set to the failed lookup so
    // the throw below can name it.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.categories_scroll;
      HorizontalScrollView categoriesScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoriesScroll == null) {
        break missingId;
      }

      id = R.id.category_list;
      ChipGroup categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new AddOrSelectCategoryFormBinding((ConstraintLayout) rootView, addButton, cancelButton,
          categoriesScroll, categoryList, linearLayoutCompat2, nameField, saveButton, selectLabel);
    }
    // For example, if category_list is absent, the break leaves id at R.id.category_list and the
    // message names that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

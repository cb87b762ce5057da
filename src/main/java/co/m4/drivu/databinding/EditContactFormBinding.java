/*
 * Gives typed access to the edit_contact_form layout. It exposes the name and number EditText
 * fields, the cancel, remove and save buttons, a title label, a fields container and three
 * dividers. The inflate overloads build the tree and delegate to bind, which finds each view by id
 * in field order and throws a NullPointerException naming the first view it cannot find. Each
 * divider is an embedded layout wrapped in DirectionsViewBinding, so callers reach it through a
 * nested binding rather than a bare View.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class EditContactFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The three divider fields are separate DirectionsViewBinding instances, one per included copy,
   * each bound to its own subtree.
   */
  @NonNull
  public final DirectionsViewBinding divider1;

  @NonNull
  public final DirectionsViewBinding divider2;

  @NonNull
  public final DirectionsViewBinding divider3;

  @NonNull
  public final ConstraintLayout fieldsContainer;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText numberField;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  private EditContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull DirectionsViewBinding divider1, @NonNull DirectionsViewBinding divider2,
      @NonNull DirectionsViewBinding divider3, @NonNull ConstraintLayout fieldsContainer,
      @NonNull EditText nameField, @NonNull EditText numberField, @NonNull Button removeButton,
      @NonNull Button saveButton, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fieldsContainer = fieldsContainer;
    this.nameField = nameField;
    this.numberField = numberField;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below with addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.edit_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContactFormBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets any break report the exact view that failed. A layout
    // missing both name_field and save_button reports name_field, since it is checked first.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DirectionsViewBinding.bind is never handed
      // null. The same pattern repeats for divider_2 and divider_3.
      DirectionsViewBinding binding_divider1 = DirectionsViewBinding.bind(divider1);

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DirectionsViewBinding binding_divider2 = DirectionsViewBinding.bind(divider2);

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      DirectionsViewBinding binding_divider3 = DirectionsViewBinding.bind(divider3);

      id = R.id.fields_container;
      ConstraintLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.number_field;
      EditText numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout or throws ClassCastException.
      return new EditContactFormBinding((ConstraintLayout) rootView, cancelButton, binding_divider1,
          binding_divider2, binding_divider3, fieldsContainer, nameField, numberField, removeButton,
          saveButton, titleLabel);
    }
    // Turns the remembered id into its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

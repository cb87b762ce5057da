/*
 * Gives typed access to a contact row from the contact_cell layout: an inner body container, an
 * edit button, name and phone labels and a radio button, all under a ConstraintLayout root.
 * Callers create it through inflate, which passes the new root to bind. bind resolves the five
 * children in order and either builds the holder or throws, naming the first one it could not
 * find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ContactCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout body;

  public final Button editButton;

  public final TextView nameLabel;

  public final TextView phoneNumberLabel;

  public final RadioButton radioButton;

  private ContactCellBinding(ConstraintLayout rootView, ConstraintLayout body, Button editButton,
      TextView nameLabel, TextView phoneNumberLabel, RadioButton radioButton) {
    this.rootView = rootView;
    this.body = body;
    this.editButton = editButton;
    this.nameLabel = nameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.radioButton = radioButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params only; attaching is a separate step and requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.contact_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactCellBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // Ids are checked as body, edit_button, name_label, phone_number_label, radio_button; a row
    // without a radio button fails only after the other four are found, naming radio_button.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, so it must be a ConstraintLayout.
      return new ContactCellBinding((ConstraintLayout) rootView, body, editButton, nameLabel,
          phoneNumberLabel, radioButton);
    }
    // Resolves the last assigned id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the add-contact form layout to typed final fields, so callers reach each view
 * without their own findViewById calls. Both inflate overloads inflate the layout and hand the
 * result to bind. bind looks up all eleven child views by id in a fixed order, then either builds
 * the binding through the private constructor or throws naming the first absent id. The root
 * ConstraintLayout stays private and is reached through getRoot.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class AddContactFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText countryCodeTextField;

  @NonNull
  public final ImageView downArrowImageView;

  @NonNull
  public final TextView flagLabel;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView nameLabel;

  /**
   * Typed as a ConstraintLayout, so this is a container in the layout rather than an editable
   * field; the country code and number inputs are separate fields below.
   */
  @NonNull
  public final ConstraintLayout phoneField;

  /**
   * An AutoCompleteTextView, so unlike the plain EditText fields it can show a suggestion dropdown
   * while the user types.
   */
  @NonNull
  public final AutoCompleteTextView phoneNumberTextField;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * that is what makes the NonNull annotations on the fields hold.
   */
  private AddContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull EditText countryCodeTextField,
      @NonNull ImageView downArrowImageView, @NonNull TextView flagLabel,
      @NonNull TextView mobileLabel, @NonNull EditText nameField, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout phoneField, @NonNull AutoCompleteTextView phoneNumberTextField,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.countryCodeTextField = countryCodeTextField;
    this.downArrowImageView = downArrowImageView;
    this.flagLabel = flagLabel;
    this.mobileLabel = mobileLabel;
    this.nameField = nameField;
    this.nameLabel = nameLabel;
    this.phoneField = phoneField;
    this.phoneNumberTextField = phoneNumberTextField;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below because LayoutInflater.inflate with
    // attachToRoot true returns the parent, not the inflated root, and bind needs the root; giving
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.add_contact_form, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup just failed.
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

      id = R.id.countryCodeTextField;
      EditText countryCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextField == null) {
        break missingId;
      }

      id = R.id.downArrowImageView;
      ImageView downArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImageView == null) {
        break missingId;
      }

      id = R.id.flagLabel;
      TextView flagLabel = ViewBindings.findChildViewById(rootView, id);
      if (flagLabel == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_field;
      ConstraintLayout phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      AutoCompleteTextView phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new AddContactFormBinding((ConstraintLayout) rootView, addButton, cancelButton,
          countryCodeTextField, downArrowImageView, flagLabel, mobileLabel, nameField, nameLabel,
          phoneField, phoneNumberTextField, title);
    }
    // getResourceName gives the full package:type/entry name, so a missing name field yields a
    // message ending in id/name_field rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the contact_us_form layout's views under a ConstraintLayout root: email and phone text
 * fields, a multi-line auto-complete message field, a reason label, a submit button and three
 * numbered labels. inflate builds the layout and passes it to bind. bind looks up all eight
 * children in field order and either returns the holder or throws on the first absent one. Nothing
 * here reads or submits the form; callers use the public fields directly.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ContactUsFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText emailField;

  /**
   * Declared as MultiAutoCompleteTextView rather than EditText, so callers get its auto-complete
   * API.
   */
  public final MultiAutoCompleteTextView messageField;

  public final EditText phoneField;

  public final TextView reasonLabel;

  public final Button submitButton;

  public final TextView textView21;

  public final TextView textView27;

  public final TextView textView86;

  private ContactUsFormBinding(ConstraintLayout rootView, EditText emailField,
      MultiAutoCompleteTextView messageField, EditText phoneField, TextView reasonLabel,
      Button submitButton, TextView textView21, TextView textView27, TextView textView86) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.messageField = messageField;
    this.phoneField = phoneField;
    this.reasonLabel = reasonLabel;
    this.submitButton = submitButton;
    this.textView21 = textView21;
    this.textView27 = textView27;
    this.textView86 = textView86;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactUsFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactUsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the flag check below attaches,
    // and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.contact_us_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactUsFormBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // With eight lookups in sequence, the error reports only the earliest gap: if both phoneField
    // and textView86 are absent, the message names phoneField.
    missingId: {
      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.messageField;
      MultiAutoCompleteTextView messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // textView21, textView27 and textView86 are required just like the named fields, so removing
      // any of them from the layout makes bind throw.
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must also cast to ConstraintLayout.
      return new ContactUsFormBinding((ConstraintLayout) rootView, emailField, messageField,
          phoneField, reasonLabel, submitButton, textView21, textView27, textView86);
    }
    // The message joins a fixed prefix with the resource name from getResourceName(id).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

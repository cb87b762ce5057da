/*
 * Binds the views of the new_plate_number_form layout to typed fields: two buttons, a switch, an
 * edit field and two labels. The inflate overloads create the layout and delegate to bind, which
 * looks up the six views by ID in declaration order and throws naming the first one missing.
 * Because the constructor is private and only bind calls it, every field of a built instance
 * refers to a live descendant of the root. No other state is kept.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class NewPlateNumberFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null: bind throws before construction if a lookup fails.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SwitchCompat inUseSwitch;

  @NonNull
  public final EditText numberField;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  /**
   * Runs only after bind has found all six views.
   */
  private NewPlateNumberFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull SwitchCompat inUseSwitch,
      @NonNull EditText numberField, @NonNull TextView textView72, @NonNull TextView textView73) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.inUseSwitch = inUseSwitch;
    this.numberField = numberField;
    this.textView72 = textView72;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlateNumberFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form without a parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlateNumberFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the form's root rather than the parent.
    // Attaching below still gives the parent a chance to supply layout params.
    View root = inflater.inflate(R.layout.new_plate_number_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlateNumberFormBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be searched, so a break leaves it naming the missing view.
    int id;
    // Any null result breaks out to the throw, which is reachable only this way.
    missingId: {
      id = R.id.addButton;
      // The search covers the root's descendants; a view of another class at this ID would fail
      // with ClassCastException, not with the missing-ID error.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.inUseSwitch;
      SwitchCompat inUseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inUseSwitch == null) {
        break missingId;
      }

      id = R.id.numberField;
      EditText numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewPlateNumberFormBinding((ConstraintLayout) rootView, addButton, cancelButton,
          inUseSwitch, numberField, textView72, textView73);
    }
    // Example: if inUseSwitch were absent, the two button lookups would pass and the message would
    // end with the inUseSwitch resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_feedback_form layout: a ConstraintLayout root holding a RadioGroup with several
 * radio buttons, an EditText for a reason, submit and cancel buttons, a text view and two included
 * sub-layouts. bind checks the thirteen child IDs in the order listed and turns the two include
 * roots into their own bindings as it goes. The constructor receives the results in the same
 * order. A failure at any step stops binding, so a partly built form binding never exists.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class UserFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a view; CallBranchViewBinding.bind builds it from the child with
   * ID call_branch_view.
   */
  @NonNull
  public final CallBranchViewBinding callBranchView;

  @NonNull
  public final Button cancelButton;

  /**
   * Binding for the included divider, which has no child views; its only content is
   * include5.getRoot().
   */
  @NonNull
  public final UserOrderDividerBinding include5;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  /**
   * Bound as its own field apart from the individual buttons, so the checked state can be read
   * from the group while each button stays reachable directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * An EditText rather than a TextView, so callers can read what the user typed.
   */
  @NonNull
  public final EditText reasonText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView22;

  private UserFeedbackFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallBranchViewBinding callBranchView, @NonNull Button cancelButton,
      @NonNull UserOrderDividerBinding include5, @NonNull RadioButton otherRadioButton,
      @NonNull RadioButton radio0, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull RadioGroup radioGroup,
      @NonNull EditText reasonText, @NonNull Button submitButton, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.callBranchView = callBranchView;
    this.cancelButton = cancelButton;
    this.include5 = include5;
    this.otherRadioButton = otherRadioButton;
    this.radio0 = radio0;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioGroup = radioGroup;
    this.reasonText = reasonText;
    this.submitButton = submitButton;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_feedback_form, parent, false);
    // With attachToParent true, a null parent throws here, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.call_branch_view;
      View callBranchView = ViewBindings.findChildViewById(rootView, id);
      if (callBranchView == null) {
        break missingId;
      }
      // The include root is handed to CallBranchViewBinding.bind, which may fail on its own before
      // cancelButton or any later ID is checked.
      CallBranchViewBinding binding_callBranchView = CallBranchViewBinding.bind(callBranchView);

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // UserOrderDividerBinding.bind does no lookups, only a null check and a ConstraintLayout
      // cast, so this include fails only if its root has a different type.
      UserOrderDividerBinding binding_include5 = UserOrderDividerBinding.bind(include5);

      id = R.id.otherRadioButton;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reasonText;
      EditText reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as radio buttons, would still compile but would bind the wrong widget to a
      // field.
      return new UserFeedbackFormBinding((ConstraintLayout) rootView, binding_callBranchView,
          cancelButton, binding_include5, otherRadioButton, radio0, radio2, radio3, radio4, radio5,
          radioGroup, reasonText, submitButton, textView22);
    }
    // Reached only through a break, when id holds the first ID that was not found. For example, id
    // is R.id.radio3 if radio0 and radio2 exist but radio3 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

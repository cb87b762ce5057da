/*
 * Binds the phone-number entry layout to typed references. inflate creates the tree and passes its
 * root to bind. bind finds each required child by id, wraps the included divider layout in its own
 * binding, and builds the immutable instance. A missing view stops bind at the first failed lookup
 * and raises an exception naming that id. getRoot exposes the FrameLayout at the top.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentVerificationPhoneNumberBinding implements ViewBinding {
  /**
   * The layout's top view. It is stored only after bind's cast to FrameLayout succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText countryCodeTextField;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView downArrowImageView;

  @NonNull
  public final TextView errorMessageLabel;

  @NonNull
  public final TextView flagLabel;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds the binding of the included divider layout rather than its raw View, so the divider's
   * own children are reached through line.
   */
  @NonNull
  public final UserOrderDividerBinding line;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final AutoCompleteTextView phoneNumberTextField;

  @NonNull
  public final TextView textView13;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentVerificationPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText countryCodeTextField,
      @NonNull Button doneButton, @NonNull ImageView downArrowImageView,
      @NonNull TextView errorMessageLabel, @NonNull TextView flagLabel,
      @NonNull ConstraintLayout header, @NonNull UserOrderDividerBinding line,
      @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull AutoCompleteTextView phoneNumberTextField, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryCodeTextField = countryCodeTextField;
    this.doneButton = doneButton;
    this.downArrowImageView = downArrowImageView;
    this.errorMessageLabel = errorMessageLabel;
    this.flagLabel = flagLabel;
    this.header = header;
    this.line = line;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberTextField = phoneNumberTextField;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. The caller must place getRoot() into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root, which bind
    // needs, while parent is still used to build layout params. The root is attached by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_verification_phone_number, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path. Only a complete set of
    // views reaches the constructor call at its end.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countryCodeTextField;
      EditText countryCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextField == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.downArrowImageView;
      ImageView downArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImageView == null) {
        break missingId;
      }

      id = R.id.error_message_label;
      TextView errorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLabel == null) {
        break missingId;
      }

      id = R.id.flagLabel;
      TextView flagLabel = ViewBindings.findChildViewById(rootView, id);
      if (flagLabel == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The include is looked up as a plain View first. If it is absent, the id reported is line,
      // the same as for any other missing view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups run. Any exception thrown by
      // UserOrderDividerBinding.bind therefore surfaces before phone_number_container and the
      // later ids are checked.
      UserOrderDividerBinding binding_line = UserOrderDividerBinding.bind(line);

      id = R.id.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      AutoCompleteTextView phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type throws
      // ClassCastException here, even though every lookup passed.
      return new FragmentVerificationPhoneNumberBinding((FrameLayout) rootView, backButton,
          countryCodeTextField, doneButton, downArrowImageView, errorMessageLabel, flagLabel, header,
          binding_line, phoneNumberContainer, phoneNumberTextField, textView13);
    }
    // id holds the id whose lookup failed. It is converted to its full resource name so the
    // message shows it by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_edit_user_profile layout. inflate creates the view tree and hands it
 * to bind, which looks up the back and save buttons and the username, email and phone fields. It
 * stops at the first one that is absent and throws with its resource name; otherwise it builds the
 * binding through the private constructor. getRoot returns the root layout that bind was given.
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

/**
 * Binding for activity_edit_user_profile: three text fields and two buttons, all required.
 */
public final class ActivityEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText emailTextField;

  @NonNull
  public final EditText phoneNumberTextField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText usernameTextField;

  private ActivityEditUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull EditText emailTextField,
      @NonNull EditText phoneNumberTextField, @NonNull Button saveButton,
      @NonNull EditText usernameTextField) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailTextField = emailTextField;
    this.phoneNumberTextField = phoneNumberTextField;
    this.saveButton = saveButton;
    this.usernameTextField = usernameTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed layout params while
    // leaving it detached, so the binding stays rooted at the inflated view even after the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it still holds the failing id; views
    // are checked in this order, back_button first and usernameTextField last.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      EditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      EditText phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.usernameTextField;
      EditText usernameTextField = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextField == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast assumes a ConstraintLayout.
      return new ActivityEditUserProfileBinding((ConstraintLayout) rootView, backButton,
          emailTextField, phoneNumberTextField, saveButton, usernameTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

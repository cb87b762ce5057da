/*
 * Binds the registration screen, R.layout.activity_registration, to typed fields for three
 * EditText inputs, a TextView and a next button. inflate builds the layout and passes its root to
 * bind. bind looks up each required ID in order and throws a NullPointerException naming the first
 * one that is missing.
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

/**
 * Instances come only from bind via the private constructor, so each final field is already
 * non-null when a caller sees it.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailTextField;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText passwordTextField;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText usernameTextField;

  /**
   * Three parameters are EditText, so swapping arguments here or in bind would compile yet bind
   * the wrong input field, for example the email and password fields.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailTextField, @NonNull Button nextButton,
      @NonNull EditText passwordTextField, @NonNull TextView textView,
      @NonNull EditText usernameTextField) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.nextButton = nextButton;
    this.passwordTextField = passwordTextField;
    this.textView = textView;
    this.usernameTextField = usernameTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is added to with addView after
   * inflating. When it is false, parent only supplies layout params.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // id is updated before every lookup so the break reports the right view. If emailTextField and
    // nextButton exist but passwordTextField does not, id is R.id.passwordTextField when the block
    // is left.
    missingId: {
      id = R.id.emailTextField;
      EditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      EditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.usernameTextField;
      EditText usernameTextField = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextField == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup succeeded, so a root of
      // another class throws ClassCastException here.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, emailTextField, nextButton,
          passwordTextField, textView, usernameTextField);
    }
    // Converts the ID to its resource name so the exception message says which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

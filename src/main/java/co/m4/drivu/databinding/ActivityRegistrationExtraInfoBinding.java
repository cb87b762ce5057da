/*
 * Gives typed, non-null access to the views of the activity_registration_extra_info layout, either
 * by inflating that layout or by binding a hierarchy that is already inflated. Both inflate
 * overloads pass the inflated root to bind. bind looks up each of the sixteen required child views
 * by id, and only when all are found does it call the private constructor, so a constructed
 * instance holds every reference. If a view is missing, binding stops with a NullPointerException
 * that names the first absent id. The root must also be a ConstraintLayout for the final cast to
 * succeed.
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

import me.philio.pinentry.PinEntryView;

public final class ActivityRegistrationExtraInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; this is the same view passed to bind, cast to
   * ConstraintLayout, not the result of a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind that
   * succeeded, so none can be null after construction.
   */
  @NonNull
  public final EditText countryCodeTextField;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView downArrowImageView;

  @NonNull
  public final TextView flagLabel;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final AutoCompleteTextView phoneNumberTextField;

  @NonNull
  public final ConstraintLayout pinView;

  @NonNull
  public final EditText plateNumberTextField;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final TextView termsAndConditionsButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final PinEntryView verificationCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityRegistrationExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText countryCodeTextField, @NonNull Button doneButton,
      @NonNull ImageView downArrowImageView, @NonNull TextView flagLabel,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView phoneNumberLabel,
      @NonNull AutoCompleteTextView phoneNumberTextField, @NonNull ConstraintLayout pinView,
      @NonNull EditText plateNumberTextField, @NonNull TextView resendCodeButton,
      @NonNull TextView termsAndConditionsButton, @NonNull TextView textView,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView42,
      @NonNull PinEntryView verificationCode) {
    this.rootView = rootView;
    this.countryCodeTextField = countryCodeTextField;
    this.doneButton = doneButton;
    this.downArrowImageView = downArrowImageView;
    this.flagLabel = flagLabel;
    this.mainContainer = mainContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberTextField = phoneNumberTextField;
    this.pinView = pinView;
    this.plateNumberTextField = plateNumberTextField;
    this.resendCodeButton = resendCodeButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.textView = textView;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView42 = textView42;
    this.verificationCode = verificationCode;
  }

  /**
   * Returns the root exactly as given to bind, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityRegistrationExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards. This way the
   * view handed to bind is the layout's own root and not the parent, which the ConstraintLayout
   * cast in bind relies on. A given parent still supplies layout params during inflation. Passing
   * attachToParent true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityRegistrationExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationExtraInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id that was not found, and the code after the block can name it.
    int id;
    // Lookups run in field order, and a break leaves the block at the first missing view, skipping
    // the remaining lookups and the constructor call.
    missingId: {
      id = R.id.countryCodeTextField;
      // findChildViewById searches the children of rootView and yields null when nothing matches.
      // The result is assigned straight to the declared type, so a view of another class under
      // this id fails with ClassCastException rather than a null check.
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

      id = R.id.flagLabel;
      TextView flagLabel = ViewBindings.findChildViewById(rootView, id);
      if (flagLabel == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      AutoCompleteTextView phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.pinView;
      ConstraintLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.plateNumberTextField;
      EditText plateNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberTextField == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      TextView resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      TextView termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      PinEntryView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Binding a view that is not a
      // ConstraintLayout throws ClassCastException here, even if its children match.
      return new ActivityRegistrationExtraInfoBinding((ConstraintLayout) rootView,
          countryCodeTextField, doneButton, downArrowImageView, flagLabel, mainContainer,
          phoneNumberLabel, phoneNumberTextField, pinView, plateNumberTextField, resendCodeButton,
          termsAndConditionsButton, textView, textView23, textView24, textView42, verificationCode);
    }
    // Turns the saved id into its full resource name; for example, if the done button is absent
    // the name is co.m4.drivu:id/doneButton, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

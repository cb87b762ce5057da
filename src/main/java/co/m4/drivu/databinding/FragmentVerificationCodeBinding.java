/*
 * Binds the verification-code screen layout to typed view references. inflate builds the layout
 * tree and hands its root to bind. bind looks up thirteen child views by id and returns an
 * immutable instance holding them all, or throws an exception naming the first id it could not
 * find. Callers reach the views through the public final fields and reach the top-level
 * FrameLayout through getRoot.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.jakode.verifycodeedittext.VerifyCodeEditText;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts it to FrameLayout, so a layout whose root is some other
   * type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final VerifyCodeEditText digitsView;

  @NonNull
  public final Button editNumberButton;

  @NonNull
  public final TextView enterVerificationCode;

  @NonNull
  public final TextView errorMessageLabel;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageSentLabel;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final Button resendCodeButton;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final TextView textView13;

  private FragmentVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull VerifyCodeEditText digitsView,
      @NonNull Button editNumberButton, @NonNull TextView enterVerificationCode,
      @NonNull TextView errorMessageLabel, @NonNull ConstraintLayout header,
      @NonNull TextView messageLabel, @NonNull TextView messageSentLabel,
      @NonNull LinearLayout messagesContainer, @NonNull TextView phoneNumberLabel,
      @NonNull Button resendCodeButton, @NonNull ImageView smsIcon, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.digitsView = digitsView;
    this.editNumberButton = editNumberButton;
    this.enterVerificationCode = enterVerificationCode;
    this.errorMessageLabel = errorMessageLabel;
    this.header = header;
    this.messageLabel = messageLabel;
    this.messageSentLabel = messageSentLabel;
    this.messagesContainer = messagesContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.resendCodeButton = resendCodeButton;
    this.smsIcon = smsIcon;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and stays detached. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The inflater still
    // uses parent to build layout params, and it returns the inflated root rather than parent,
    // which is the view bind needs. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path after the block. The return inside the block runs only when all thirteen lookups
    // succeed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the one reported is the
      // earliest in this sequence. For example, with both back_button and sms_icon absent, the
      // message names back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.digits_view;
      VerifyCodeEditText digitsView = ViewBindings.findChildViewById(rootView, id);
      if (digitsView == null) {
        break missingId;
      }

      id = R.id.edit_number_button;
      Button editNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (editNumberButton == null) {
        break missingId;
      }

      id = R.id.enter_verification_code;
      TextView enterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (enterVerificationCode == null) {
        break missingId;
      }

      id = R.id.error_message_label;
      TextView errorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLabel == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.message_sent_label;
      TextView messageSentLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageSentLabel == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.sms_icon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new FragmentVerificationCodeBinding((FrameLayout) rootView, backButton, digitsView,
          editNumberButton, enterVerificationCode, errorMessageLabel, header, messageLabel,
          messageSentLabel, messagesContainer, phoneNumberLabel, resendCodeButton, smsIcon,
          textView13);
    }
    // At this point id still holds the id of the lookup that failed. getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException. Code that catches exceptions from bind
    // sees that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

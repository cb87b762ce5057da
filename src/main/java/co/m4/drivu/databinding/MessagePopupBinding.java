/*
 * Binds the message_popup layout's text view and button to typed fields. The inflate overloads
 * create the layout and call bind; bind finds both views by ID, checks the text view first, and
 * throws naming the first one absent. A built instance always holds both references.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MessagePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextField;

  @NonNull
  public final Button okButton;

  /**
   * Called only by bind once both lookups have succeeded.
   */
  private MessagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextField, @NonNull Button okButton) {
    this.rootView = rootView;
    this.messageTextField = messageTextField;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the popup's root. Any attaching happens
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopupBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the failure message can name it.
    int id;
    // A missing view breaks from this block to the exception; success returns inside it.
    missingId: {
      id = R.id.messageTextField;
      TextView messageTextField = ViewBindings.findChildViewById(rootView, id);
      if (messageTextField == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException follows.
      return new MessagePopupBinding((ConstraintLayout) rootView, messageTextField, okButton);
    }
    // Example: if the root had messageTextField but no okButton, id would end at okButton and the
    // message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

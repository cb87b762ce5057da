/*
 * Wraps the shop_offline_form layout, exposing its cancel and OK buttons, the reason text field
 * and two text views as final fields. Both inflate overloads end in bind, which looks up the five
 * ids in a fixed order and builds the object only when all of them are present. A missing view
 * stops the lookup at once and raises a NullPointerException carrying that view's resource name,
 * so a returned binding always has every field set.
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

public final class ShopOfflineFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText reasonTextField;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  private ShopOfflineFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull EditText reasonTextField,
      @NonNull TextView textView48, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.reasonTextField = reasonTextField;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent, so the root has no parent and is left
   * detached.
   */
  @NonNull
  public static ShopOfflineFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOfflineFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below puts the attach step under this method's own
    // flag. If the flag is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.shop_offline_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOfflineFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reasonTextField;
      EditText reasonTextField = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextField == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ShopOfflineFormBinding((ConstraintLayout) rootView, cancelButton, okButton,
          reasonTextField, textView48, textView49);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

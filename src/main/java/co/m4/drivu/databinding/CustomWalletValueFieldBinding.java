/*
 * Binds the custom_wallet_value_field layout to a PrefixSuffixEditText value field and a radio
 * button. inflate builds the view, bind finds both children by id, and the private constructor
 * keeps them. A missing child ends bind with NullPointerException naming its resource.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

public final class CustomWalletValueFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library class PrefixSuffixEditText, so the layout must use that widget for this
   * id or bind fails with ClassCastException.
   */
  @NonNull
  public final PrefixSuffixEditText customValueTextField;

  @NonNull
  public final RadioButton radioButton;

  private CustomWalletValueFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrefixSuffixEditText customValueTextField, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.customValueTextField = customValueTextField;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWalletValueFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWalletValueFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching, when asked, is a separate
    // addView call.
    View root = inflater.inflate(R.layout.custom_wallet_value_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWalletValueFieldBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.customValueTextField;
      PrefixSuffixEditText customValueTextField = ViewBindings.findChildViewById(rootView, id);
      if (customValueTextField == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so that must be the layout's top element.
      return new CustomWalletValueFieldBinding((ConstraintLayout) rootView, customValueTextField,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

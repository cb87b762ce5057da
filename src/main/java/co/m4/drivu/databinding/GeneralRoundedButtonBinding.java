/*
 * Binds general_rounded_button, a ConstraintLayout root wrapping one required Button that it
 * exposes as roundedButton. The inflate overloads and direct callers all reach bind, which either
 * returns the binding or throws.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class GeneralRoundedButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button roundedButton;

  private GeneralRoundedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button roundedButton) {
    this.rootView = rootView;
    this.roundedButton = roundedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRoundedButtonBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. The lookup and its error are written inline,
    // and the error reports the name of R.id.roundedButton, for example
    // co.m4.drivu:id/roundedButton.
    Button roundedButton = ViewBindings.findChildViewById(rootView, R.id.roundedButton);
    if (roundedButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.roundedButton)));
    }

    // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
    // raises a ClassCastException.
    return new GeneralRoundedButtonBinding((ConstraintLayout) rootView, roundedButton);
  }
}

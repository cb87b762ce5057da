/*
 * Binds the single button of the next_button_divided layout to a typed field. The inflate
 * overloads create the layout and call bind, which finds the button by ID and throws naming that
 * ID if it is absent.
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

public final class NextButtonDividedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Only bind calls this, after the button lookup has succeeded.
   */
  private NextButtonDividedBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextButtonDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextButtonDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root. A requested attach happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.next_button_divided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextButtonDividedBinding bind(@NonNull View rootView) {
    // With only one lookup, a plain null check does the work the other bindings do with a labeled
    // block.
    int id = R.id.next_button;
    // Searches the root's descendants; the root's own ID does not count.
    Button nextButton = ViewBindings.findChildViewById(rootView, id);
    if (nextButton == null) {
      // Turns the numeric ID into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new NextButtonDividedBinding((ConstraintLayout) rootView, nextButton);
  }
}

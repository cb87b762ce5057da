/*
 * Binds the loyalty_no_stamps_view layout: inflate builds it from R.layout.loyalty_no_stamps_view,
 * and bind requires two TextViews, textView32 and textView70, below a ConstraintLayout root and
 * exposes them as public final fields. Callers set text on these fields directly instead of
 * searching the tree.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class LoyaltyNoStampsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView70;

  /**
   * Private, so objects exist only after bind has found both TextViews, and neither field is ever
   * null.
   */
  private LoyaltyNoStampsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView32, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.textView32 = textView32;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyNoStampsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyNoStampsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_no_stamps_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyNoStampsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textView32 is checked first. If both views are missing, only textView32 is reported;
    // textView70 is reported on a later call once textView32 is present.
    missingId: {
      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      return new LoyaltyNoStampsViewBinding((ConstraintLayout) rootView, textView32, textView70);
    }
    // The message uses whichever id was last assigned before the break, for example
    // R.id.textView70 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stamps_view layout by finding its loyalty label, its message card, the upper stamps
 * row and a plain view named view5 under a ConstraintLayout root, and storing them as final
 * fields. Creation runs from inflate to bind to the constructor. A required view that cannot be
 * found stops bind with an exception that names it.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class StampsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final CardView messageView;

  @NonNull
  public final LinearLayout stampsUpper;

  @NonNull
  public final View view5;

  private StampsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loyaltyLabel,
      @NonNull CardView messageView, @NonNull LinearLayout stampsUpper, @NonNull View view5) {
    this.rootView = rootView;
    this.loyaltyLabel = loyaltyLabel;
    this.messageView = messageView;
    this.stampsUpper = stampsUpper;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here, and adding to it is left to the branch
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.stamps_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, a layout that lacks message_view never reaches the stampsUpper lookup.
    missingId: {
      id = R.id.loyaltyLabel;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      // The id uses the underscored name message_view while the field is camel-cased messageView,
      // so renaming the id in the layout means changing this line.
      id = R.id.message_view;
      CardView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.stampsUpper;
      LinearLayout stampsUpper = ViewBindings.findChildViewById(rootView, id);
      if (stampsUpper == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException before a binding exists.
      return new StampsViewBinding((ConstraintLayout) rootView, loyaltyLabel, messageView,
          stampsUpper, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

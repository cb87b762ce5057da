/*
 * Binds the with_order_close_user_marker layout, exposing imageView6 and pateNumber on a
 * ConstraintLayout root. Its structure matches WithOrderUserMarkerBinding, and the two differ only
 * in the layout they inflate. inflate builds the views and passes the root to bind, which resolves
 * both children by id and throws a NullPointerException carrying the resource name of the first
 * one missing.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class WithOrderCloseUserMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Found under the id pate_number, which is spelled with an underscore, unlike this field.
   */
  @NonNull
  public final TextView pateNumber;

  private WithOrderCloseUserMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView pateNumber) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.pateNumber = pateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithOrderCloseUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithOrderCloseUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the marker root. The optional addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.with_order_close_user_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithOrderCloseUserMarkerBinding bind(@NonNull View rootView) {
    int id;
    // imageView6 is checked first, so when both views are absent the message names imageView6 and
    // pate_number is never looked up.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.pate_number;
      TextView pateNumber = ViewBindings.findChildViewById(rootView, id);
      if (pateNumber == null) {
        break missingId;
      }

      // Casting the root means only a ConstraintLayout root produces a binding; any other type
      // throws ClassCastException.
      return new WithOrderCloseUserMarkerBinding((ConstraintLayout) rootView, imageView6,
          pateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the with_order_user_marker layout, holding imageView6 and pateNumber under a
 * ConstraintLayout root, in the same way WithOrderCloseUserMarkerBinding does for its own layout.
 * inflate creates the views and hands the root to bind. bind looks up each child by id and throws
 * a NullPointerException with the resource name of the first one it cannot find.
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

public final class WithOrderUserMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Resolved from the id pate_number rather than an id spelled like this field.
   */
  @NonNull
  public final TextView pateNumber;

  private WithOrderUserMarkerBinding(@NonNull ConstraintLayout rootView,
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
  public static WithOrderUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithOrderUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the marker root. Attaching is done separately,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.with_order_user_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithOrderUserMarkerBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup of imageView6 fails, control leaves this block with id still set to
    // imageView6's id, and that name goes into the exception message.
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

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new WithOrderUserMarkerBinding((ConstraintLayout) rootView, imageView6, pateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

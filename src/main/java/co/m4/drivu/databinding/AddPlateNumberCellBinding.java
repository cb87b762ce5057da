/*
 * Binds the add-plate-number cell layout to three fields: a nested ConstraintLayout, a TextView
 * and a plain View, each found by id under the root. Missing any of them makes bind throw with
 * that id's resource name, and both inflate overloads route through bind.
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

public final class AddPlateNumberCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final TextView textView68;

  /**
   * Declared as a plain View, so only View methods are available without a cast, whatever class
   * the layout uses for it.
   */
  @NonNull
  public final View view8;

  private AddPlateNumberCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout25, @NonNull TextView textView68,
      @NonNull View view8) {
    this.rootView = rootView;
    this.constraintLayout25 = constraintLayout25;
    this.textView68 = textView68;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlateNumberCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlateNumberCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the cell's own view; attaching here would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.add_plate_number_cell, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlateNumberCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is constraintLayout25, textView68, view8; the first null stops the search and id
    // keeps that view's id for the message.
    missingId: {
      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, as the cast fails otherwise.
      return new AddPlateNumberCellBinding((ConstraintLayout) rootView, constraintLayout25,
          textView68, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

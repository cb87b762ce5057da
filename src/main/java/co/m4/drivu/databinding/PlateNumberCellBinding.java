/*
 * Exposes the four child views of the plate_number_cell layout (an image, a label, a remove button
 * and view6) as typed fields over a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the ids in a fixed order. bind either builds the binding or throws naming the
 * first id not found.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PlateNumberCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inUseImage;

  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class. The other fields
   * differ: a view of the wrong class fails with ClassCastException.
   */
  @NonNull
  public final View view6;

  private PlateNumberCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inUseImage, @NonNull TextView plateNumberLabel,
      @NonNull ImageButton removeButton, @NonNull View view6) {
    this.rootView = rootView;
    this.inUseImage = inUseImage;
    this.plateNumberLabel = plateNumberLabel;
    this.removeButton = removeButton;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateNumberCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateNumberCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the cell root that bind needs, not parent.
    View root = inflater.inflate(R.layout.plate_number_cell, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateNumberCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.inUseImage;
      ImageView inUseImage = ViewBindings.findChildViewById(rootView, id);
      if (inUseImage == null) {
        break missingId;
      }

      id = R.id.plateNumberLabel;
      TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      return new PlateNumberCellBinding((ConstraintLayout) rootView, inUseImage, plateNumberLabel,
          removeButton, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

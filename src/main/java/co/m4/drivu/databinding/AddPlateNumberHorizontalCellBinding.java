/*
 * Binds the horizontal add-plate-number cell, where the root ConstraintLayout itself serves as
 * addPlateNumberButton and only the label is looked up as a child. bind therefore needs just one
 * successful lookup, and getRoot and addPlateNumberButton return the same object.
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

public final class AddPlateNumberHorizontalCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLabel;

  /**
   * Never looked up by id; it is the same instance as rootView, so a listener set on it applies to
   * the whole cell.
   */
  @NonNull
  public final ConstraintLayout addPlateNumberButton;

  private AddPlateNumberHorizontalCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLabel, @NonNull ConstraintLayout addPlateNumberButton) {
    this.rootView = rootView;
    this.addLabel = addLabel;
    this.addPlateNumberButton = addPlateNumberButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlateNumberHorizontalCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlateNumberHorizontalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.add_plate_number_horizontal_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlateNumberHorizontalCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_label;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      // Taken from rootView directly, because findChildViewById searches only descendants and
      // would not find the root by its own id.
      ConstraintLayout addPlateNumberButton = (ConstraintLayout) rootView;

      return new AddPlateNumberHorizontalCellBinding((ConstraintLayout) rootView, addLabel,
          addPlateNumberButton);
    }
    // Reached only when add_label is missing, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

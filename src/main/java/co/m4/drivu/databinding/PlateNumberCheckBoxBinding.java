/*
 * Wraps the plate_number_check_box layout, a ConstraintLayout root holding a container and a plate
 * number label, in typed fields found by id. Callers either inflate the layout, which then passes
 * the new root to bind, or call bind directly on a view tree already inflated from that layout.
 * Either way every field is filled or an exception is thrown, so a constructed binding never holds
 * a null child.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PlateNumberCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView plateNumberLabel;

  private PlateNumberCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView plateNumberLabel) {
    this.rootView = rootView;
    this.container = container;
    this.plateNumberLabel = plateNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateNumberCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateNumberCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters. Attaching
    // is done just below so that bind sees the layout's own root either way, and attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.plate_number_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateNumberCheckBoxBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.plateNumberLabel;
      AppCompatTextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberLabel == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a tree whose root is not a ConstraintLayout
      // fails here with ClassCastException after both lookups have passed.
      return new PlateNumberCheckBoxBinding((ConstraintLayout) rootView, container,
          plateNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds plate_numbers_partial: a ConstraintLayout with an included add-plate cell, a RecyclerView
 * of plates and a text view. bind first resolves the add button's view and wraps it in
 * AddPlateNumberHorizontalCellBinding, then finds the list and the text view. It throws a
 * NullPointerException naming the first missing ID. The inflate overloads feed the inflated root
 * into bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PlateNumbersPartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included cell rather than a plain view, so callers reach the
   * cell's own children through it.
   */
  @NonNull
  public final AddPlateNumberHorizontalCellBinding addButton;

  @NonNull
  public final RecyclerView plateList;

  @NonNull
  public final TextView textView76;

  private PlateNumbersPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPlateNumberHorizontalCellBinding addButton, @NonNull RecyclerView plateList,
      @NonNull TextView textView76) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.plateList = plateList;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateNumbersPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateNumbersPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plate_numbers_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateNumbersPartialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      // Fetched as a plain View because it is an included layout whose contents are bound by the
      // nested binding in the next step.
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // The nested bind runs before plateList is checked, so anything it throws surfaces ahead of
      // the missing-view checks that follow.
      AddPlateNumberHorizontalCellBinding binding_addButton = AddPlateNumberHorizontalCellBinding.bind(addButton);

      id = R.id.plateList;
      RecyclerView plateList = ViewBindings.findChildViewById(rootView, id);
      if (plateList == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      return new PlateNumbersPartialBinding((ConstraintLayout) rootView, binding_addButton,
          plateList, textView76);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

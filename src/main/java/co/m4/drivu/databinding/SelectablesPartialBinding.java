/*
 * Binds the selectables_partial layout: a ConstraintLayout root holding an add-button sub-layout,
 * two TextViews and a RecyclerView. The inflate overloads inflate the layout and hand the root to
 * bind, which checks the ids in a fixed order and stops at the first one absent. The add button is
 * exposed as an AddPlateNumberHorizontalCellBinding rather than a raw view, built from the child
 * found under addButton.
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

public final class SelectablesPartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddPlateNumberHorizontalCellBinding addButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView plateList;

  private SelectablesPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPlateNumberHorizontalCellBinding addButton, @NonNull TextView label,
      @NonNull TextView message, @NonNull RecyclerView plateList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.label = label;
    this.message = message;
    this.plateList = plateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectablesPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectablesPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectables_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectablesPartialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id holds exactly the first
    // missing one; with label and plateList both absent, the message names label.
    missingId: {
      id = R.id.addButton;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // The nested binding is built right after addButton is found and before label, message and
      // plateList are checked, so any exception from it comes ahead of theirs.
      AddPlateNumberHorizontalCellBinding binding_addButton = AddPlateNumberHorizontalCellBinding.bind(addButton);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.plateList;
      RecyclerView plateList = ViewBindings.findChildViewById(rootView, id);
      if (plateList == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SelectablesPartialBinding((ConstraintLayout) rootView, binding_addButton, label,
          message, plateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

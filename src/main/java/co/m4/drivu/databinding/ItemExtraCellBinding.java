/*
 * Binds the extra-item cell layout: a header ConstraintLayout, a name and a type label, plus two
 * containers for sub-extras, a LinearLayout and a GridLayout. inflate builds
 * R.layout.item_extra_cell and passes its root to bind. bind looks up five IDs in field order and
 * throws a NullPointerException naming the first missing one. Otherwise it wraps them with the
 * ConstraintLayout root.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ItemExtraCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraName;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Declared as LinearLayout, so the view under shopSubExtrasList must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout shopSubExtrasList;

  /**
   * Declared as the platform android.widget.GridLayout, so a layout using a different GridLayout
   * class under subExtrasList would fail the cast in bind.
   */
  @NonNull
  public final GridLayout subExtrasList;

  @NonNull
  public final TextView typeLabel;

  private ItemExtraCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extraName,
      @NonNull ConstraintLayout header, @NonNull LinearLayout shopSubExtrasList,
      @NonNull GridLayout subExtrasList, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.extraName = extraName;
    this.header = header;
    this.shopSubExtrasList = shopSubExtrasList;
    this.subExtrasList = subExtrasList;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params suited to that
    // parent and leaves adding it to the caller; true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_extra_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order extraName, header, shopSubExtrasList, subExtrasList, typeLabel. id
    // tracks the current one, so the message below names the first that was not found.
    missingId: {
      id = R.id.extraName;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.header;
      // The header ID is searched only under this root, so it resolves to this cell's header even
      // when other inflated layouts use the same ID.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.shopSubExtrasList;
      LinearLayout shopSubExtrasList = ViewBindings.findChildViewById(rootView, id);
      if (shopSubExtrasList == null) {
        break missingId;
      }

      id = R.id.subExtrasList;
      GridLayout subExtrasList = ViewBindings.findChildViewById(rootView, id);
      if (subExtrasList == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all five lookups succeed.
      return new ItemExtraCellBinding((ConstraintLayout) rootView, extraName, header,
          shopSubExtrasList, subExtrasList, typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

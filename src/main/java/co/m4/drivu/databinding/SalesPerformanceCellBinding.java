/*
 * Binds the sales_performance_cell layout, giving typed access to its icon, a nested
 * ConstraintLayout and three text labels. inflate builds the view tree and passes its root to
 * bind. bind looks up all five children, fails on the first missing one and then constructs the
 * binding, so getRoot and every field are non-null once an instance exists.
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

public final class SalesPerformanceCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView increaseIcon;

  /**
   * This is a ConstraintLayout nested inside the root and separate from rootView; it is found by
   * ID like any leaf view.
   */
  @NonNull
  public final ConstraintLayout increaseView;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueLabel;

  private SalesPerformanceCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView increaseIcon, @NonNull ConstraintLayout increaseView,
      @NonNull TextView percentLabel, @NonNull TextView title, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.increaseIcon = increaseIcon;
    this.increaseView = increaseView;
    this.percentLabel = percentLabel;
    this.title = title;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPerformanceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPerformanceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. That way the root handed
    // to bind is the cell itself, not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.sales_performance_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPerformanceCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The lookup order is increase_icon, increase_view, percent_label, title, valueLabel. The
    // labeled break skips the constructor call and leaves id set to the ID of the failing lookup.
    missingId: {
      id = R.id.increase_icon;
      ImageView increaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (increaseIcon == null) {
        break missingId;
      }

      id = R.id.increase_view;
      ConstraintLayout increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.percent_label;
      TextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is called on any other
      // view type, it throws a ClassCastException here, after all five lookups have passed.
      return new SalesPerformanceCellBinding((ConstraintLayout) rootView, increaseIcon,
          increaseView, percentLabel, title, valueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the category_manager_cell layout, whose root is a single Material Chip with no child views
 * to look up. inflate creates it, and bind wraps the root, checking only that it is non-null and a
 * Chip.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import co.m4.drivu.R;

import com.google.android.material.chip.Chip;

public final class CategoryManagerCellBinding implements ViewBinding {
  private final Chip rootView;

  private CategoryManagerCellBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static CategoryManagerCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryManagerCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_manager_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message "rootView"; a non-Chip root throws
   * ClassCastException at the cast.
   */
  public static CategoryManagerCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CategoryManagerCellBinding((Chip) rootView);
  }
}

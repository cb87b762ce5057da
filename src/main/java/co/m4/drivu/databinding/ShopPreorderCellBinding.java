/*
 * Binds the views of the shop_preorder_cell layout: a MaterialButton, three TextViews, an
 * ImageView and an inner ConstraintLayout under a ConstraintLayout root. inflate builds the tree
 * and calls bind; bind can also be used on a cell view that already exists. bind finds each view
 * by id and throws if any is absent, so an instance always carries all six.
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

import com.google.android.material.button.MaterialButton;

public final class ShopPreorderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ConstraintLayout selectionArea;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, once every lookup has returned a view.
   */
  private ShopPreorderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView dateLabel, @NonNull TextView dayLabel,
      @NonNull ImageView imageView38, @NonNull ConstraintLayout selectionArea,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
    this.imageView38 = imageView38;
    this.selectionArea = selectionArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPreorderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPreorderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the cell's own root comes back; parent, if given, only supplies
    // LayoutParams unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.shop_preorder_cell, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPreorderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids use snake case here, for example accept_button for acceptButton and
      // selection_area for selectionArea.
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.imageView38;
      // Each result is cast to the declared type on assignment, so a view of another class at this
      // id throws ClassCastException rather than being skipped.
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.selection_area;
      ConstraintLayout selectionArea = ViewBindings.findChildViewById(rootView, id);
      if (selectionArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after every check passed; the root cast needs a ConstraintLayout.
      return new ShopPreorderCellBinding((ConstraintLayout) rootView, acceptButton, dateLabel,
          dayLabel, imageView38, selectionArea, title);
    }
    // Reports only the first missing view, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

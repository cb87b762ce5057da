/*
 * Inflates or binds the recommended_item_cell layout and holds its add button, image and name text
 * as final fields. inflate funnels into bind, which resolves the three views in order and throws
 * naming the first absent id, so a returned binding has no null views and never changes.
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

/**
 * A view binding for layout resource R.layout.recommended_item_cell.
 * <p>
 * Usage:
 * <pre><code>RecommendedItemCellBinding binding = RecommendedItemCellBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class RecommendedItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as MaterialButton rather than Button, so its Material-specific setters are available
   * without casting.
   */
  @NonNull
  public final MaterialButton rAddButton;

  @NonNull
  public final ImageView rItemImageView;

  @NonNull
  public final TextView rItemName;

  private RecommendedItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rAddButton, @NonNull ImageView rItemImageView,
      @NonNull TextView rItemName) {
    this.rootView = rootView;
    this.rAddButton = rAddButton;
    this.rItemImageView = rItemImageView;
    this.rItemName = rItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_item_cell, parent, false);
    // The inflater was told not to attach, so root is the cell itself; attaching is done here
    // instead and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order is rAddButton, rItemImageView, rItemName; if the first two are found and rItemName is
    // missing, the break leaves id at rItemName.
    missingId: {
      id = R.id.rAddButton;
      MaterialButton rAddButton = ViewBindings.findChildViewById(rootView, id);
      if (rAddButton == null) {
        break missingId;
      }

      id = R.id.rItemImageView;
      ImageView rItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (rItemImageView == null) {
        break missingId;
      }

      id = R.id.rItemName;
      TextView rItemName = ViewBindings.findChildViewById(rootView, id);
      if (rItemName == null) {
        break missingId;
      }

      return new RecommendedItemCellBinding((ConstraintLayout) rootView, rAddButton, rItemImageView,
          rItemName);
    }
    // The resource name is taken from the root's resources so the exception names the view, for
    // example ending in id/rItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

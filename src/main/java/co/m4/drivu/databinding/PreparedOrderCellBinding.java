/*
 * Wraps the prepared_order_cell layout and keeps its four text labels in final fields, so callers
 * reach them without further id searches. Both inflate overloads end in bind, which checks each
 * label in a fixed order and either builds the binding or throws naming the first id it could not
 * find. Nothing changes after construction.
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

/**
 * A view binding for layout resource R.layout.prepared_order_cell.
 * <p>
 * Usage:
 * <pre><code>PreparedOrderCellBinding binding = PreparedOrderCellBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class PreparedOrderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extrasLabel;

  @NonNull
  public final TextView itemNameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView quantityLabel;

  /**
   * Private, so bind is the only way in and every field has already passed its null check.
   */
  private PreparedOrderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extrasLabel, @NonNull TextView itemNameLabel, @NonNull TextView priceLabel,
      @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.extrasLabel = extrasLabel;
    this.itemNameLabel = itemNameLabel;
    this.priceLabel = priceLabel;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreparedOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreparedOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, and attaching happens in the next step, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prepared_order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreparedOrderCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // failed.
    missingId: {
      id = R.id.extrasLabel;
      TextView extrasLabel = ViewBindings.findChildViewById(rootView, id);
      if (extrasLabel == null) {
        break missingId;
      }

      id = R.id.itemNameLabel;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      return new PreparedOrderCellBinding((ConstraintLayout) rootView, extrasLabel, itemNameLabel,
          priceLabel, quantityLabel);
    }
    // Example: if extrasLabel is found but itemNameLabel is missing, id stays at the itemNameLabel
    // id, so the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

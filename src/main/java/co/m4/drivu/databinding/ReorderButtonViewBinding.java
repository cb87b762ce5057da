/*
 * Inflates or binds the reorder_button_view layout and keeps an inner LinearLayout and a TextView
 * as final fields, with the root behind getRoot. inflate leads to bind, which resolves both views
 * and throws naming the first missing id, so no field of a returned binding is null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * A view binding for layout resource R.layout.reorder_button_view.
 * <p>
 * Usage:
 * <pre><code>ReorderButtonViewBinding binding = ReorderButtonViewBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class ReorderButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner LinearLayout found below the root, separate from the ConstraintLayout in rootView.
   */
  @NonNull
  public final LinearLayout reorderButtonView;

  @NonNull
  public final TextView textView3;

  private ReorderButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout reorderButtonView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.reorderButtonView = reorderButtonView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout; attaching happens below only when
    // asked, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.reorder_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Two lookups: if reorderButtonView is found but textView3 is not, the break leaves id at
    // textView3 and the constructor is skipped.
    missingId: {
      id = R.id.reorderButtonView;
      LinearLayout reorderButtonView = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ReorderButtonViewBinding((ConstraintLayout) rootView, reorderButtonView, textView3);
    }
    // The message carries the package:type/entry name of that id, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the no_order_user_marker layout so callers get its ConstraintLayout root and the
 * plate-number TextView as typed fields. Both inflate overloads funnel into bind, which looks up
 * the child by id, fails fast if it is absent, and only then builds the immutable holder.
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

public final class NoOrderUserMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plateNumberLabel;

  private NoOrderUserMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plateNumberLabel) {
    this.rootView = rootView;
    this.plateNumberLabel = plateNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOrderUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOrderUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // supplies layout params; attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_order_user_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOrderUserMarkerBinding bind(@NonNull View rootView) {
    int id = R.id.plateNumberLabel;
    TextView plateNumberLabel = ViewBindings.findChildViewById(rootView, id);
    if (plateNumberLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new NoOrderUserMarkerBinding((ConstraintLayout) rootView, plateNumberLabel);
  }
}

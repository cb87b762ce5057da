/*
 * Gives typed access to the option_extra_cell layout: a ConstraintLayout root holding an
 * extra-name label and a sub-extras label. Callers either inflate fresh through one of the inflate
 * overloads or call bind on an existing view. Both routes reach bind, which resolves each label by
 * id in a fixed order and only then constructs the holder, so a returned binding always has both
 * fields set.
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

public final class OptionExtraCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraNameLabel;

  @NonNull
  public final TextView subExtrasLabel;

  private OptionExtraCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraNameLabel, @NonNull TextView subExtrasLabel) {
    this.rootView = rootView;
    this.extraNameLabel = extraNameLabel;
    this.subExtrasLabel = subExtrasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionExtraCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionExtraCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_extra_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionExtraCellBinding bind(@NonNull View rootView) {
    int id = R.id.extraNameLabel;
    TextView extraNameLabel = ViewBindings.findChildViewById(rootView, id);
    if (extraNameLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The id local is reused; checks run in order, so if both labels are absent the error names
    // extraNameLabel, the first one tried.
    id = R.id.subExtrasLabel;
    TextView subExtrasLabel = ViewBindings.findChildViewById(rootView, id);
    if (subExtrasLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OptionExtraCellBinding((ConstraintLayout) rootView, extraNameLabel, subExtrasLabel);
  }
}

/*
 * Wraps the activity_application layout, whose root must be a ConstraintLayout, and exposes only
 * that root because the layout has no child views to bind. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.m4.drivu.R;

public final class ActivityApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApplicationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters. Attaching is done separately
    // below so that bind receives the layout's own root; an attached inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityApplicationBinding((ConstraintLayout) rootView);
  }
}

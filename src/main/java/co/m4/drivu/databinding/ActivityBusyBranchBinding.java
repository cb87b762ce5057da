/*
 * Binds the activity_busy_branch layout, whose ConstraintLayout root holds an included layout with
 * ID body. ContentBusyBranchBinding.bind binds that child in turn, so callers reach the inner
 * views through the body field. Inflation flows through inflate into bind, which either returns a
 * complete binding or throws.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityBusyBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentBusyBranchBinding body;

  private ActivityBusyBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBusyBranchBinding body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_busy_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusyBranchBinding bind(@NonNull View rootView) {
    // The body of this binding is another layout.
    View body = ViewBindings.findChildViewById(rootView, R.id.body);
    // A missing body is reported by its full resource name, for example co.m4.drivu:id/body,
    // rather than by its integer value.
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.body)));
    }
    // The nested bind runs before the outer object is built. Any missing view inside the body
    // therefore aborts the whole binding, and the message names that inner ID.
    ContentBusyBranchBinding binding_body = ContentBusyBranchBinding.bind(body);

    return new ActivityBusyBranchBinding((ConstraintLayout) rootView, binding_body);
  }
}

/*
 * Binds the branch_offline_tag_clear_background_view layout, a ConstraintLayout root with one
 * required text label under offlineViewLabel. inflate inflates the layout without attaching it,
 * optionally adds the root to the given parent, and passes it to bind. bind also accepts a root
 * inflated elsewhere. With only one child to check, bind throws directly rather than breaking out
 * of a labelled block.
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

public final class BranchOfflineTagClearBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offlineViewLabel;

  private BranchOfflineTagClearBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView offlineViewLabel) {
    this.rootView = rootView;
    this.offlineViewLabel = offlineViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchOfflineTagClearBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchOfflineTagClearBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.branch_offline_tag_clear_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchOfflineTagClearBackgroundViewBinding bind(@NonNull View rootView) {
    int id = R.id.offlineViewLabel;
    TextView offlineViewLabel = ViewBindings.findChildViewById(rootView, id);
    // A missing label becomes a NullPointerException whose message ends with the full resource
    // name of offlineViewLabel, so callers never receive a binding with a null field.
    if (offlineViewLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires this layout's root to be a ConstraintLayout, otherwise it throws a
    // ClassCastException.
    return new BranchOfflineTagClearBackgroundViewBinding((ConstraintLayout) rootView, offlineViewLabel);
  }
}

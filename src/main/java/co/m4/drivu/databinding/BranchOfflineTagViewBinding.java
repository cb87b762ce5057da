/*
 * Binds the branch_offline_tag_view layout in the same shape as
 * BranchOfflineTagClearBackgroundViewBinding: a ConstraintLayout root and one required TextView
 * found under the same id, R.id.offlineViewLabel. The two classes share no type beyond
 * ViewBinding, so code that handles either label must name the concrete binding.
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

public final class BranchOfflineTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offlineViewLabel;

  private BranchOfflineTagViewBinding(@NonNull ConstraintLayout rootView,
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
  public static BranchOfflineTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchOfflineTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the clear-background variant. The root is inflated
    // unattached and added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.branch_offline_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchOfflineTagViewBinding bind(@NonNull View rootView) {
    int id = R.id.offlineViewLabel;
    TextView offlineViewLabel = ViewBindings.findChildViewById(rootView, id);
    // A missing label is reported by its resource name in a NullPointerException, so the returned
    // binding always holds a real TextView.
    if (offlineViewLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a ConstraintLayout root and throws a ClassCastException for any other root
    // type.
    return new BranchOfflineTagViewBinding((ConstraintLayout) rootView, offlineViewLabel);
  }
}

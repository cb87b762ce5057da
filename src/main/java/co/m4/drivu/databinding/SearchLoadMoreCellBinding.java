/*
 * Binds the search_load_more_cell layout, which holds an image and a title label. bind requires
 * both children and a ConstraintLayout root. SearchResultViewBinding calls this bind for its
 * nested load-more cell, so a missing child here also aborts that outer bind.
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

public final class SearchLoadMoreCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView loadMoreTitleLabel;

  private SearchLoadMoreCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView31, @NonNull TextView loadMoreTitleLabel) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.loadMoreTitleLabel = loadMoreTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLoadMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLoadMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_load_more_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLoadMoreCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // imageView31 is checked before loadMoreTitleLabel. If both are missing, the error names only
    // imageView31, because id still holds that ID at the break.
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.loadMoreTitleLabel;
      TextView loadMoreTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTitleLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. When SearchResultViewBinding calls this method,
      // the root is the view found at its loadMoreCell ID.
      return new SearchLoadMoreCellBinding((ConstraintLayout) rootView, imageView31,
          loadMoreTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

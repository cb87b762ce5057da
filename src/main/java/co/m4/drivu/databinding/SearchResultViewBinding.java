/*
 * Binds the search_result_view layout, which embeds two other cell layouts alongside a list and a
 * title. bind finds each embedded cell's root by ID and passes it to that cell's own bind. As a
 * result, the fields hold SearchLoadMoreCellBinding and LoadingCellBinding objects instead of raw
 * views, and a failure inside either nested bind propagates out of this one.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SearchResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its getRoot is the view found at loadMoreCell, and that cell's imageView31 and
   * loadMoreTitleLabel are reached through this field.
   */
  @NonNull
  public final SearchLoadMoreCellBinding loadMoreCell;

  @NonNull
  public final LoadingCellBinding loadingCell;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final TextView titleLabel;

  private SearchResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchLoadMoreCellBinding loadMoreCell, @NonNull LoadingCellBinding loadingCell,
      @NonNull RecyclerView searchListView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.loadMoreCell = loadMoreCell;
    this.loadingCell = loadingCell;
    this.searchListView = searchListView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The lookups run loadMoreCell, loading_cell, searchListView, titleLabel. The missingId
      // break only reports views that are absent from this layout itself, not from the nested
      // cells.
      id = R.id.loadMoreCell;
      View loadMoreCell = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreCell == null) {
        break missingId;
      }
      // If the load-more view exists but lacks imageView31, SearchLoadMoreCellBinding.bind throws
      // its own NullPointerException naming id/imageView31. That happens before loading_cell is
      // ever looked up.
      SearchLoadMoreCellBinding binding_loadMoreCell = SearchLoadMoreCellBinding.bind(loadMoreCell);

      id = R.id.loading_cell;
      View loadingCell = ViewBindings.findChildViewById(rootView, id);
      if (loadingCell == null) {
        break missingId;
      }
      // The loading cell follows the same pattern; any checks on its children are left to
      // LoadingCellBinding.bind.
      LoadingCellBinding binding_loadingCell = LoadingCellBinding.bind(loadingCell);

      id = R.id.searchListView;
      RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Both nested bindings are built before the list and title are checked. If either of those
      // is missing, the nested bindings are discarded along with the exception.
      return new SearchResultViewBinding((ConstraintLayout) rootView, binding_loadMoreCell,
          binding_loadingCell, searchListView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

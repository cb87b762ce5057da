/*
 * Binds the filtered_branches layout, a NestedScrollView root holding one RecyclerView, so callers
 * can reach the list without searching by id. Building goes through bind, which fails with
 * NullPointerException when the list is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FilteredBranchesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView branchesList;

  private FilteredBranchesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView branchesList) {
    this.rootView = rootView;
    this.branchesList = branchesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteredBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilteredBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the NestedScrollView root itself.
    View root = inflater.inflate(R.layout.filtered_branches, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteredBranchesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.branchesList;
      RecyclerView branchesList = ViewBindings.findChildViewById(rootView, id);
      if (branchesList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; another type throws
      // ClassCastException.
      return new FilteredBranchesBinding((NestedScrollView) rootView, branchesList);
    }
    // id holds R.id.branchesList here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_dialog layout, whose root is a FrameLayout rather than the ConstraintLayout the
 * neighbouring bindings use. bind checks five children: a background view, a progress bar, the
 * item list, the search field and the title. Only then does it build the binding. inflate just
 * creates the tree and hands its root to bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * A {@link ViewBinding} implementation for the search_dialog.xml layout.
 */
public final class SearchDialogBinding implements ViewBinding {
  /**
   * The field is typed as FrameLayout to match the cast in bind; a layout root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@link RecyclerView} of search items.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The {@link AppCompatEditText} for searching.
   */
  @NonNull
  public final AppCompatEditText txtSearch;

  /**
   * The {@link AppCompatTextView} for showing the title of the dialog.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * This view is looked up as a plain View, so any view class at dummy_background satisfies bind.
   */
  @NonNull
  public final View dummyBackground;

  @NonNull
  public final ProgressBar progress;

  /**
   * The parameters come in lookup order (dummyBackground, progress, rvItems, txtSearch, txtTitle),
   * which differs from the order the fields are declared in. bind passes its local variables in
   * this same order, so reordering either side requires matching the other.
   */
  private SearchDialogBinding(@NonNull FrameLayout rootView, @NonNull View dummyBackground,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvItems,
      @NonNull AppCompatEditText txtSearch, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.dummyBackground = dummyBackground;
    this.progress = progress;
    this.rvItems = rvItems;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is this dialog's root,
    // not the parent. Attaching, when it is requested, happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The lookup order is dummy_background, progress, rv_items, txt_search, txt_title. If progress
    // is the first missing view, the message ends in id/progress regardless of which later views
    // are also absent.
    missingId: {
      id = R.id.dummy_background;
      View dummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txt_search;
      AppCompatEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SearchDialogBinding((FrameLayout) rootView, dummyBackground, progress, rvItems,
          txtSearch, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

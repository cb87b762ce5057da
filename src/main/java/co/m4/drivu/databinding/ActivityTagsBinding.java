/*
 * Ties the activity_tags layout to a holder under a ConstraintLayout root: a RecyclerView
 * branchesList, a NestedScrollView contentScroll and a custom TagHeaderView selectedTagView.
 * Inflation goes through bind, which resolves the three ids in that order and constructs the
 * holder only when all of them are present.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.TagHeaderView;

public final class ActivityTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView branchesList;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * TagHeaderView comes from the views package; bind only requires that the view with this id be
   * an instance of that class.
   */
  @NonNull
  public final TagHeaderView selectedTagView;

  private ActivityTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView branchesList, @NonNull NestedScrollView contentScroll,
      @NonNull TagHeaderView selectedTagView) {
    this.rootView = rootView;
    this.branchesList = branchesList;
    this.contentScroll = contentScroll;
    this.selectedTagView = selectedTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is created detached from parent; whether it is attached depends solely on
    // the flag checked next.
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.branchesList;
      RecyclerView branchesList = ViewBindings.findChildViewById(rootView, id);
      if (branchesList == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.selectedTagView;
      // If the view with id selectedTagView is declared in the layout as another class, the
      // assignment to this typed local throws ClassCastException instead of reaching the
      // missing-id path.
      TagHeaderView selectedTagView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTagView == null) {
        break missingId;
      }

      return new ActivityTagsBinding((ConstraintLayout) rootView, branchesList, contentScroll,
          selectedTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

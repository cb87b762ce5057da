/*
 * Binds the bookmark folders layout and builds two child bindings for included sub-layouts, the
 * empty view and the header. bind finds each child by id, passes the empty and header views to
 * those layouts' own bind methods, and stores the resulting bindings rather than the raw views.
 * The main field is the root itself, so main and getRoot refer to the same ConstraintLayout.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityBookmarkFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addListButton;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Button editButton;

  /**
   * Built by passing the view found under R.id.empty_view to EmptyBookmarkFoldersViewBinding.bind.
   */
  @NonNull
  public final EmptyBookmarkFoldersViewBinding emptyView;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityBookmarkFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addListButton, @NonNull ConstraintLayout constraintLayout7,
      @NonNull Button editButton, @NonNull EmptyBookmarkFoldersViewBinding emptyView,
      @NonNull HeaderWithBackButtonAndTitleBinding header, @NonNull RecyclerView list,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.addListButton = addListButton;
    this.constraintLayout7 = constraintLayout7;
    this.editButton = editButton;
    this.emptyView = emptyView;
    this.header = header;
    this.list = list;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always this layout's top view. Attachment, when asked
    // for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookmark_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkFoldersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_list_button;
      Button addListButton = ViewBindings.findChildViewById(rootView, id);
      if (addListButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The include is found as a plain View first, so a missing include is reported by its id
      // before any nested bind runs.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyBookmarkFoldersViewBinding binding_emptyView = EmptyBookmarkFoldersViewBinding.bind(emptyView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is handled the same way, so the header layout's views are reached through
      // binding_header rather than directly.
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityBookmarkFoldersBinding((ConstraintLayout) rootView, addListButton,
          constraintLayout7, editButton, binding_emptyView, binding_header, list, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

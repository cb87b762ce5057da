/*
 * Wraps the inflated activity_folder_bookmarks layout. bind finds the edit button, the included
 * header and the list, wraps the header's root in HeaderWithBackButtonAndTitleBinding and takes
 * main from the root itself, while inflate only creates the tree and calls bind. A missing view
 * stops bind with an exception that names it.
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

/**
 * Binding for activity_folder_bookmarks. main is the root itself.
 */
public final class ActivityFolderBookmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout main;

  private ActivityFolderBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editButton, @NonNull HeaderWithBackButtonAndTitleBinding header,
      @NonNull RecyclerView list, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.editButton = editButton;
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
  public static ActivityFolderBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached, so the
    // binding is always built over the inflated root; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_folder_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first located as a plain view, so its absence can be reported by id before
      // its own binding is made.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main needs no lookup: it is the same object as rootView, so getRoot and main return one
      // view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityFolderBookmarksBinding((ConstraintLayout) rootView, editButton,
          binding_header, list, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the empty_bookmark_folders_view layout, holding two ImageViews and one
 * TextView under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, which finds imageView53, imageView54 and textView9 by id. bind throws a
 * NullPointerException naming the first one absent.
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

public final class EmptyBookmarkFoldersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final TextView textView9;

  private EmptyBookmarkFoldersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView53, @NonNull ImageView imageView54, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBookmarkFoldersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBookmarkFoldersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes layout parameters. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_bookmark_folders_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBookmarkFoldersViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block reports the view whose lookup
    // broke out. If both images were missing, imageView53 is reported.
    missingId: {
      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root or throws ClassCastException.
      return new EmptyBookmarkFoldersViewBinding((ConstraintLayout) rootView, imageView53,
          imageView54, textView9);
    }
    // Using the resource name rather than the raw int keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

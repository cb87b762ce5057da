/*
 * Binds the bookmarked_feedback layout: an icon view and a message label inside a ConstraintLayout
 * root. It is used on its own through inflate, or built by BottomBookmarkFoldersViewBinding.bind
 * for the view with id feedback. bind looks up icon_view, then message_label, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class BookmarkedFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageLabel;

  private BookmarkedFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.bookmarked_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkedFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    // Ids are checked in field order, so a root lacking both reports icon_view.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // When the caller is BottomBookmarkFoldersViewBinding, rootView is the view it found under
      // feedback, so that view must also be a ConstraintLayout or this cast throws.
      return new BookmarkedFeedbackBinding((ConstraintLayout) rootView, iconView, messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_bookmark_folders_view layout and exposes its buttons, title, RecyclerView and
 * the nested feedback binding. inflate creates the layout, and bind resolves six ids in field
 * order, stopping with a NullPointerException at the first missing one. The feedback child is
 * passed to BookmarkedFeedbackBinding.bind, so its icon_view and message_label are checked as part
 * of this bind. That nested binding is stored in place of the bare view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class BottomBookmarkFoldersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addListButton;

  /**
   * A nested binding; its getRoot() is the view found under the id feedback.
   */
  @NonNull
  public final BookmarkedFeedbackBinding feedback;

  /**
   * This class only finds and stores the list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button viewAllButton;

  private BottomBookmarkFoldersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addListButton, @NonNull BookmarkedFeedbackBinding feedback,
      @NonNull RecyclerView list, @NonNull Button saveButton, @NonNull TextView titleLabel,
      @NonNull Button viewAllButton) {
    this.rootView = rootView;
    this.addListButton = addListButton;
    this.feedback = feedback;
    this.list = list;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBookmarkFoldersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBookmarkFoldersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bookmark_folders_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBookmarkFoldersViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.add_list_button;
      Button addListButton = ViewBindings.findChildViewById(rootView, id);
      if (addListButton == null) {
        break missingId;
      }

      // Looked up as a plain View, because its typed children come from the nested binding below.
      id = R.id.feedback;
      View feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }
      // This runs before list and the later ids are checked. So a missing icon_view or
      // message_label inside feedback throws from the nested bind, and the message names that
      // inner id even if list is also missing.
      BookmarkedFeedbackBinding feedbackBinding = BookmarkedFeedbackBinding.bind(feedback);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new BottomBookmarkFoldersViewBinding((ConstraintLayout) rootView, addListButton,
          feedbackBinding, list, saveButton, titleLabel, viewAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

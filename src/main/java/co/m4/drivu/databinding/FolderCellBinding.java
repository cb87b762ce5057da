/*
 * Binds the folder_cell layout to eight typed children under a ConstraintLayout root: a body
 * container, a checkbox, an arrow image, delete and edit buttons, two labels and a thumbnail. Both
 * inflate overloads run into bind. bind checks the children in a fixed order and throws on the
 * first absent one. An instance therefore exists only when all eight views were found, and its
 * fields never change afterwards.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FolderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by its own id, so it is a separate layout from rootView.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView continueArrow;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final ImageView thumb;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FolderCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull CheckBox checkbox, @NonNull ImageView continueArrow, @NonNull Button deleteButton,
      @NonNull Button editButton, @NonNull TextView nameLabel, @NonNull TextView numberLabel,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.body = body;
    this.checkbox = checkbox;
    this.continueArrow = continueArrow;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nameLabel = nameLabel;
    this.numberLabel = numberLabel;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only its layout params; attachment happens just below.
    View root = inflater.inflate(R.layout.folder_cell, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Ids are snake_case while fields are camelCase, so errors name continue_arrow, not
      // continueArrow.
      id = R.id.continue_arrow;
      ImageView continueArrow = ViewBindings.findChildViewById(rootView, id);
      if (continueArrow == null) {
        break missingId;
      }

      // If both buttons are absent, only delete_button is reported, because it is checked before
      // edit_button.
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FolderCellBinding((ConstraintLayout) rootView, body, checkbox, continueArrow,
          deleteButton, editButton, nameLabel, numberLabel, thumb);
    }
    // e.g. a missing thumb gives a message ending in co.m4.drivu:id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

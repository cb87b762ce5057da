/*
 * Wraps the shop_message_form layout in an object whose final fields point at its check mark,
 * nested loading cell, message list, submit button and title. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every id before it builds the object, so a returned binding never lacks a view. The
 * first absent id stops the lookup with a NullPointerException that names it.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ShopMessageFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  /**
   * Holds a binding rather than a view, because bind wraps the found loading cell view with
   * LoadingCellBinding.bind.
   */
  @NonNull
  public final LoadingCellBinding loadingCell;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleLabel;

  private ShopMessageFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
      @NonNull LoadingCellBinding loadingCell, @NonNull RecyclerView messagesList,
      @NonNull Button submitButton, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.loadingCell = loadingCell;
    this.messagesList = messagesList;
    this.submitButton = submitButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMessageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout parameters, and
   * then adds the root itself. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ShopMessageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_message_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMessageFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.loading_cell;
      View loadingCell = ViewBindings.findChildViewById(rootView, id);
      if (loadingCell == null) {
        break missingId;
      }
      // The view is wrapped before the remaining lookups run, so LoadingCellBinding.bind is called
      // even if a later view turns out to be missing.
      LoadingCellBinding binding_loadingCell = LoadingCellBinding.bind(loadingCell);

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ShopMessageFormBinding((ConstraintLayout) rootView, checkMark,
          binding_loadingCell, messagesList, submitButton, titleLabel);
    }
    // Example: if check_mark is found but loading_cell is absent, id still holds R.id.loading_cell
    // here, so the message names that entry and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

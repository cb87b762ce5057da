/*
 * Binds the content_busy_branch layout, the body that ActivityBusyBranchBinding binds inside its
 * own root. It exposes twelve required children: branch and shop name texts, a busy message,
 * cancel and proceed buttons, two images, a nested ConstraintLayout and four more text views. bind
 * checks each child in order and fails fast with a NullPointerException naming the first missing
 * ID, so a binding object exists only when the layout is complete. The binding can be created on
 * an included view, as the outer busy-branch binding does, or through inflate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ContentBusyBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchBusyMessageTextView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final Button cancelButton;

  /**
   * A ConstraintLayout nested below the root. It is looked up among the root's descendants like
   * any other child, so it must carry this ID somewhere inside the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private ContentBusyBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchBusyMessageTextView, @NonNull TextView branchNameTextView,
      @NonNull Button cancelButton, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imageView10, @NonNull Button proceedButton,
      @NonNull ImageView shopImageView, @NonNull TextView shopNameTextView,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.branchBusyMessageTextView = branchBusyMessageTextView;
    this.branchNameTextView = branchNameTextView;
    this.cancelButton = cancelButton;
    this.constraintLayout7 = constraintLayout7;
    this.imageView10 = imageView10;
    this.proceedButton = proceedButton;
    this.shopImageView = shopImageView;
    this.shopNameTextView = shopNameTextView;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBusyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes a null parent and false, so the view gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBusyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_busy_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBusyBranchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the shared throw after the block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.branchBusyMessageTextView;
      TextView branchBusyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchBusyMessageTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      // The type comes from the assignment alone. A view with this ID that is not a
      // ConstraintLayout raises a ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.shopImageView;
      ImageView shopImageView = ViewBindings.findChildViewById(rootView, id);
      if (shopImageView == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root itself is cast to ConstraintLayout,
      // so a layout with a different root type fails here.
      return new ContentBusyBranchBinding((ConstraintLayout) rootView, branchBusyMessageTextView,
          branchNameTextView, cancelButton, constraintLayout7, imageView10, proceedButton,
          shopImageView, shopNameTextView, textView16, textView18, textView19, textView20);
    }
    // Example: if textView19 were removed, the first ten checks pass and the eleventh breaks out.
    // textView20 is never looked up, and the message ends with co.m4.drivu:id/textView19.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

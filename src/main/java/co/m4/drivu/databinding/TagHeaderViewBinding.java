/*
 * Wraps tag_header_view, a ConstraintLayout with a back button and a tag name label, as final
 * typed fields. inflate creates the layout and delegates to bind. bind finds back_button and then
 * tagNameLabel, and throws NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for tag_header_view.
 */
public final class TagHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView tagNameLabel;

  private TagHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull TextView tagNameLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tagNameLabel = tagNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater, so the method always returns this layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHeaderViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, it is tagNameLabel if only the label is absent.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tagNameLabel;
      TextView tagNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagNameLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new TagHeaderViewBinding((ConstraintLayout) rootView, backButton, tagNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the preorder screen, R.layout.activity_preorder, whose views are a NestedScrollView, an
 * image, a message TextView, a LinearLayout and an OrderStatusView. Both inflate overloads route
 * through bind. bind looks up all five in a fixed order and rejects the tree as soon as one ID is
 * absent, so no returned field is null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.OrderStatusView;

/**
 * An instance comes only from bind through the private constructor, and every field is final, so
 * references never change after binding.
 */
public final class ActivityPreorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final OrderStatusView statusView;

  /**
   * Argument order must match the call in bind. Each parameter here has a distinct type, so a
   * reordering would fail to compile rather than bind the wrong view.
   */
  private ActivityPreorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScroll, @NonNull ImageView imageView39,
      @NonNull TextView orderMessage, @NonNull LinearLayout sheetContent,
      @NonNull OrderStatusView statusView) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.imageView39 = imageView39;
    this.orderMessage = orderMessage;
    this.sheetContent = sheetContent;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params for the root come from parent when one is given, but attaching is left to the
   * explicit addView, which runs only for attachToParent true and then needs parent to be
   * non-null.
   */
  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreorderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each break leaves id set to the view that was not found. With contentScroll present but
    // imageView39 absent, the block exits at the second check holding R.id.imageView39.
    missingId: {
      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.sheetContent;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.status_view;
      OrderStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Views found before a failed check are
      // simply discarded.
      return new ActivityPreorderBinding((ConstraintLayout) rootView, contentScroll, imageView39,
          orderMessage, sheetContent, statusView);
    }
    // getResourceName turns the integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

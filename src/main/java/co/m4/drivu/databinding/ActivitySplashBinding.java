/*
 * Wraps the activity_splash layout in an object that exposes its FrameLayout root, the
 * ConstraintLayout fullscreen_content and the ImageView imageView16. inflate builds the view tree
 * and hands its root to bind. bind looks up both children in that order and either returns the
 * binding or throws, naming the first id it could not find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final ImageView imageView16;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fullscreenContent, @NonNull ImageView imageView16) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.imageView16 = imageView16;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null if rootView is not a ViewGroup; a view with this id but another class
      // fails the assignment with ClassCastException.
      ConstraintLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, fullscreenContent, imageView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the parallax_header layout: a LinearLayout root with two required Space children,
 * parallaxContainer and stickyViewPlaceholder. It uses the same field names and ids as
 * ParallaxDisocverBinding but inflates its own layout resource. Callers inflate through either
 * overload or bind an existing view; every route ends in bind, which checks both ids before
 * building the holder.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ParallaxHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space parallaxContainer;

  @NonNull
  public final Space stickyViewPlaceholder;

  private ParallaxHeaderBinding(@NonNull LinearLayout rootView, @NonNull Space parallaxContainer,
      @NonNull Space stickyViewPlaceholder) {
    this.rootView = rootView;
    this.parallaxContainer = parallaxContainer;
    this.stickyViewPlaceholder = stickyViewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parallax_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxHeaderBinding bind(@NonNull View rootView) {
    // Each id is searched among the root's descendants; if parallaxContainer is missing the
    // exception names it and stickyViewPlaceholder is never checked.
    int id = R.id.parallaxContainer;
    Space parallaxContainer = ViewBindings.findChildViewById(rootView, id);
    if (parallaxContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.stickyViewPlaceholder;
    Space stickyViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (stickyViewPlaceholder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires a LinearLayout root, since getRoot is declared to return that type.
    return new ParallaxHeaderBinding((LinearLayout) rootView, parallaxContainer,
        stickyViewPlaceholder);
  }
}

/*
 * Binds the parallax_disocver layout, whose root is a LinearLayout rather than a ConstraintLayout
 * and whose two required children, parallaxContainer and stickyViewPlaceholder, are Space views.
 * inflate creates the tree and delegates to bind, which finds each Space by id in order and throws
 * naming the first missing one.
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

public final class ParallaxDisocverBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space parallaxContainer;

  @NonNull
  public final Space stickyViewPlaceholder;

  private ParallaxDisocverBinding(@NonNull LinearLayout rootView,
      @NonNull Space parallaxContainer, @NonNull Space stickyViewPlaceholder) {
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
  public static ParallaxDisocverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxDisocverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attachment to a non-null
    // parent, when requested, follows.
    View root = inflater.inflate(R.layout.parallax_disocver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxDisocverBinding bind(@NonNull View rootView) {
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
    // The cast needs a LinearLayout root; a layout whose root is any other type fails here with
    // ClassCastException after both lookups pass.
    return new ParallaxDisocverBinding((LinearLayout) rootView, parallaxContainer,
        stickyViewPlaceholder);
  }
}

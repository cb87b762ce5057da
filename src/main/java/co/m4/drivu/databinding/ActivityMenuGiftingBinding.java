/*
 * Binds activity_menu_gifting, whose only field besides the root is the binding for its included
 * header. inflate builds the layout and calls bind. bind finds header_view by id, binds it, and
 * throws NullPointerException naming header_view if it is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_menu_gifting. header_view is an included layout.
 */
public final class ActivityMenuGiftingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a View, so callers reach the header's own child views
   * through it.
   */
  @NonNull
  public final HeaderWithBackButtonAndTitleBinding headerView;

  private ActivityMenuGiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderWithBackButtonAndTitleBinding headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent shape the root's layout params
    // without attaching it. Attaching is done below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_menu_gifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuGiftingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_headerView = HeaderWithBackButtonAndTitleBinding.bind(headerView);

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException.
      return new ActivityMenuGiftingBinding((ConstraintLayout) rootView, binding_headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

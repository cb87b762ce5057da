/*
 * Wraps the activity_user_home_screen layout under a ConstraintLayout root: a ViewPager2 with id
 * content, a CoordinatorLayout and a BottomNavigationView tabBarMenu. bind checks content,
 * coordinatorLayout and tabBarMenu in that sequence and names the first absent one in the thrown
 * exception. When all three are present, they are stored in public final fields.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.m4.drivu.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityUserHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field named content holds the ViewPager2 found by R.id.content; it is a descendant of
   * rootView, not the root itself.
   */
  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BottomNavigationView tabBarMenu;

  private ActivityUserHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BottomNavigationView tabBarMenu) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.tabBarMenu = tabBarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives a detached root with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeScreenBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.content;
      // Example: if the layout lacks R.id.content, the block is left at this first check, and the
      // exception names content even if coordinatorLayout and tabBarMenu are also absent.
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.tabBarMenu;
      BottomNavigationView tabBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabBarMenu == null) {
        break missingId;
      }

      return new ActivityUserHomeScreenBinding((ConstraintLayout) rootView, content,
          coordinatorLayout, tabBarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the app intro layout under a ConstraintLayout root: two buttons, an
 * image, a ViewPager, a Material TabLayout and a plain View. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and builds the holder only when all six are
 * present. Every field is final and set once in the private constructor, so a binding reflects the
 * view tree as it was at bind time.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.m4.drivu.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ViewPager onBoardingInner;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view13;

  private ActivityAppIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStartedButton, @NonNull ImageView imageView26,
      @NonNull ViewPager onBoardingInner, @NonNull Button skipButton,
      @NonNull TabLayout tabLayout, @NonNull View view13) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.imageView26 = imageView26;
    this.onBoardingInner = onBoardingInner;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the intro layout itself;
    // attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id left at that child's id. When every child
    // is found, the return inside the block is reached instead.
    missingId: {
      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.onBoardingInner;
      ViewPager onBoardingInner = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInner == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityAppIntroBinding((ConstraintLayout) rootView, getStartedButton, imageView26,
          onBoardingInner, skipButton, tabLayout, view13);
    }
    // Example: if getStartedButton and imageView26 are found but onBoardingInner is absent, id is
    // R.id.onBoardingInner. The message then ends with its package-qualified name,
    // co.m4.drivu:id/onBoardingInner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

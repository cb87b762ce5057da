/*
 * Gives typed, non-null access to the views of the fragment_discover layout, and exposes the
 * included search field as a nested SearchViewBinding rather than as a raw view. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, then pass the root to
 * bind. bind finds each of thirteen required IDs beneath the root in a fixed order, wraps the
 * search field's view in its own binding, and builds this object only when every lookup succeeds.
 * The first ID that is not found ends the process with a NullPointerException carrying that ID's
 * resource name.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.SmallAdView;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView branchesList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView filterListSecond;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout parallax;

  @NonNull
  public final LinearLayout parallaxAfter;

  @NonNull
  public final LinearLayout parallaxBefore;

  /**
   * This field holds a binding object, not a View: bind wraps the view found under
   * R.id.searchTextField, and that layout's own children are reached through this field's members.
   */
  @NonNull
  public final SearchViewBinding searchTextField;

  @NonNull
  public final SmallAdView smallAdView;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor; bind is its only caller and supplies each reference after that reference
   * has passed its null check.
   */
  private FragmentDiscoverBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView branchesList, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView filterList, @NonNull RecyclerView filterListSecond,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull ConstraintLayout parallax,
      @NonNull LinearLayout parallaxAfter, @NonNull LinearLayout parallaxBefore,
      @NonNull SearchViewBinding searchTextField, @NonNull SmallAdView smallAdView,
      @NonNull SpinKitView spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.branchesList = branchesList;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterList = filterList;
    this.filterListSecond = filterListSecond;
    this.fragmentContainer = fragmentContainer;
    this.parallax = parallax;
    this.parallaxAfter = parallaxAfter;
    this.parallaxBefore = parallaxBefore;
    this.searchTextField = searchTextField;
    this.smallAdView = smallAdView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to place
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, because inflating with attachToRoot true
    // would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id holding the ID that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.branchesList;
      RecyclerView branchesList = ViewBindings.findChildViewById(rootView, id);
      if (branchesList == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterListSecond;
      RecyclerView filterListSecond = ViewBindings.findChildViewById(rootView, id);
      if (filterListSecond == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.parallax;
      ConstraintLayout parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.parallax_after;
      LinearLayout parallaxAfter = ViewBindings.findChildViewById(rootView, id);
      if (parallaxAfter == null) {
        break missingId;
      }

      id = R.id.parallax_before;
      LinearLayout parallaxBefore = ViewBindings.findChildViewById(rootView, id);
      if (parallaxBefore == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      // This is looked up as a plain View, because only the root of the included layout is needed,
      // and its type is not checked before it is wrapped.
      View searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null; if
      // that call throws, the exception leaves this method unchanged instead of becoming the
      // message below.
      SearchViewBinding binding_searchTextField = SearchViewBinding.bind(searchTextField);

      id = R.id.small_ad_view;
      SmallAdView smallAdView = ViewBindings.findChildViewById(rootView, id);
      if (smallAdView == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed, and the cast requires the root to be a
      // FrameLayout or it throws a ClassCastException.
      return new FragmentDiscoverBinding((FrameLayout) rootView, appBarLayout, branchesList,
          collapsingToolbarLayout, filterList, filterListSecond, fragmentContainer, parallax,
          parallaxAfter, parallaxBefore, binding_searchTextField, smallAdView, spinner, toolbar);
    }
    // For example, if spinner is absent, id equals R.id.spinner when the block is left, and the
    // message ends with a name of the form package:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

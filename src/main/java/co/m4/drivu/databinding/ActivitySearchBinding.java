/*
 * Binds the activity_search layout: a scrolling content area, two result views of app-defined
 * types, and an included search header that is wrapped in its own binding. inflate hands the root
 * to bind, which checks each required view in turn. bind throws a NullPointerException naming the
 * first missing id, so a returned instance has all four members set.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.ItemSearchResultView;
import views.ShopSearchResultView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ItemSearchResultView itemResult;

  /**
   * Typed as a nested binding, not a View: bind finds the header's root and passes it to
   * SearchControlViewBinding.bind, so the header's inner views are reached through this field.
   */
  @NonNull
  public final SearchControlViewBinding searchHeader;

  @NonNull
  public final ShopSearchResultView shopResult;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScroll, @NonNull ItemSearchResultView itemResult,
      @NonNull SearchControlViewBinding searchHeader, @NonNull ShopSearchResultView shopResult) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.itemResult = itemResult;
    this.searchHeader = searchHeader;
    this.shopResult = shopResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view the layout root, which
    // bind casts to ConstraintLayout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.itemResult;
      ItemSearchResultView itemResult = ViewBindings.findChildViewById(rootView, id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      // Looked up as a plain View, because the included layout's root type is handled by its own
      // binding.
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Built before shopResult is checked, so if shopResult is missing, this nested binding is
      // discarded and shopResult's id is reported.
      SearchControlViewBinding binding_searchHeader = SearchControlViewBinding.bind(searchHeader);

      id = R.id.shopResult;
      ShopSearchResultView shopResult = ViewBindings.findChildViewById(rootView, id);
      if (shopResult == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, contentScroll, itemResult,
          binding_searchHeader, shopResult);
    }
    // id holds whichever lookup failed, for example R.id.itemResult, which becomes
    // co.m4.drivu:id/itemResult in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

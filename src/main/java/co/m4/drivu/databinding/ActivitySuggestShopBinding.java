/*
 * Builds a typed holder for the activity_suggest_shop layout under a ConstraintLayout root: a back
 * button, a map view, a search field and its label, two RecyclerViews for search and shop results,
 * a scroll container and several layout and text views. The inflate overloads create the view
 * tree, and bind resolves eleven ids one after another. When more than one view is absent, the
 * order of these checks decides which name appears in the error.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.gms.maps.MapView;

public final class ActivitySuggestShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * The binding only stores this MapView; nothing in this class forwards lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView res;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchLabel;

  /**
   * Distinct from searchResults below: this is the ConstraintLayout with id search_result, while
   * searchResults is the RecyclerView with id search_results.
   */
  @NonNull
  public final ConstraintLayout searchResult;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final RecyclerView shopResults;

  @NonNull
  public final TextView shopsLabel;

  @NonNull
  public final TextView textView28;

  private ActivitySuggestShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout constraintLayout11,
      @NonNull MapView mapView, @NonNull NestedScrollView res, @NonNull EditText searchField,
      @NonNull TextView searchLabel, @NonNull ConstraintLayout searchResult,
      @NonNull RecyclerView searchResults, @NonNull RecyclerView shopResults,
      @NonNull TextView shopsLabel, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout11 = constraintLayout11;
    this.mapView = mapView;
    this.res = res;
    this.searchField = searchField;
    this.searchLabel = searchLabel;
    this.searchResult = searchResult;
    this.searchResults = searchResults;
    this.shopResults = shopResults;
    this.shopsLabel = shopsLabel;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters for the root even if attachToParent is
    // false; with attachToParent true, parent.addView is called, so a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_suggest_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestShopBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names exactly the view that
      // failed. For example, if the back button is found but constraintLayout11 is not, the
      // message ends in the resource name for constraintLayout11.
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.res;
      NestedScrollView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
        break missingId;
      }

      // The XML ids here use underscores while the fields use camel case, so search_field maps to
      // searchField; the error message shows the XML form from getResourceName.
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.search_result;
      ConstraintLayout searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.shop_results;
      RecyclerView shopResults = ViewBindings.findChildViewById(rootView, id);
      if (shopResults == null) {
        break missingId;
      }

      id = R.id.shops_label;
      TextView shopsLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopsLabel == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      return new ActivitySuggestShopBinding((ConstraintLayout) rootView, backButton,
          constraintLayout11, mapView, res, searchField, searchLabel, searchResult, searchResults,
          shopResults, shopsLabel, textView28);
    }
    // getResourceName returns the full package:type/entry form of the id, and the failure is
    // thrown as a NullPointerException rather than returned as null, so callers never receive a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the trending_items_view layout: a city label and the list container.
 * inflate builds the layout and passes its root to bind. bind requires both children below the
 * root, casts the root to ConstraintLayout, and only then constructs the binding.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for trending_items_view. Item rows are added to trending_list at run time.
 */
public final class TrendingItemsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView trendingInCityLabel;

  @NonNull
  public final LinearLayout trendingList;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private TrendingItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView trendingInCityLabel, @NonNull LinearLayout trendingList) {
    this.rootView = rootView;
    this.trendingInCityLabel = trendingInCityLabel;
    this.trendingList = trendingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens afterwards so that bind sees the
    // inflated root, and a null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.trending_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each miss jumps to the throw with id set to the view just sought. If trending_in_city_label
    // exists but trending_list does not, the exception names trending_list.
    missingId: {
      id = R.id.trending_in_city_label;
      TextView trendingInCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (trendingInCityLabel == null) {
        break missingId;
      }

      id = R.id.trending_list;
      LinearLayout trendingList = ViewBindings.findChildViewById(rootView, id);
      if (trendingList == null) {
        break missingId;
      }

      return new TrendingItemsViewBinding((ConstraintLayout) rootView, trendingInCityLabel,
          trendingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the discover_header layout. inflate builds the view tree, and bind then
 * looks up container, filterList, parallax and staticLocation by id and stores them in final
 * fields with the root. bind also accepts a view inflated elsewhere. It throws a
 * NullPointerException naming the first required view it cannot find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class DiscoverHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ConstraintLayout parallax;

  @NonNull
  public final ConstraintLayout staticLocation;

  private DiscoverHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView filterList,
      @NonNull ConstraintLayout parallax, @NonNull ConstraintLayout staticLocation) {
    this.rootView = rootView;
    this.container = container;
    this.filterList = filterList;
    this.parallax = parallax;
    this.staticLocation = staticLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // below by hand, and that throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.discover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was absent. Checks run in this order, and only the first gap is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.parallax;
      ConstraintLayout parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.staticLocation;
      ConstraintLayout staticLocation = ViewBindings.findChildViewById(rootView, id);
      if (staticLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DiscoverHeaderBinding((ConstraintLayout) rootView, container, filterList,
          parallax, staticLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the pickup_time_list RecyclerView and the textView76 label of the pickup_times_partial
 * layout as typed fields. The inflate overloads inflate the layout and call bind, which resolves
 * both ids in order and either returns the binding or throws naming the first missing id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PickupTimesPartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView pickupTimeList;

  @NonNull
  public final TextView textView76;

  private PickupTimesPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickupTimeList, @NonNull TextView textView76) {
    this.rootView = rootView;
    this.pickupTimeList = pickupTimeList;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupTimesPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupTimesPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.pickup_times_partial, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupTimesPartialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.pickup_time_list;
      RecyclerView pickupTimeList = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeList == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      return new PickupTimesPartialBinding((ConstraintLayout) rootView, pickupTimeList, textView76);
    }
    // Only reached by a break; with both views missing, id is R.id.pickup_time_list and the
    // message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

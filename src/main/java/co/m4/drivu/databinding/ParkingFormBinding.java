/*
 * Exposes the nineteen child views of the parking_form layout as typed final fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate the layout and end in
 * bind, and bind alone also accepts a root inflated elsewhere. bind resolves each required id in a
 * fixed order. It then either builds the binding through the private constructor or throws naming
 * the first id it could not find, so a returned binding never holds a null view. The root must
 * also be a ConstraintLayout, which bind checks with a cast after every lookup.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.gms.maps.MapView;

import views.ParkingDurationsHorizontalView;
import views.ParkingZonesHorizontalView;
import views.PlateNumbersHorizontalView;

/**
 * Instances are fixed once built: each field is assigned only in the private constructor, and bind
 * is the one caller of that constructor.
 */
public final class ParkingFormBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot, which types it as ConstraintLayout instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView durationMessage;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Only the reference is held here; a Google Maps MapView also needs its owner to forward
   * lifecycle calls such as onCreate and onResume, and nothing in this class does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout noParkingView;

  @NonNull
  public final LinearLayoutCompat parkingColors;

  @NonNull
  public final ConstraintLayout parkingContents;

  @NonNull
  public final ParkingDurationsHorizontalView parkingDurationsView;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final ParkingZonesHorizontalView parkingZonesView;

  @NonNull
  public final PlateNumbersHorizontalView plateNumbersView;

  @NonNull
  public final Button recenterButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView smsCharges;

  @NonNull
  public final ConstraintLayout summaryView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so every instance has passed bind's null checks; parameters come in the same order
   * that bind looks the views up.
   */
  private ParkingFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancelButton,
      @NonNull ConstraintLayout content, @NonNull TextView durationMessage,
      @NonNull ConstraintLayout headerView, @NonNull MapView mapView,
      @NonNull ConstraintLayout noParkingView, @NonNull LinearLayoutCompat parkingColors,
      @NonNull ConstraintLayout parkingContents,
      @NonNull ParkingDurationsHorizontalView parkingDurationsView, @NonNull ImageView parkingIcon,
      @NonNull ParkingZonesHorizontalView parkingZonesView,
      @NonNull PlateNumbersHorizontalView plateNumbersView, @NonNull Button recenterButton,
      @NonNull ScrollView scroll, @NonNull Button sendButton, @NonNull TextView smsCharges,
      @NonNull ConstraintLayout summaryView, @NonNull TextView title,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.durationMessage = durationMessage;
    this.headerView = headerView;
    this.mapView = mapView;
    this.noParkingView = noParkingView;
    this.parkingColors = parkingColors;
    this.parkingContents = parkingContents;
    this.parkingDurationsView = parkingDurationsView;
    this.parkingIcon = parkingIcon;
    this.parkingZonesView = parkingZonesView;
    this.plateNumbersView = plateNumbersView;
    this.recenterButton = recenterButton;
    this.scroll = scroll;
    this.sendButton = sendButton;
    this.smsCharges = smsCharges;
    this.summaryView = summaryView;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the view comes
    // back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return parent rather
    // than the layout root, and bind would then search the wrong view. Passing parent still lets
    // the root's LayoutParams be built for that parent's type.
    View root = inflater.inflate(R.layout.parking_form, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // A view that has this id but a different class fails with ClassCastException on this
      // assignment, not as a missing view, because the generic result is cast to the declared
      // type.
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; with content and title both missing, id holds R.id.content at the break.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration_message;
      TextView durationMessage = ViewBindings.findChildViewById(rootView, id);
      if (durationMessage == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.no_parking_view;
      ConstraintLayout noParkingView = ViewBindings.findChildViewById(rootView, id);
      if (noParkingView == null) {
        break missingId;
      }

      id = R.id.parking_colors;
      LinearLayoutCompat parkingColors = ViewBindings.findChildViewById(rootView, id);
      if (parkingColors == null) {
        break missingId;
      }

      id = R.id.parking_contents;
      ConstraintLayout parkingContents = ViewBindings.findChildViewById(rootView, id);
      if (parkingContents == null) {
        break missingId;
      }

      id = R.id.parking_durations_view;
      ParkingDurationsHorizontalView parkingDurationsView = ViewBindings.findChildViewById(rootView, id);
      if (parkingDurationsView == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.parking_zones_view;
      ParkingZonesHorizontalView parkingZonesView = ViewBindings.findChildViewById(rootView, id);
      if (parkingZonesView == null) {
        break missingId;
      }

      id = R.id.plate_numbers_view;
      PlateNumbersHorizontalView plateNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumbersView == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      Button recenterButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sms_charges;
      TextView smsCharges = ViewBindings.findChildViewById(rootView, id);
      if (smsCharges == null) {
        break missingId;
      }

      id = R.id.summary_view;
      ConstraintLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root cast comes after all nineteen lookups, so a missing child is reported before a
      // wrong root type; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ParkingFormBinding((ConstraintLayout) rootView, cancelButton, content,
          durationMessage, headerView, mapView, noParkingView, parkingColors, parkingContents,
          parkingDurationsView, parkingIcon, parkingZonesView, plateNumbersView, recenterButton,
          scroll, sendButton, smsCharges, summaryView, title, totalPrice);
    }
    // Reached only by a break. The label and this local share the name missingId without a clash,
    // since Java keeps labels apart from variables. getResourceName gives the full name, so a
    // missing content view yields a message ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_drive layout to one object whose fields give typed, non-null access to its
 * map, buttons, lists and custom views. Two included layouts are exposed as nested bindings,
 * ParkingSignBinding and SearchViewBinding, instead of as raw views. Callers get an instance from
 * inflate, which inflates detached, optionally attaches to a parent and calls bind, or by calling
 * bind on an existing root. bind finds all twenty-one required IDs beneath the root in a fixed
 * order and wraps the two included views as it reaches them. It builds the object only if every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.gms.maps.MapView;

import views.OrderStatusView;
import views.ParkingRequestView;
import views.Speedometer;

public final class FragmentDriveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final ConstraintLayout generalContainer;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * This binding only stores the MapView reference and forwards no lifecycle calls to it, so the
   * code that uses the binding is responsible for driving it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapControls;

  @NonNull
  public final Space mapEdge;

  @NonNull
  public final ImageButton mapTypeButton;

  @NonNull
  public final ConstraintLayout orderHeader;

  @NonNull
  public final OrderStatusView orderStatusView;

  /**
   * This is a nested binding created from the view with ID parkingIndicator, not that view itself,
   * and its children are reached through this object.
   */
  @NonNull
  public final ParkingSignBinding parkingIndicator;

  @NonNull
  public final ParkingRequestView parkingRequestView;

  @NonNull
  public final RecyclerView preOrdersList;

  @NonNull
  public final Button recenterButton;

  @NonNull
  public final ImageButton searchButton;

  /**
   * This is a nested binding for the view found under searchContainer. It is distinct from the
   * searchView field, which is a ConstraintLayout looked up by its own ID.
   */
  @NonNull
  public final SearchViewBinding searchContainer;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final Speedometer speedometer;

  @NonNull
  public final RecyclerView tagsListView;

  /**
   * Private constructor; bind is its only caller and passes every reference after that reference
   * has passed its null check.
   */
  private FragmentDriveBinding(@NonNull FrameLayout rootView, @NonNull ImageView bookmarkButton,
      @NonNull NestedScrollView contentScroll, @NonNull Button feedbackButton,
      @NonNull ConstraintLayout generalContainer, @NonNull LinearLayout linearLayout6,
      @NonNull MapView map, @NonNull LinearLayout mapControls, @NonNull Space mapEdge,
      @NonNull ImageButton mapTypeButton, @NonNull ConstraintLayout orderHeader,
      @NonNull OrderStatusView orderStatusView, @NonNull ParkingSignBinding parkingIndicator,
      @NonNull ParkingRequestView parkingRequestView, @NonNull RecyclerView preOrdersList,
      @NonNull Button recenterButton, @NonNull ImageButton searchButton,
      @NonNull SearchViewBinding searchContainer, @NonNull ConstraintLayout searchView,
      @NonNull LinearLayout sheetContent, @NonNull Speedometer speedometer,
      @NonNull RecyclerView tagsListView) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.contentScroll = contentScroll;
    this.feedbackButton = feedbackButton;
    this.generalContainer = generalContainer;
    this.linearLayout6 = linearLayout6;
    this.map = map;
    this.mapControls = mapControls;
    this.mapEdge = mapEdge;
    this.mapTypeButton = mapTypeButton;
    this.orderHeader = orderHeader;
    this.orderStatusView = orderStatusView;
    this.parkingIndicator = parkingIndicator;
    this.parkingRequestView = parkingRequestView;
    this.preOrdersList = preOrdersList;
    this.recenterButton = recenterButton;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.sheetContent = sheetContent;
    this.speedometer = speedometer;
    this.tagsListView = tagsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and inflation stays detached, because attaching
    // during inflation would make the inflater return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_drive, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths yield the same binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so breaking out of this block leaves id set to the
    // view that was not found, and the order below decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.bookmark_button;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.generalContainer;
      ConstraintLayout generalContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_controls;
      LinearLayout mapControls = ViewBindings.findChildViewById(rootView, id);
      if (mapControls == null) {
        break missingId;
      }

      id = R.id.map_edge;
      Space mapEdge = ViewBindings.findChildViewById(rootView, id);
      if (mapEdge == null) {
        break missingId;
      }

      id = R.id.map_type_button;
      ImageButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.orderHeader;
      ConstraintLayout orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.orderStatusView;
      OrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.parkingIndicator;
      // This is found as a plain View, because only the included layout's root is needed to build
      // the nested binding below.
      View parkingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (parkingIndicator == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups, so any exception from the
      // nested bind surfaces ahead of a missing ID further down and is not converted into this
      // method's message.
      ParkingSignBinding binding_parkingIndicator = ParkingSignBinding.bind(parkingIndicator);

      id = R.id.parking_request_view;
      ParkingRequestView parkingRequestView = ViewBindings.findChildViewById(rootView, id);
      if (parkingRequestView == null) {
        break missingId;
      }

      id = R.id.preOrdersList;
      RecyclerView preOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (preOrdersList == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      Button recenterButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // The same pattern as parkingIndicator: the nested binding is built right after its null
      // check, and any exception it throws propagates unchanged.
      SearchViewBinding binding_searchContainer = SearchViewBinding.bind(searchContainer);

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sheetContent;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.tagsListView;
      RecyclerView tagsListView = ViewBindings.findChildViewById(rootView, id);
      if (tagsListView == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups succeeded, and the root must be a FrameLayout or
      // this cast throws a ClassCastException.
      return new FragmentDriveBinding((FrameLayout) rootView, bookmarkButton, contentScroll,
          feedbackButton, generalContainer, linearLayout6, map, mapControls, mapEdge, mapTypeButton,
          orderHeader, orderStatusView, binding_parkingIndicator, parkingRequestView, preOrdersList,
          recenterButton, searchButton, binding_searchContainer, searchView, sheetContent,
          speedometer, tagsListView);
    }
    // For example, if map is absent, the lookups before it succeed, id is left as R.id.map, and
    // the message ends with a name of the form package:id/map.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause, and a layout that
    // lacks any required view fails on its first bind instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

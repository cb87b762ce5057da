/*
 * Binds the directions_view layout to a card, a close button and a MapView. inflate creates the
 * tree and bind finds the three children in order. The private constructor stores them. The map
 * view is only found and stored; no method is called on it here.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public final class DirectionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Stored without any lifecycle calls. This class calls nothing on the MapView after finding it.
   */
  @NonNull
  public final MapView mapView;

  private DirectionsViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull MaterialButton closeButton, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so bind gets the layout root
    // rather than the container.
    View root = inflater.inflate(R.layout.directions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionsViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      // Typed as MaterialButton, so the layout must use that class, or a subclass, for
      // close_button.
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only with all three children present. The root must be a ConstraintLayout.
      return new DirectionsViewBinding((ConstraintLayout) rootView, cardView, closeButton, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

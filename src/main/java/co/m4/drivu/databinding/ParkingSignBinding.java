/*
 * Exposes the three child views of the parking_sign layout as typed fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the ids in a fixed order and either
 * returns a binding with every field set or throws naming the first absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ParkingSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView parkingMessage;

  /**
   * Found by id under the root and held apart from rootView, which is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout parkingSign;

  private ParkingSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
      @NonNull TextView parkingMessage, @NonNull ConstraintLayout parkingSign) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.parkingMessage = parkingMessage;
    this.parkingSign = parkingSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.parking_sign, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingSignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If imageView9 and parkingSign are both absent, id is R.id.imageView9 at the break, so only
      // that one is named.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.parkingMessage;
      TextView parkingMessage = ViewBindings.findChildViewById(rootView, id);
      if (parkingMessage == null) {
        break missingId;
      }

      id = R.id.parkingSign;
      ConstraintLayout parkingSign = ViewBindings.findChildViewById(rootView, id);
      if (parkingSign == null) {
        break missingId;
      }

      return new ParkingSignBinding((ConstraintLayout) rootView, imageView9, parkingMessage,
          parkingSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

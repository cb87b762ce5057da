/*
 * Exposes the seven child views of the parking_request_view layout as typed fields over a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each id in a fixed order and either constructs the binding or throws naming the first
 * id not found, so no field of a returned binding is null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ParkingRequestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final Button dotButton;

  @NonNull
  public final Button extendButton;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView plateLabel;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView zoneLabel;

  /**
   * Private so instances come only from bind, after all seven lookups have returned non-null.
   */
  private ParkingRequestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countLabel, @NonNull Button dotButton, @NonNull Button extendButton,
      @NonNull ImageView imageView43, @NonNull TextView plateLabel, @NonNull TextView textView77,
      @NonNull TextView zoneLabel) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.dotButton = dotButton;
    this.extendButton = extendButton;
    this.imageView43 = imageView43;
    this.plateLabel = plateLabel;
    this.textView77 = textView77;
    this.zoneLabel = zoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, since the
    // layout root is what bind must search; attaching is done by addView below.
    View root = inflater.inflate(R.layout.parking_request_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingRequestViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Order decides which id is reported: with dot_button and zone_label both absent, id holds
      // R.id.dot_button at the break.
      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.dot_button;
      Button dotButton = ViewBindings.findChildViewById(rootView, id);
      if (dotButton == null) {
        break missingId;
      }

      id = R.id.extend_button;
      Button extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.plate_label;
      TextView plateLabel = ViewBindings.findChildViewById(rootView, id);
      if (plateLabel == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.zone_label;
      TextView zoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with a missing-view message.
      return new ParkingRequestViewBinding((ConstraintLayout) rootView, countLabel, dotButton,
          extendButton, imageView43, plateLabel, textView77, zoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bluetooth_device_cell layout and exposes its check box and name label as typed fields.
 * inflate creates the layout and hands its root to bind. bind looks up check_mark, then
 * name_label, and throws a NullPointerException naming the first id it cannot find; otherwise the
 * private constructor stores both views.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class BluetoothDeviceCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkMark;

  @NonNull
  public final TextView nameLabel;

  private BluetoothDeviceCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkMark, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned root is the cell itself. parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bluetooth_device_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    // If both ids are missing, check_mark is the one reported, because it is looked up first.
    missingId: {
      id = R.id.check_mark;
      CheckBox checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BluetoothDeviceCellBinding((ConstraintLayout) rootView, checkMark, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

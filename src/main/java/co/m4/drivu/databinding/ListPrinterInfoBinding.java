/*
 * Binds one list_printer_info row: a LinearLayout root with a check icon and three text views for
 * MAC address, model name and port name. bind looks up the icon and the texts among the root's
 * descendants, but takes the row field from the root itself. As a result, listPrinterInfoRow and
 * getRoot return the same LinearLayout. A missing child ends bind with a NullPointerException
 * naming its ID, and both inflate overloads funnel into bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ListPrinterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIconImageView;

  /**
   * Holds the same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout listPrinterInfoRow;

  @NonNull
  public final TextView macAddressTextView;

  @NonNull
  public final TextView modelNameTextView;

  @NonNull
  public final TextView portNameTextView;

  private ListPrinterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedIconImageView, @NonNull LinearLayout listPrinterInfoRow,
      @NonNull TextView macAddressTextView, @NonNull TextView modelNameTextView,
      @NonNull TextView portNameTextView) {
    this.rootView = rootView;
    this.checkedIconImageView = checkedIconImageView;
    this.listPrinterInfoRow = listPrinterInfoRow;
    this.macAddressTextView = macAddressTextView;
    this.modelNameTextView = modelNameTextView;
    this.portNameTextView = portNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrinterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_printer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrinterInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkedIconImageView;
      ImageView checkedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconImageView == null) {
        break missingId;
      }

      // The row ID belongs to the root, and findChildViewById searches only below the root, so
      // this view is obtained by casting rather than by lookup. id is not updated here because the
      // step has no null outcome; its only possible failure is a ClassCastException.
      LinearLayout listPrinterInfoRow = (LinearLayout) rootView;

      id = R.id.macAddressTextView;
      TextView macAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTextView == null) {
        break missingId;
      }

      id = R.id.modelNameTextView;
      TextView modelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTextView == null) {
        break missingId;
      }

      id = R.id.portNameTextView;
      TextView portNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (portNameTextView == null) {
        break missingId;
      }

      return new ListPrinterInfoBinding((LinearLayout) rootView, checkedIconImageView,
          listPrinterInfoRow, macAddressTextView, modelNameTextView, portNameTextView);
    }
    // For a row lacking portNameTextView, the three earlier checks pass and the message ends with
    // co.m4.drivu:id/portNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

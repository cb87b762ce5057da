/*
 * Holds the views of a wallet value cell: a radio button and a value label under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class WalletValueCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView valueLabel;

  /**
   * Reached only from bind, once both views are found.
   */
  private WalletValueCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletValueCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletValueCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the cell root itself. If attachToParent is
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_value_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletValueCellBinding bind(@NonNull View rootView) {
    int id;
    // radioButton is looked up before valueLabel, so if both are missing, the error names the
    // radio button's id.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WalletValueCellBinding((ConstraintLayout) rootView, radioButton, valueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the topup_view layout to its card picker and values list. bind requires both children
 * below the root and casts the root to ConstraintLayout. TopupPopupViewBinding calls bind on its
 * included view, while inflate builds a standalone copy.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.CreditCardPickerView;

/**
 * Binding for topup_view, included by activity_wallet_charge and topup_popup_view.
 */
public final class TopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditCardPickerView cardsPicker;

  @NonNull
  public final LinearLayout valuesList;

  /**
   * Reached only through bind, after both children were found.
   */
  private TopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditCardPickerView cardsPicker, @NonNull LinearLayout valuesList) {
    this.rootView = rootView;
    this.cardsPicker = cardsPicker;
    this.valuesList = valuesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives this layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id set to that view's id. For
    // example, when only cardsPicker is found, the throw reports the resource name of valuesList.
    missingId: {
      id = R.id.cardsPicker;
      CreditCardPickerView cardsPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardsPicker == null) {
        break missingId;
      }

      id = R.id.valuesList;
      LinearLayout valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      return new TopupViewBinding((ConstraintLayout) rootView, cardsPicker, valuesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

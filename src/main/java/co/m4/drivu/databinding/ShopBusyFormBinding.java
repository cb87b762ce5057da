/*
 * Binds the shop_busy_form layout: under a ConstraintLayout root it exposes cancel and ok Buttons,
 * a PeakTimeValues view found under peak_times_selector and three TextViews named textView44,
 * textView46 and textView47. bind resolves these six children in declaration order, stops at the
 * first missing id and throws with its resource name; the inflate overloads only produce the root
 * for it. The ids mix camelCase such as okButton with snake_case peak_times_selector, and each
 * lookup uses the exact id name.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import lib.PeakTimeValues;

public final class ShopBusyFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final PeakTimeValues peakTimesSelector;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  private ShopBusyFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull PeakTimeValues peakTimesSelector,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.peakTimesSelector = peakTimesSelector;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBusyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBusyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root; attaching happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_busy_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBusyFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.peak_times_selector;
      // The view under peak_times_selector is cast to PeakTimeValues by this typed assignment, so
      // another view class there throws ClassCastException instead of taking the missing-id path.
      PeakTimeValues peakTimesSelector = ViewBindings.findChildViewById(rootView, id);
      if (peakTimesSelector == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; with textView46 absent, for instance, the
      // earlier four succeed and the message names id/textView46 instead.
      return new ShopBusyFormBinding((ConstraintLayout) rootView, cancelButton, okButton,
          peakTimesSelector, textView44, textView46, textView47);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_convert_coins layout in one object, with a typed, non-null field
 * for each required view, so callers can reach them without looking each one up. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and then call bind, or by
 * passing an already-inflated root straight to bind. bind finds every required ID beneath the root
 * in a fixed order and builds the object only once all of them are found. The first ID that is
 * absent ends the lookup with a NullPointerException naming that resource. The object holds no
 * other state, and every field is fixed at construction.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.slider.RangeSlider;

public final class FragmentConvertCoinsBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout and is the same View that was passed to bind;
   * getRoot hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final ConstraintLayout constraintLayout35;

  @NonNull
  public final Button convertButton;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minimumLabel;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final TextView moneyValue;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final RangeSlider rangeValue;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView109;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument after
   * its null check; the constructor itself only stores the references.
   */
  private FragmentConvertCoinsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView balanceLabel, @NonNull Button cancelButton, @NonNull TextView coinValue,
      @NonNull ConstraintLayout constraintLayout35, @NonNull Button convertButton,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49, @NonNull TextView maxLabel,
      @NonNull TextView minimumLabel, @NonNull ImageButton minusButton,
      @NonNull TextView moneyValue, @NonNull ImageButton plusButton,
      @NonNull TextView pointsLabel, @NonNull RangeSlider rangeValue, @NonNull TextView textView102,
      @NonNull TextView textView103, @NonNull TextView textView109) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceLabel = balanceLabel;
    this.cancelButton = cancelButton;
    this.coinValue = coinValue;
    this.constraintLayout35 = constraintLayout35;
    this.convertButton = convertButton;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.maxLabel = maxLabel;
    this.minimumLabel = minimumLabel;
    this.minusButton = minusButton;
    this.moneyValue = moneyValue;
    this.plusButton = plusButton;
    this.pointsLabel = pointsLabel;
    this.rangeValue = rangeValue;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView109 = textView109;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers can use
    // layout-specific calls without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentConvertCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are applied and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // inflation always stays detached; inflating with attachToRoot true would return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_convert_coins, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with parent null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out of this block
    // with id still naming the missing view, and the code after the block turns that into the
    // exception. Because the order is fixed, the first absent view in this order is the one
    // reported when several are missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // For example, if back_button is found but balance_label is not, the break happens at this
      // check and id is left as R.id.balance_label.
      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = ViewBindings.findChildViewById(rootView, id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.constraintLayout35;
      ConstraintLayout constraintLayout35 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout35 == null) {
        break missingId;
      }

      id = R.id.convert_button;
      Button convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.minimum_label;
      TextView minimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimumLabel == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.money_value;
      TextView moneyValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyValue == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.range_value;
      RangeSlider rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded. The root passed to bind must be a
      // FrameLayout, or this cast throws a ClassCastException even when all the child views exist.
      return new FragmentConvertCoinsBinding((FrameLayout) rootView, backButton, balanceLabel,
          cancelButton, coinValue, constraintLayout35, convertButton, imageView48, imageView49,
          maxLabel, minimumLabel, minusButton, moneyValue, plusButton, pointsLabel, rangeValue,
          textView102, textView103, textView109);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing
    // balance_label produces a message ending in something like package:id/balance_label.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so neither bind nor inflate declares a throws clause, and a
    // layout that lacks a required view fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

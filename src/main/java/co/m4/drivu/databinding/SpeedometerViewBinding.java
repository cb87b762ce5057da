/*
 * Binds the speedometer_view layout, a ConstraintLayout root, to eleven typed child views. These
 * are buttons, title rows and value labels for current and max speed, two guidelines and a nested
 * max_speed_view container. Inflation passes through the three-argument inflate, which hands the
 * root to bind. bind resolves each id in declaration order, stops at the first absent view and
 * throws with its resource name; otherwise it builds the binding through the private constructor.
 * The fields are final, so the binding refers to one view tree for its whole life.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SpeedometerViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, narrowing the ViewBinding contract so callers
   * reach ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button currentSpeedBorder;

  @NonNull
  public final Button currentSpeedButton;

  @NonNull
  public final LinearLayout currentSpeedTitle;

  @NonNull
  public final TextView currentSpeedValue;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Button maxSpeedBackground;

  @NonNull
  public final Button maxSpeedButton;

  @NonNull
  public final LinearLayout maxSpeedTitle;

  @NonNull
  public final TextView maxSpeedValue;

  @NonNull
  public final ConstraintLayout maxSpeedView;

  private SpeedometerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button currentSpeedBorder, @NonNull Button currentSpeedButton,
      @NonNull LinearLayout currentSpeedTitle, @NonNull TextView currentSpeedValue,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Button maxSpeedBackground, @NonNull Button maxSpeedButton,
      @NonNull LinearLayout maxSpeedTitle, @NonNull TextView maxSpeedValue,
      @NonNull ConstraintLayout maxSpeedView) {
    this.rootView = rootView;
    this.currentSpeedBorder = currentSpeedBorder;
    this.currentSpeedButton = currentSpeedButton;
    this.currentSpeedTitle = currentSpeedTitle;
    this.currentSpeedValue = currentSpeedValue;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.maxSpeedBackground = maxSpeedBackground;
    this.maxSpeedButton = maxSpeedButton;
    this.maxSpeedTitle = maxSpeedTitle;
    this.maxSpeedValue = maxSpeedValue;
    this.maxSpeedView = maxSpeedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so the layout parameters on the root element have no
   * parent to resolve against, and the view is left detached.
   */
  @NonNull
  public static SpeedometerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added with addView after
   * inflating, which needs a non-null parent. Binding happens after attaching, so a missing id
   * throws while the root is already inside parent.
   */
  @NonNull
  public static SpeedometerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speedometer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id in declaration order; a layout missing
   * both guideline13 and max_speed_view reports guideline13.
   */
  @NonNull
  public static SpeedometerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.current_speed_border;
      Button currentSpeedBorder = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedBorder == null) {
        break missingId;
      }

      id = R.id.current_speed_button;
      Button currentSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedButton == null) {
        break missingId;
      }

      id = R.id.current_speed_title;
      LinearLayout currentSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedTitle == null) {
        break missingId;
      }

      id = R.id.current_speed_value;
      TextView currentSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedValue == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.max_speed_background;
      Button maxSpeedBackground = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedBackground == null) {
        break missingId;
      }

      id = R.id.max_speed_button;
      Button maxSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedButton == null) {
        break missingId;
      }

      id = R.id.max_speed_title;
      LinearLayout maxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedTitle == null) {
        break missingId;
      }

      id = R.id.max_speed_value;
      TextView maxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedValue == null) {
        break missingId;
      }

      id = R.id.max_speed_view;
      ConstraintLayout maxSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedView == null) {
        break missingId;
      }

      return new SpeedometerViewBinding((ConstraintLayout) rootView, currentSpeedBorder,
          currentSpeedButton, currentSpeedTitle, currentSpeedValue, guideline12, guideline13,
          maxSpeedBackground, maxSpeedButton, maxSpeedTitle, maxSpeedValue, maxSpeedView);
    }
    // id still holds the value set just before the failed lookup. If max_speed_title is absent,
    // for example, the message names max_speed_title and never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the promocode_view layout and exposes twelve of its views as final fields:
 * buttons, image marks, an EditText, result texts and the nested containers that group them. Both
 * inflate overloads hand the root to bind, which resolves every view in a fixed order,
 * alphabetical by id, and either constructs the binding or throws naming the first id it could not
 * find. The private root is returned by getRoot, and the binding holds no other state.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for layout resource R.layout.promocode_view.
 * <p>
 * Usage:
 * <pre><code>PromocodeViewBinding binding = PromocodeViewBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class PromocodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final ImageView errorMark;

  /**
   * inputView and resultView are ConstraintLayouts found below the root, separate from the root
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout inputView;

  /**
   * Typed as the Material card view, so callers can use card-specific methods without a cast.
   */
  @NonNull
  public final MaterialCardView mainContainer;

  @NonNull
  public final EditText promocodeField;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final LinearLayout statusView;

  /**
   * Parameter order matches the lookup order in bind; swapping two arguments of the same type,
   * such as checkMark and closeButton, would still compile but bind them to the wrong views.
   */
  private PromocodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView checkMark, @NonNull ImageView closeButton,
      @NonNull LinearLayout controlView, @NonNull ImageView errorMark,
      @NonNull ConstraintLayout inputView, @NonNull MaterialCardView mainContainer,
      @NonNull EditText promocodeField, @NonNull TextView resultMessage,
      @NonNull TextView resultTitle, @NonNull ConstraintLayout resultView,
      @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.checkMark = checkMark;
    this.closeButton = closeButton;
    this.controlView = controlView;
    this.errorMark = errorMark;
    this.inputView = inputView;
    this.mainContainer = mainContainer;
    this.promocodeField = promocodeField;
    this.resultMessage = resultMessage;
    this.resultTitle = resultTitle;
    this.resultView = resultView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is this layout's root
    // rather than parent, which bind relies on; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.promocode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Twelve lookups run in order. For example, if apply_button, check_mark and close_button
    // resolve but control_view does not, the block is left with id at control_view and the
    // remaining eight lookups never run.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.control_view;
      LinearLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.error_mark;
      ImageView errorMark = ViewBindings.findChildViewById(rootView, id);
      if (errorMark == null) {
        break missingId;
      }

      id = R.id.input_view;
      ConstraintLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.main_container;
      MaterialCardView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.promocode_field;
      EditText promocodeField = ViewBindings.findChildViewById(rootView, id);
      if (promocodeField == null) {
        break missingId;
      }

      id = R.id.result_message;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.result_view;
      ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new PromocodeViewBinding((ConstraintLayout) rootView, applyButton, checkMark,
          closeButton, controlView, errorMark, inputView, mainContainer, promocodeField,
          resultMessage, resultTitle, resultView, statusView);
    }
    // The name comes from the root view's resources and is in package:type/entry form, for example
    // ending in id/control_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

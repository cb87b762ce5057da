/*
 * Binds the topup_popup_view layout to its two buttons and to a nested TopupViewBinding for the
 * included top-up view. inflate creates the layout and passes its root to bind. bind finds the
 * children by id in order, wraps the included view with TopupViewBinding.bind, and only then
 * builds the instance, so no field is ever null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for topup_popup_view. topup_view is an included layout.
 */
public final class TopupPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * A binding rather than a view: its root and children come from running TopupViewBinding.bind on
   * the topup_view child.
   */
  @NonNull
  public final TopupViewBinding topupView;

  private TopupPopupViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button doneButton, @NonNull TopupViewBinding topupView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.topupView = topupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.topup_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupPopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Only the included root is checked here. If cardsPicker or valuesList is missing inside it,
      // TopupViewBinding.bind throws, and the message names that inner id instead.
      id = R.id.topup_view;
      View topupView = ViewBindings.findChildViewById(rootView, id);
      if (topupView == null) {
        break missingId;
      }
      TopupViewBinding binding_topupView = TopupViewBinding.bind(topupView);

      return new TopupPopupViewBinding((ConstraintLayout) rootView, cancelButton, doneButton,
          binding_topupView);
    }
    // id holds the last id tried, so the message names the first view not found, for example
    // cancel_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

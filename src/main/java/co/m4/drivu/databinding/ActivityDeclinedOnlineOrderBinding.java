/*
 * Wraps the inflated activity_declined_online_order layout: inflate creates the views under an
 * optional parent, and bind finds the container, the two buttons and the reason label by id,
 * failing with the id's resource name if one is missing. With no included layouts, every field is
 * a direct view reference.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_declined_online_order. The order view inside orderContainer has no field; it
 * is found by id.
 */
public final class ActivityDeclinedOnlineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout orderContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button paymentSupportButton;

  @NonNull
  public final TextView reasonLabel;

  private ActivityDeclinedOnlineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout orderContainer, @NonNull Button payButton,
      @NonNull Button paymentSupportButton, @NonNull TextView reasonLabel) {
    this.rootView = rootView;
    this.orderContainer = orderContainer;
    this.payButton = payButton;
    this.paymentSupportButton = paymentSupportButton;
    this.reasonLabel = reasonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclinedOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclinedOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; adding to it is a separate step taken only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_declined_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclinedOnlineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is set before each one, so the exception reports the
      // first absent view: with payButton and reasonLabel both gone, it names payButton.
      id = R.id.orderContainer;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentSupportButton;
      Button paymentSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentSupportButton == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      // The root is taken to be a ConstraintLayout; binding another root type throws
      // ClassCastException once all four lookups succeed.
      return new ActivityDeclinedOnlineOrderBinding((ConstraintLayout) rootView, orderContainer,
          payButton, paymentSupportButton, reasonLabel);
    }
    // getResourceName gives the package-qualified name, in the form package:id/entry, so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

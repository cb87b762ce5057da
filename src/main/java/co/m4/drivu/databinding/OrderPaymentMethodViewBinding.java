/*
 * Wraps the order_payment_method_view layout, exposing its ConstraintLayout root plus an icon
 * ImageView and a label TextView as final fields. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up the icon first and then the label, throwing a
 * NullPointerException that names the first absent id. It can also be called on an already
 * inflated view that holds the same ids.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class OrderPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodLabel;

  private OrderPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodLabel) {
    this.rootView = rootView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodLabel = paymentMethodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params
    // while still returning the layout root; with a null parent the root's layout attributes are
    // not applied.
    View root = inflater.inflate(R.layout.order_payment_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentMethodViewBinding bind(@NonNull View rootView) {
    int id = R.id.paymentMethodIcon;
    ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
    if (paymentMethodIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.paymentMethodLabel;
    TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
    if (paymentMethodLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout, matching getRoot's return type.
    return new OrderPaymentMethodViewBinding((ConstraintLayout) rootView, paymentMethodIcon,
        paymentMethodLabel);
  }
}

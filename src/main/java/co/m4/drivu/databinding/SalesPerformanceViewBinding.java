/*
 * Binds the sales_performance_view layout, including a header divider that carries a nested
 * binding of its own. bind resolves each child by ID in a fixed order, wraps the divider view with
 * HeaderDividerBinding.bind and passes everything to the private constructor. inflate only creates
 * the view tree and defers to bind. The fields are final and set once, so a binding reflects the
 * view tree as it was at bind time.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SalesPerformanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button boostSalesButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * This field holds the result of HeaderDividerBinding.bind rather than the raw view found at
   * R.id.divider, so callers reach the divider's contents through this object.
   */
  @NonNull
  public final HeaderDividerBinding divider;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final LinearLayoutCompat salesPerformanceList;

  @NonNull
  public final TextView textView51;

  private SalesPerformanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button boostSalesButton, @NonNull ImageButton closeButton,
      @NonNull HeaderDividerBinding divider, @NonNull TextView periodLabel,
      @NonNull LinearLayoutCompat salesPerformanceList, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.boostSalesButton = boostSalesButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.periodLabel = periodLabel;
    this.salesPerformanceList = salesPerformanceList;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_performance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPerformanceViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // A missing view among the six aborts with that view's ID. For example, if boost_sales_button
    // is found but close_button is absent, the message ends in id/close_button.
    missingId: {
      id = R.id.boost_sales_button;
      Button boostSalesButton = ViewBindings.findChildViewById(rootView, id);
      if (boostSalesButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is looked up as a plain View and only its presence is checked here; any
      // further checks are left to HeaderDividerBinding.bind on the next line.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is created before period_label and the remaining views are checked. If
      // a later view is missing, this object is dropped when the exception is thrown.
      HeaderDividerBinding binding_divider = HeaderDividerBinding.bind(divider);

      id = R.id.period_label;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.sales_performance_list;
      LinearLayoutCompat salesPerformanceList = ViewBindings.findChildViewById(rootView, id);
      if (salesPerformanceList == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      return new SalesPerformanceViewBinding((ConstraintLayout) rootView, boostSalesButton,
          closeButton, binding_divider, periodLabel, salesPerformanceList, textView51);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_order_totals layout: three included sub-layouts are wrapped in their own binding
 * classes, and six text views are exposed directly. bind walks the ids in order and builds each
 * nested binding as soon as its view is found. The outer binding is constructed only when all nine
 * lookups succeed. inflate is a thin front end that builds the view tree from the layout resource
 * and then defers to bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/** A {@link ViewBinding} for {@code user_order_totals.xml}. */
public final class UserOrderTotalsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included cashDueView, built by UserCashAndCashDueBinding.bind. Its inner views
   * are reached through this object.
   */
  @NonNull
  public final UserCashAndCashDueBinding cashDueView;

  /**
   * include4 and include9 are two separate includes wrapped by the same UserOrderDividerBinding
   * class. Each has its own root, so changes to one do not reach the other.
   */
  @NonNull
  public final UserOrderDividerBinding include4;

  @NonNull
  public final UserOrderDividerBinding include9;

  @NonNull
  public final TextView savingsTextLabel;

  @NonNull
  public final TextView savingsValueLabel;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView totalValueLabel;

  @NonNull
  public final TextView vatTextLabel;

  @NonNull
  public final TextView vatValueLabel;

  private UserOrderTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserCashAndCashDueBinding cashDueView, @NonNull UserOrderDividerBinding include4,
      @NonNull UserOrderDividerBinding include9, @NonNull TextView savingsTextLabel,
      @NonNull TextView savingsValueLabel, @NonNull TextView textView69,
      @NonNull TextView totalValueLabel, @NonNull TextView vatTextLabel,
      @NonNull TextView vatValueLabel) {
    this.rootView = rootView;
    this.cashDueView = cashDueView;
    this.include4 = include4;
    this.include9 = include9;
    this.savingsTextLabel = savingsTextLabel;
    this.savingsValueLabel = savingsValueLabel;
    this.textView69 = textView69;
    this.totalValueLabel = totalValueLabel;
    this.vatTextLabel = vatTextLabel;
    this.vatValueLabel = vatValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root, not parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_order_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderTotalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cashDueView;
      View cashDueView = ViewBindings.findChildViewById(rootView, id);
      if (cashDueView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. An error from inside the cash-due sub-layout
      // therefore surfaces before any missing view later in this list.
      UserCashAndCashDueBinding binding_cashDueView = UserCashAndCashDueBinding.bind(cashDueView);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // A missing view inside the first divider include fails here, before include9 is checked.
      UserOrderDividerBinding binding_include4 = UserOrderDividerBinding.bind(include4);

      id = R.id.include9;
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      UserOrderDividerBinding binding_include9 = UserOrderDividerBinding.bind(include9);

      // The snake_case id savings_text_label maps to the field savingsTextLabel; the lookup
      // depends only on the id.
      id = R.id.savings_text_label;
      TextView savingsTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsTextLabel == null) {
        break missingId;
      }

      id = R.id.savingsValueLabel;
      TextView savingsValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsValueLabel == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.totalValueLabel;
      TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLabel == null) {
        break missingId;
      }

      // Likewise, the id vat_text_label maps to the field vatTextLabel.
      id = R.id.vat_text_label;
      TextView vatTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatTextLabel == null) {
        break missingId;
      }

      id = R.id.vatValueLabel;
      TextView vatValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatValueLabel == null) {
        break missingId;
      }

      // Nested bindings, not raw views, are stored for the three includes. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new UserOrderTotalsBinding((ConstraintLayout) rootView, binding_cashDueView,
          binding_include4, binding_include9, savingsTextLabel, savingsValueLabel, textView69,
          totalValueLabel, vatTextLabel, vatValueLabel);
    }
    // id is the first id found missing, in the order cashDueView through vatValueLabel. Its
    // package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

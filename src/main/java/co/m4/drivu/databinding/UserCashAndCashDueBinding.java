/*
 * Binds the user_cash_and_cash_due layout, a ConstraintLayout root with four text views, two of
 * which are the cashValue and cashDueValue fields. inflate builds the tree and calls bind, which
 * looks up the four children in a fixed order and throws for the first one absent. The binding
 * keeps final references, so callers can set the texts without further lookups.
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

public final class UserCashAndCashDueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashDueValue;

  @NonNull
  public final TextView cashValue;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  private UserCashAndCashDueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashDueValue, @NonNull TextView cashValue, @NonNull TextView textView74,
      @NonNull TextView textView75) {
    this.rootView = rootView;
    this.cashDueValue = cashDueValue;
    this.cashValue = cashValue;
    this.textView74 = textView74;
    this.textView75 = textView75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCashAndCashDueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the container that
    // later receives it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCashAndCashDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_cash_and_cash_due, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCashAndCashDueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cashDueValue;
      TextView cashDueValue = ViewBindings.findChildViewById(rootView, id);
      if (cashDueValue == null) {
        break missingId;
      }

      id = R.id.cashValue;
      TextView cashValue = ViewBindings.findChildViewById(rootView, id);
      if (cashValue == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      return new UserCashAndCashDueBinding((ConstraintLayout) rootView, cashDueValue, cashValue,
          textView74, textView75);
    }
    // getResourceName turns the failing numeric ID into its full resource name of the form
    // package:id/entry. For example, a missing cashValue yields a message ending in id/cashValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

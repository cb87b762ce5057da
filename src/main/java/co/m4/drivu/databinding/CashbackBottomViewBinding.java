/*
 * Binds the cashback_bottom_view layout, a ConstraintLayout root holding a message label and an
 * inner container, to typed fields. inflate creates the layout and hands its root to bind, which
 * either returns the holder or fails on the first absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CashbackBottomViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cashbackMessage;

  public final ConstraintLayout container;

  private CashbackBottomViewBinding(ConstraintLayout rootView, TextView cashbackMessage,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.cashbackMessage = cashbackMessage;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CashbackBottomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashbackBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the flag check below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cashback_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashbackBottomViewBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id.
    int id;
    // Checks the message first, then the container; if both are absent, the error names
    // cashback_message.
    missingId: {
      id = R.id.cashback_message;
      TextView cashbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (cashbackMessage == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new CashbackBottomViewBinding((ConstraintLayout) rootView, cashbackMessage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

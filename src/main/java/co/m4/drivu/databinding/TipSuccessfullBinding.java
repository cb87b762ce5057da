/*
 * Wraps tip_successfull, exposing its ConstraintLayout root and a single message TextView. inflate
 * builds the layout and calls bind, which finds message_label or throws NullPointerException
 * naming it.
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

/**
 * Binding for tip_successfull.
 */
public final class TipSuccessfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageLabel;

  private TipSuccessfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is a separate addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tip_successfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipSuccessfullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other root type throws
      // ClassCastException.
      return new TipSuccessfullBinding((ConstraintLayout) rootView, messageLabel);
    }
    // Reached only when message_label was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_history_status layout: a ConstraintLayout root with four required TextViews for
 * cancellation reason, date-time, status name and textView6. Construction goes through bind,
 * reached directly or via either inflate overload. bind resolves the four ids one after another
 * and throws on the first one absent, so a partially bound object is never returned. The fields
 * are public and final, so callers reach the views directly but cannot reassign them.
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

public final class OrderHistoryStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancellationReasonLabel;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final TextView statusNameLabel;

  @NonNull
  public final TextView textView6;

  private OrderHistoryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancellationReasonLabel, @NonNull TextView dateTimeLabel,
      @NonNull TextView statusNameLabel, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cancellationReasonLabel = cancellationReasonLabel;
    this.dateTimeLabel = dateTimeLabel;
    this.statusNameLabel = statusNameLabel;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned View is the layout root itself, not
    // the parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.order_history_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryStatusBinding bind(@NonNull View rootView) {
    // Lookups go in the order cancellation reason, date-time, status name, textView6; e.g. if only
    // dateTimeLabel and textView6 are missing, the exception names dateTimeLabel and textView6 is
    // never looked up.
    int id = R.id.cancellationReasonLabel;
    TextView cancellationReasonLabel = ViewBindings.findChildViewById(rootView, id);
    if (cancellationReasonLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dateTimeLabel;
    TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
    if (dateTimeLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.statusNameLabel;
    TextView statusNameLabel = ViewBindings.findChildViewById(rootView, id);
    if (statusNameLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.textView6;
    TextView textView6 = ViewBindings.findChildViewById(rootView, id);
    if (textView6 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reaching here means all four lookups succeeded; the cast requires the layout root to be a
    // ConstraintLayout.
    return new OrderHistoryStatusBinding((ConstraintLayout) rootView, cancellationReasonLabel,
        dateTimeLabel, statusNameLabel, textView6);
  }
}

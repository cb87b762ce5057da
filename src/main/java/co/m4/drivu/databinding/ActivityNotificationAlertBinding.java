/*
 * Wraps activity_notification_alert, exposing its root and one Button, allowButton. Both inflate
 * overloads finish in bind. bind finds allowButton among the root's descendants and throws
 * NullPointerException naming its id if it is absent.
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
 * Binding for activity_notification_alert.
 */
public final class ActivityNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  private ActivityNotificationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the code after the block can report which view was
      // missing.
      id = R.id.allowButton;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivityNotificationAlertBinding((ConstraintLayout) rootView, allowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

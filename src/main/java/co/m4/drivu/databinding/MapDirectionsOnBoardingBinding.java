/*
 * Binds the map_directions_on_boarding layout: inflate builds it from
 * R.layout.map_directions_on_boarding, and bind finds a Button, two TextViews and one plain View
 * beneath the ConstraintLayout root. It fails on the first id that is not present. The resulting
 * object only holds references; handling the button's clicks or setting texts is left to the
 * caller.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MapDirectionsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView textView94;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View view15;

  private MapDirectionsOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gotItButton, @NonNull TextView messageLabel, @NonNull TextView textView94,
      @NonNull View view15) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.messageLabel = messageLabel;
    this.textView94 = textView94;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDirectionsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDirectionsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's top view; a non-null parent still supplies
    // LayoutParams, and attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.map_directions_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDirectionsOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // The field is named messageLabel but the lookup uses R.id.message_label, so the layout id,
      // not the field name, must match this constant.
      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new MapDirectionsOnBoardingBinding((ConstraintLayout) rootView, gotItButton,
          messageLabel, textView94, view15);
    }
    // If only view15 is missing, every earlier lookup succeeds and id holds R.id.view15, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

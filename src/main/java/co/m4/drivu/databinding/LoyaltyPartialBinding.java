/*
 * Binds the loyalty_partial layout, whose ConstraintLayout root must contain an ImageView icon, a
 * TextView messageLabel, a RadioButton radioButton and a TextView titleLabel. inflate builds the
 * tree from R.layout.loyalty_partial and passes its root to bind. bind looks up each view by id
 * and throws on the first one absent; otherwise it returns an object whose public final fields
 * reference them.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class LoyaltyPartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleLabel;

  private LoyaltyPartialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView messageLabel, @NonNull RadioButton radioButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageLabel = messageLabel;
    this.radioButton = radioButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root as the layout's own top
    // view; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.loyalty_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order icon, messageLabel, radioButton, titleLabel. For a root lacking both
    // radioButton and titleLabel, the break happens with id = R.id.radioButton, and only that name
    // reaches the exception.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Here the field and the id share the spelling messageLabel, unlike the bindings that map
      // messageLabel to message_label.
      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new LoyaltyPartialBinding((ConstraintLayout) rootView, icon, messageLabel, radioButton,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

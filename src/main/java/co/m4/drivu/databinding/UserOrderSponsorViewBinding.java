/*
 * Gives typed access to the four child views of the user_order_sponsor_view layout, found by id
 * under a ConstraintLayout root. inflate builds the view tree, and bind resolves each child in a
 * fixed order. The binding is constructed only if all four children are present; otherwise bind
 * throws with the name of the first one that is absent.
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

/** A {@link ViewBinding} for {@code user_order_sponsor_view.xml}. */
public final class UserOrderSponsorViewBinding implements ViewBinding {

  /**
   * Held privately and returned by getRoot. bind requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final TextView sponsorMessageLabel;

  @NonNull
  public final TextView sponsorNameLabel;

  @NonNull
  public final TextView textView36;

  private UserOrderSponsorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sponsorLogo, @NonNull TextView sponsorMessageLabel,
      @NonNull TextView sponsorNameLabel, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.sponsorLogo = sponsorLogo;
    this.sponsorMessageLabel = sponsorMessageLabel;
    this.sponsorNameLabel = sponsorNameLabel;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderSponsorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderSponsorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent.
    // Attachment, when requested, is done separately by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.user_order_sponsor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderSponsorViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sponsorLogo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.sponsorMessageLabel;
      TextView sponsorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsorMessageLabel == null) {
        break missingId;
      }

      id = R.id.sponsorNameLabel;
      TextView sponsorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsorNameLabel == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Every field receives a non-null view here, matching the @NonNull annotations on the
      // fields.
      return new UserOrderSponsorViewBinding((ConstraintLayout) rootView, sponsorLogo,
          sponsorMessageLabel, sponsorNameLabel, textView36);
    }
    // id is the one whose lookup returned null. getResourceName converts it to its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

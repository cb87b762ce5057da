/*
 * Binds the sponsor_preview layout, a ConstraintLayout root, to four child views: a close
 * ImageButton, a message label, a sponsor image and textView31. inflate produces the view tree and
 * passes its root to bind. bind resolves the four ids in order and either returns a binding with
 * final references to them or throws with the first absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SponsorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final TextView textView31;

  private SponsorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView messageLabel,
      @NonNull ImageView sponsorImage, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageLabel = messageLabel;
    this.sponsorImage = sponsorImage;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the root take layout parameters suited to that
   * parent. addView then attaches it when asked, which throws if parent is null.
   */
  @NonNull
  public static SponsorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sponsor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The ids are checked in the order closeButton,
   * messageLabel, sponsorImage, textView31, so if both messageLabel and textView31 are absent the
   * message names messageLabel.
   */
  @NonNull
  public static SponsorPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      return new SponsorPreviewBinding((ConstraintLayout) rootView, closeButton, messageLabel,
          sponsorImage, textView31);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // exactly which id the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

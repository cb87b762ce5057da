/*
 * Binds the arrival_time_view layout and holds its three required child views: an
 * estimated-arrival label, an image and a second text view. bind looks each one up among the
 * root's descendants in a fixed order and builds the binding only when all three are present. The
 * inflate overloads feed the freshly inflated root into that same path.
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

public final class ArrivalTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedArrivalTimeLabel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView15;

  private ArrivalTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedArrivalTimeLabel, @NonNull ImageView imageView3,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.estimatedArrivalTimeLabel = estimatedArrivalTimeLabel;
    this.imageView3 = imageView3;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrival_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalTimeViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    // Breaking out of this labeled block is the single failure exit. Control never falls through
    // its end, because the block's last statement returns.
    missingId: {
      id = R.id.estimatedArrivalTimeLabel;
      TextView estimatedArrivalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTimeLabel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new ArrivalTimeViewBinding((ConstraintLayout) rootView, estimatedArrivalTimeLabel,
          imageView3, textView15);
    }
    // For example, if the image is absent, id still equals R.id.imageView3 here and the exception
    // reads Missing required view with ID: co.m4.drivu:id/imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

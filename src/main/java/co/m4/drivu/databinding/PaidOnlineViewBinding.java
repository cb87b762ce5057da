/*
 * Binds the paid_online_view layout, exposing its ConstraintLayout root, imageView11 and
 * textView14. Both inflate overloads end in bind, which searches beneath the root for each id in
 * turn and builds the holder only when both are found. bind also works on a view inflated
 * elsewhere, provided it has those ids and a ConstraintLayout root.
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

public final class PaidOnlineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView14;

  private PaidOnlineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidOnlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paid_online_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidOnlineViewBinding bind(@NonNull View rootView) {
    int id = R.id.imageView11;
    ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
    // A missing view becomes a NullPointerException carrying the id's full resource name, so the
    // failing id is identifiable from the message.
    if (imageView11 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.textView14;
    TextView textView14 = ViewBindings.findChildViewById(rootView, id);
    if (textView14 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new PaidOnlineViewBinding((ConstraintLayout) rootView, imageView11, textView14);
  }
}

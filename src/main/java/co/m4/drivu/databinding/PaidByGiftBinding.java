/*
 * Gives typed access to the paid_by_gift layout, a ConstraintLayout root with the views
 * imageView10 and label. Inflation goes through bind, which resolves both ids in order and throws
 * on the first one missing, so returned instances never hold nulls.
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

public final class PaidByGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView label;

  private PaidByGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidByGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidByGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a true
    // attachToParent then adds it manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.paid_by_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidByGiftBinding bind(@NonNull View rootView) {
    int id = R.id.imageView10;
    ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
    if (imageView10 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same id local is reused for the second lookup so the error path can report whichever id
    // failed.
    id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after both lookups succeed; the cast requires a ConstraintLayout root.
    return new PaidByGiftBinding((ConstraintLayout) rootView, imageView10, label);
  }
}

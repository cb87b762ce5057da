/*
 * Binds the branch_loyalty_header layout, exposing its back button, its count label, a Material
 * Components info button, and the children kept under the ids imageView42 and textView30. Both
 * inflate overloads inflate the layout without attaching it and then call bind. bind looks up all
 * five ids in order below the root and builds the binding only when every one is present. The root
 * must be a ConstraintLayout, because bind casts it.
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

import com.google.android.material.button.MaterialButton;

public final class BranchLoyaltyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView imageView42;

  /**
   * This is declared as MaterialButton, so the view under info_button must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final TextView textView30;

  private BranchLoyaltyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView countLabel,
      @NonNull ImageView imageView42, @NonNull MaterialButton infoButton,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countLabel = countLabel;
    this.imageView42 = imageView42;
    this.infoButton = infoButton;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchLoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchLoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attaching happens on the next lines only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.branch_loyalty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchLoyaltyHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several ids are missing the error names the
      // earliest, starting with back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.info_button;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // All five children were found, so every constructor argument is non-null. The cast ties
      // this class to a ConstraintLayout root.
      return new BranchLoyaltyHeaderBinding((ConstraintLayout) rootView, backButton, countLabel,
          imageView42, infoButton, textView30);
    }
    // Example: if count_label is absent, id still equals R.id.count_label, the last three ids are
    // never checked, and the message ends with the full resource name of count_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one sub-extra cell: a CheckBox, name, price and discounted labels, and an
 * inner ConstraintLayout, all under a ConstraintLayout root. inflate creates the views and hands
 * the root to bind, which resolves each child by id and calls the private constructor only if all
 * are found. The root is stored twice, as the private rootView returned by getRoot and as the
 * public subExtraCell field, so both refer to the same object.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SubExtraCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final TextView discountedLabel;

  /**
   * Same object as getRoot(); bind takes it from the root instead of doing a child lookup.
   */
  @NonNull
  public final ConstraintLayout subExtraCell;

  @NonNull
  public final TextView subExtraName;

  @NonNull
  public final TextView subExtraPrice;

  private SubExtraCellBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout29, @NonNull TextView discountedLabel,
      @NonNull ConstraintLayout subExtraCell, @NonNull TextView subExtraName,
      @NonNull TextView subExtraPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout29 = constraintLayout29;
    this.discountedLabel = discountedLabel;
    this.subExtraCell = subExtraCell;
    this.subExtraName = subExtraName;
    this.subExtraPrice = subExtraPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubExtraCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubExtraCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the cell root itself, which bind requires, and
    // a supplied parent still gives that root LayoutParams suited to the parent.
    View root = inflater.inflate(R.layout.sub_extra_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubExtraCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks past this block with id unchanged, so the thrown message names
    // exactly that view. checkBox is tried first and subExtraPrice last.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.discountedLabel;
      TextView discountedLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountedLabel == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null; only the cast can fail
      // here.
      ConstraintLayout subExtraCell = (ConstraintLayout) rootView;

      id = R.id.subExtraName;
      TextView subExtraName = ViewBindings.findChildViewById(rootView, id);
      if (subExtraName == null) {
        break missingId;
      }

      id = R.id.subExtraPrice;
      TextView subExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (subExtraPrice == null) {
        break missingId;
      }

      return new SubExtraCellBinding((ConstraintLayout) rootView, checkBox, constraintLayout29,
          discountedLabel, subExtraCell, subExtraName, subExtraPrice);
    }
    // For example, a layout missing subExtraPrice passes the first four lookups, breaks at the
    // fifth, and throws with a message ending in id/subExtraPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

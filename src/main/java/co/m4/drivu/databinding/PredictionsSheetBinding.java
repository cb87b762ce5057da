/*
 * Binds the predictions_sheet layout, a NestedScrollView root, to typed references for its
 * children, one of which is an included layout that gets its own nested UserOrderDividerBinding.
 * inflate creates the tree and passes the root to bind, which resolves each id in a fixed order
 * and either builds a complete binding or throws naming the first id it could not find. Two fields
 * refer to the root itself: the private rootView behind getRoot, and the public predictions field,
 * which bind takes straight from the root without any lookup.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class PredictionsSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bestSellersGrid;

  @NonNull
  public final ConstraintLayout goToReorderScreenButton;

  @NonNull
  public final LinearLayout guestView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  /**
   * Holds a binding, not a view: the included layout's root is found by id and then bound in turn
   * through UserOrderDividerBinding.bind.
   */
  @NonNull
  public final UserOrderDividerBinding include13;

  /**
   * This field shares its name with the parent parameter of inflate, but the two are unrelated;
   * this one is a child view found by id inside the sheet.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView predictions;

  @NonNull
  public final LinearLayout reordersGrid;

  @NonNull
  public final Button sheetLoginButton;

  @NonNull
  public final Button sheetSignUpButton;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView96;

  private PredictionsSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bestSellersGrid,
      @NonNull ConstraintLayout goToReorderScreenButton, @NonNull LinearLayout guestView,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull UserOrderDividerBinding include13, @NonNull LinearLayout parent,
      @NonNull NestedScrollView predictions, @NonNull LinearLayout reordersGrid,
      @NonNull Button sheetLoginButton, @NonNull Button sheetSignUpButton,
      @NonNull TextView textView26, @NonNull TextView textView35, @NonNull TextView textView83,
      @NonNull TextView textView96) {
    this.rootView = rootView;
    this.bestSellersGrid = bestSellersGrid;
    this.goToReorderScreenButton = goToReorderScreenButton;
    this.guestView = guestView;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.include13 = include13;
    this.parent = parent;
    this.predictions = predictions;
    this.reordersGrid = reordersGrid;
    this.sheetLoginButton = sheetLoginButton;
    this.sheetSignUpButton = sheetSignUpButton;
    this.textView26 = textView26;
    this.textView35 = textView35;
    this.textView83 = textView83;
    this.textView96 = textView96;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so root is always the sheet's own
    // NestedScrollView; a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.predictions_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionsSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bestSellersGrid;
      LinearLayout bestSellersGrid = ViewBindings.findChildViewById(rootView, id);
      if (bestSellersGrid == null) {
        break missingId;
      }

      id = R.id.goToReorderScreenButton;
      ConstraintLayout goToReorderScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (goToReorderScreenButton == null) {
        break missingId;
      }

      id = R.id.guestView;
      LinearLayout guestView = ViewBindings.findChildViewById(rootView, id);
      if (guestView == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.include13;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View include13 = ViewBindings.findChildViewById(rootView, id);
      if (include13 == null) {
        break missingId;
      }
      // The nested binding is built before the remaining children are checked, so its bind runs
      // even when a later lookup then fails.
      UserOrderDividerBinding binding_include13 = UserOrderDividerBinding.bind(include13);

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root plays this role itself, so there is no id check for it; a root that is not a
      // NestedScrollView throws ClassCastException here, before the remaining lookups run.
      NestedScrollView predictions = (NestedScrollView) rootView;

      id = R.id.reordersGrid;
      LinearLayout reordersGrid = ViewBindings.findChildViewById(rootView, id);
      if (reordersGrid == null) {
        break missingId;
      }

      id = R.id.sheetLoginButton;
      Button sheetLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetLoginButton == null) {
        break missingId;
      }

      id = R.id.sheetSignUpButton;
      Button sheetSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetSignUpButton == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      return new PredictionsSheetBinding((NestedScrollView) rootView, bestSellersGrid,
          goToReorderScreenButton, guestView, imageView27, imageView28, binding_include13, parent,
          predictions, reordersGrid, sheetLoginButton, sheetSignUpButton, textView26, textView35,
          textView83, textView96);
    }
    // Example: with every child present up to include13 but no view with the parent id, the break
    // leaves id as R.id.parent, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

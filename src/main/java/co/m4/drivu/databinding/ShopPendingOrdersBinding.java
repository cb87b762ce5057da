/*
 * Binds the views of the shop_pending_orders layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up every required child by id, stops at the first one absent and throws,
 * and otherwise hands all views to the private constructor. The layout root must be a
 * ConstraintLayout, and no field changes after construction.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Holds five RecyclerView lists, five inner ConstraintLayouts and five TextViews, every one
 * required by bind.
 */
public final class ShopPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView arrivedOrdersListView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final RecyclerView leftOrdersListView;

  @NonNull
  public final RecyclerView onTheWayOrdersListView;

  @NonNull
  public final RecyclerView pendingOrdersListView;

  @NonNull
  public final ConstraintLayout preOrderTitle;

  @NonNull
  public final RecyclerView preOrdersListView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null once a
   * caller sees it.
   */
  private ShopPendingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView arrivedOrdersListView, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout18, @NonNull RecyclerView leftOrdersListView,
      @NonNull RecyclerView onTheWayOrdersListView, @NonNull RecyclerView pendingOrdersListView,
      @NonNull ConstraintLayout preOrderTitle, @NonNull RecyclerView preOrdersListView,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title5, @NonNull TextView title6) {
    this.rootView = rootView;
    this.arrivedOrdersListView = arrivedOrdersListView;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.leftOrdersListView = leftOrdersListView;
    this.onTheWayOrdersListView = onTheWayOrdersListView;
    this.pendingOrdersListView = pendingOrdersListView;
    this.preOrderTitle = preOrderTitle;
    this.preOrdersListView = preOrdersListView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // while parent still supplies LayoutParams; attaching is done below instead, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.shop_pending_orders, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPendingOrdersBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed; only the
    // first missing view in lookup order is reported, and later ones are not checked.
    int id;
    missingId: {
      id = R.id.arrivedOrdersListView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has this id.
      RecyclerView arrivedOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedOrdersListView == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.leftOrdersListView;
      RecyclerView leftOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (leftOrdersListView == null) {
        break missingId;
      }

      id = R.id.onTheWayOrdersListView;
      RecyclerView onTheWayOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayOrdersListView == null) {
        break missingId;
      }

      id = R.id.pendingOrdersListView;
      RecyclerView pendingOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersListView == null) {
        break missingId;
      }

      id = R.id.preOrderTitle;
      ConstraintLayout preOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTitle == null) {
        break missingId;
      }

      id = R.id.preOrdersListView;
      RecyclerView preOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (preOrdersListView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShopPendingOrdersBinding((ConstraintLayout) rootView, arrivedOrdersListView,
          constraintLayout15, constraintLayout16, constraintLayout17, constraintLayout18,
          leftOrdersListView, onTheWayOrdersListView, pendingOrdersListView, preOrderTitle,
          preOrdersListView, title1, title2, title3, title5, title6);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title3 gives
    // a message ending in id/title3. The String reuses the label's name, which Java allows because
    // labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

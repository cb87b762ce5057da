/*
 * Wraps an inflated staff_agent_order_list layout and exposes its views as typed final fields: the
 * pending-orders and on-the-way-orders RecyclerViews, their two title TextViews, and the spacing
 * and guideline views. Control always runs from inflate to bind to the private constructor, and
 * bind can also be called directly on a view that was inflated elsewhere. Every field is set once
 * in the constructor, so a binding stays tied to the one view tree it was built from. A required
 * view that cannot be found makes bind throw, so no field is ever null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class StaffAgentOrderListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView onTheWayOrdersListView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView pendingOrdersListView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Space widthSpace;

  private StaffAgentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull Guideline guideline3,
      @NonNull RecyclerView onTheWayOrdersListView, @NonNull ConstraintLayout parentView,
      @NonNull RecyclerView pendingOrdersListView, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.guideline3 = guideline3;
    this.onTheWayOrdersListView = onTheWayOrdersListView;
    this.parentView = parentView;
    this.pendingOrdersListView = pendingOrdersListView;
    this.title1 = title1;
    this.title2 = title2;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no LayoutParams from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static StaffAgentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffAgentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root, which
    // bind needs, while a non-null parent still supplies the root's LayoutParams. Attaching is
    // done by the branch below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.staff_agent_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffAgentOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, and the code after this block reports it. When every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.onTheWayOrdersListView;
      RecyclerView onTheWayOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayOrdersListView == null) {
        break missingId;
      }

      // The root is itself the parent view, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.pendingOrdersListView;
      RecyclerView pendingOrdersListView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersListView == null) {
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

      id = R.id.widthSpace;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      return new StaffAgentOrderListBinding((ConstraintLayout) rootView, bottomSpace,
          constraintLayout15, constraintLayout16, guideline3, onTheWayOrdersListView, parentView,
          pendingOrdersListView, title1, title2, widthSpace);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout missing title1
    // would fail with a message ending in id/title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

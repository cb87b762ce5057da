/*
 * Binds the staff_agent_branch_order_history layout, whose root is a HorizontalScrollView rather
 * than a ConstraintLayout, to a RecyclerView and two Space views inside it. The inflate overloads
 * create the tree and pass the root to bind. bind looks up bottomSpace, previousOrdersList and
 * widthSpace in that order and throws with the first absent one; otherwise it returns a binding
 * that holds all three.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class StaffAgentBranchOrderHistoryBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView, so getRoot returns that type and bind casts the root to it; a
   * root of any other class throws ClassCastException.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerView previousOrdersList;

  @NonNull
  public final Space widthSpace;

  private StaffAgentBranchOrderHistoryBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Space bottomSpace, @NonNull RecyclerView previousOrdersList,
      @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.previousOrdersList = previousOrdersList;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffAgentBranchOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffAgentBranchOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters. Attaching is a separate addView when attachToParent
    // is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.staff_agent_branch_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffAgentBranchOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.previousOrdersList;
      RecyclerView previousOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersList == null) {
        break missingId;
      }

      id = R.id.widthSpace;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      // The RecyclerView is handed over without an adapter or layout manager being set here, so
      // callers must configure it after bind returns.
      return new StaffAgentBranchOrderHistoryBinding((HorizontalScrollView) rootView, bottomSpace,
          previousOrdersList, widthSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

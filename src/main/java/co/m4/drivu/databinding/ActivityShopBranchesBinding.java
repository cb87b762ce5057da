/*
 * Binds the activity_shop_branches layout, exposing a RecyclerView list, a material switch, two
 * labels, a status container and two Space views as non-null fields. Both inflate overloads end in
 * bind, which resolves the seven views in field order. bind throws a NullPointerException carrying
 * the resource name of the first missing id. Only when all views are found does it cast the root
 * to ConstraintLayout and build the instance that getRoot later exposes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityShopBranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space views draw nothing but are still required by bind, so removing one from the layout makes
   * binding fail even though nothing visible changes.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerView branchListView;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final ConstraintLayout onlineStatusControl;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final SwitchMaterial toggleAll;

  @NonNull
  public final Space widthSpace;

  private ActivityShopBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull RecyclerView branchListView,
      @NonNull TextView offlineLabel, @NonNull ConstraintLayout onlineStatusControl,
      @NonNull TextView titleLabel, @NonNull SwitchMaterial toggleAll, @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.branchListView = branchListView;
    this.offlineLabel = offlineLabel;
    this.onlineStatusControl = onlineStatusControl;
    this.titleLabel = titleLabel;
    this.toggleAll = toggleAll;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so bind always receives the layout
   * root rather than the parent. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityShopBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBranchesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      // Ids here are snake_case, such as bottom_space, while fields are camelCase, such as
      // bottomSpace. Renaming a view means changing both the layout id and this R.id reference.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.branchListView;
      RecyclerView branchListView = ViewBindings.findChildViewById(rootView, id);
      if (branchListView == null) {
        break missingId;
      }

      id = R.id.offline_label;
      TextView offlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (offlineLabel == null) {
        break missingId;
      }

      id = R.id.online_status_control;
      ConstraintLayout onlineStatusControl = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusControl == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toggle_all;
      // SwitchMaterial is a CompoundButton, so callers read and set toggleAll's checked state
      // through this reference.
      SwitchMaterial toggleAll = ViewBindings.findChildViewById(rootView, id);
      if (toggleAll == null) {
        break missingId;
      }

      id = R.id.width_space;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the bound root is not a
      // ConstraintLayout.
      return new ActivityShopBranchesBinding((ConstraintLayout) rootView, bottomSpace,
          branchListView, offlineLabel, onlineStatusControl, titleLabel, toggleAll, widthSpace);
    }
    // For example, a layout without the width_space view yields the message Missing required view
    // with ID: co.m4.drivu:id/width_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the branch_cell layout and exposes nine child views, including an on/off switch, an edit
 * menu button and an online status area. inflate creates the layout and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks each id in field order and
 * throws a NullPointerException naming the first one not found, so a binding is built only when
 * all nine are present. Every field is final and refers to the views of that one root.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BranchCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Whatever view has the id active_switch must be a SwitchMaterial, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchMaterial activeSwitch;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final MaterialButton editMenuButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView offlineLabel;

  /**
   * A nested ConstraintLayout, separate from the root, found by the id online_status_control.
   */
  @NonNull
  public final ConstraintLayout onlineStatusControl;

  @NonNull
  public final TextView shopNameLabelView;

  @NonNull
  public final ImageView thumbImageView;

  /**
   * Receives views that bind has already found and stores them without further checks.
   */
  private BranchCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial activeSwitch, @NonNull TextView branchName,
      @NonNull MaterialButton editMenuButton, @NonNull ImageView imageView4,
      @NonNull LinearLayout infoView, @NonNull TextView offlineLabel,
      @NonNull ConstraintLayout onlineStatusControl, @NonNull TextView shopNameLabelView,
      @NonNull ImageView thumbImageView) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.branchName = branchName;
    this.editMenuButton = editMenuButton;
    this.imageView4 = imageView4;
    this.infoView = infoView;
    this.offlineLabel = offlineLabel;
    this.onlineStatusControl = onlineStatusControl;
    this.shopNameLabelView = shopNameLabelView;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, if non-null, is used only for the root's layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.branch_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    // For example, if edit_menu_button is absent, the block breaks with id set to
    // R.id.edit_menu_button, and imageView4 through thumbImageView are never looked up.
    missingId: {
      id = R.id.active_switch;
      SwitchMaterial activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.edit_menu_button;
      MaterialButton editMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editMenuButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      id = R.id.shopNameLabelView;
      TextView shopNameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabelView == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      ImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new BranchCellBinding((ConstraintLayout) rootView, activeSwitch, branchName,
          editMenuButton, imageView4, infoView, offlineLabel, onlineStatusControl, shopNameLabelView,
          thumbImageView);
    }
    // Converts the saved id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the branch menu layout under a ConstraintLayout root: four buttons, the commitController
 * and editController ConstraintLayouts, and a ListView. Both inflate overloads reach bind, which
 * resolves the seven children by id in declaration order and throws a NullPointerException naming
 * the first missing one. A successful bind yields a holder whose final fields never change
 * afterwards.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityBranchMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addItemButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout commitController;

  @NonNull
  public final ConstraintLayout editController;

  @NonNull
  public final Button editMenuButton;

  @NonNull
  public final ListView menuListView;

  @NonNull
  public final Button saveMenuButton;

  private ActivityBranchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addItemButton, @NonNull Button cancelButton,
      @NonNull ConstraintLayout commitController, @NonNull ConstraintLayout editController,
      @NonNull Button editMenuButton, @NonNull ListView menuListView,
      @NonNull Button saveMenuButton) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.cancelButton = cancelButton;
    this.commitController = commitController;
    this.editController = editController;
    this.editMenuButton = editMenuButton;
    this.menuListView = menuListView;
    this.saveMenuButton = saveMenuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the menu layout itself and not the
    // parent passed in.
    View root = inflater.inflate(R.layout.activity_branch_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, which lets the code after the block report
    // exactly which child was absent.
    missingId: {
      id = R.id.add_item_button;
      Button addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commit_controller;
      ConstraintLayout commitController = ViewBindings.findChildViewById(rootView, id);
      if (commitController == null) {
        break missingId;
      }

      id = R.id.edit_controller;
      ConstraintLayout editController = ViewBindings.findChildViewById(rootView, id);
      if (editController == null) {
        break missingId;
      }

      id = R.id.edit_menu_button;
      Button editMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editMenuButton == null) {
        break missingId;
      }

      // Example: if the first five children are found but menuListView is not, save_menu_button is
      // never looked up. The message then ends with the name co.m4.drivu:id/menuListView.
      id = R.id.menuListView;
      ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.save_menu_button;
      Button saveMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMenuButton == null) {
        break missingId;
      }

      return new ActivityBranchMenuBinding((ConstraintLayout) rootView, addItemButton, cancelButton,
          commitController, editController, editMenuButton, menuListView, saveMenuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

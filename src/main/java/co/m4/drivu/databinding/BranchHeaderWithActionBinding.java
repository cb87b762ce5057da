/*
 * Binds the branch_header_with_action layout, which shows a shop logo, a shop name, a branch name,
 * an extra image and an action button. inflate builds the layout and passes its root to bind. bind
 * checks action_button, branchName, imageView30, shop_logo and shop_name_label in that order, and
 * the first missing id ends it with a NullPointerException naming that id. When all are present,
 * the private constructor stores them in final fields beside the ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;

public final class BranchHeaderWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id action_button with BottomWarningBinding; each class looks it up only under its
   * own root.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopNameLabel;

  private BranchHeaderWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView branchName,
      @NonNull ImageView imageView30, @NonNull ImageView shopLogo,
      @NonNull TextView shopNameLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.branchName = branchName;
    this.imageView30 = imageView30;
    this.shopLogo = shopLogo;
    this.shopNameLabel = shopNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is attached, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the header's own root for bind.
    View root = inflater.inflate(R.layout.branch_header_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchHeaderWithActionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in 'id' for the error below.
    int id;
    // Ids are resolved in field order, so a missing shop_logo is reported even if shop_name_label
    // is also absent.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name_label;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new BranchHeaderWithActionBinding((ConstraintLayout) rootView, actionButton,
          branchName, imageView30, shopLogo, shopNameLabel);
    }
    // Reached only by a break, after which id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

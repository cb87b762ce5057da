/*
 * Binds the call_branch_view layout, which embeds a branch location section with a binding of its
 * own. bind finds each id'd child under the root, builds a nested BranchLocationBinding from the
 * branch_location view, and returns them together with the root ConstraintLayout. inflate creates
 * the tree from the resource, optionally adds it to a parent, and then defers to bind. bind throws
 * a NullPointerException naming the first missing id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class CallBranchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a view. The included section's views are reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final BranchLocationBinding branchLocation;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final TextView createdAtLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final TextView shopNameLabel;

  private CallBranchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchLocationBinding branchLocation, @NonNull ImageButton callButton,
      @NonNull TextView createdAtLabel, @NonNull LinearLayout linearLayout,
      @NonNull ImageView shopImageView, @NonNull TextView shopNameLabel) {
    this.rootView = rootView;
    this.branchLocation = branchLocation;
    this.callButton = callButton;
    this.createdAtLabel = createdAtLabel;
    this.linearLayout = linearLayout;
    this.shopImageView = shopImageView;
    this.shopNameLabel = shopNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallBranchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallBranchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but attaches separately below, so bind gets this
    // layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.call_branch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallBranchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.branch_location;
      // Found as a plain View first, so it can be checked for null like every other child before
      // being handed to the nested bind.
      View branchLocation = ViewBindings.findChildViewById(rootView, id);
      if (branchLocation == null) {
        break missingId;
      }
      // The nested bind runs right after this view is found and before callButton is looked up. It
      // is given the branch_location view as its root, not this layout's root.
      BranchLocationBinding binding_branchLocation = BranchLocationBinding.bind(branchLocation);

      id = R.id.callButton;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.createdAtLabel;
      TextView createdAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shopImageView;
      ImageView shopImageView = ViewBindings.findChildViewById(rootView, id);
      if (shopImageView == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      // binding_branchLocation goes in where a view would go for the other fields, so callers get
      // the nested binding rather than the raw branch_location view.
      return new CallBranchViewBinding((ConstraintLayout) rootView, binding_branchLocation,
          callButton, createdAtLabel, linearLayout, shopImageView, shopNameLabel);
    }
    // Only a null lookup in this method reaches here, and id names the one that failed:
    // callButton, for example, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the branch_offline_popup layout, giving typed access to a shop logo and name, an OK
 * button, an offline tag that is an instance of the BranchOfflineTagClearBackgroundView class, and
 * the children under constraintLayout27, textView89, view14 and view3. Creation goes through
 * inflate, which always passes false to the inflater, attaches the root by hand when asked, and
 * ends in bind. bind checks eight ids in declaration order, so the first absent id is the one
 * named in the error. The root must be a ConstraintLayout.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.BranchOfflineTagClearBackgroundView;

public final class BranchOfflinePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  /**
   * This holds the view instance found under R.id.offlineTag, not a binding of its inner layout,
   * so any children inside it are reached through that view's own API.
   */
  @NonNull
  public final BranchOfflineTagClearBackgroundView offlineTag;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textView89;

  /**
   * view14 and view3 are typed as plain View, so the lookup accepts any view class under those
   * ids.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view3;

  private BranchOfflinePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout27,
      @NonNull BranchOfflineTagClearBackgroundView offlineTag, @NonNull Button okButton,
      @NonNull ImageView shopLogo, @NonNull TextView shopName, @NonNull TextView textView89,
      @NonNull View view14, @NonNull View view3) {
    this.rootView = rootView;
    this.constraintLayout27 = constraintLayout27;
    this.offlineTag = offlineTag;
    this.okButton = okButton;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.textView89 = textView89;
    this.view14 = view14;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchOfflinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchOfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent's layout params apply
    // without adding the popup. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.branch_offline_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchOfflinePopupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.offlineTag;
      // The result is assigned to the custom view type, so the view under R.id.offlineTag must be
      // a BranchOfflineTagClearBackgroundView or a subclass, or this line throws a
      // ClassCastException.
      BranchOfflineTagClearBackgroundView offlineTag = ViewBindings.findChildViewById(rootView, id);
      if (offlineTag == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.shopLogo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast fails with a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BranchOfflinePopupBinding((ConstraintLayout) rootView, constraintLayout27,
          offlineTag, okButton, shopLogo, shopName, textView89, view14, view3);
    }
    // Example: if everything up to textView89 is present but view14 is missing, id holds
    // R.id.view14, view3 is never looked up, and the message names view14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

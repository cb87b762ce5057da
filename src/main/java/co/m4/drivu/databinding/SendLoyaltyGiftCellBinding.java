/*
 * Binds the send_loyalty_gift_cell layout to a holder whose only child field is the
 * BranchLoyaltyCell found under branch_loyalty_cell, alongside the ConstraintLayout root. Both
 * inflate overloads end in bind, which returns the holder when that child exists and otherwise
 * throws naming its id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.BranchLoyaltyCell;

public final class SendLoyaltyGiftCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BranchLoyaltyCell branchLoyaltyCell;

  private SendLoyaltyGiftCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranchLoyaltyCell branchLoyaltyCell) {
    this.rootView = rootView;
    this.branchLoyaltyCell = branchLoyaltyCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLoyaltyGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLoyaltyGiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // no-parent overload passes false so it never reaches that call.
    View root = inflater.inflate(R.layout.send_loyalty_gift_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLoyaltyGiftCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.branch_loyalty_cell;
      // The lookup is typed by the local variable, so the found view is cast to BranchLoyaltyCell;
      // a different view class under this id fails with ClassCastException rather than taking the
      // missing-id path.
      BranchLoyaltyCell branchLoyaltyCell = ViewBindings.findChildViewById(rootView, id);
      if (branchLoyaltyCell == null) {
        break missingId;
      }

      return new SendLoyaltyGiftCellBinding((ConstraintLayout) rootView, branchLoyaltyCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

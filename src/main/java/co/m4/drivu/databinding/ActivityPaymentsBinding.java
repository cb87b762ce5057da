/*
 * Binds activity_payments: three buttons, a discount TextView and the cardList LinearLayout, under
 * a ConstraintLayout root. inflate builds the layout and passes it to bind. bind checks five ids
 * in a fixed order and throws NullPointerException naming the first one it cannot find. The fields
 * are final and public, so callers use them directly, and the binding keeps no state beyond these
 * references.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_payments. Card rows are added to cardList at run time.
 */
public final class ActivityPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final Button backButton;

  /**
   * A plain LinearLayout: rows added to it stay as child views for as long as they are attached,
   * with no recycling.
   */
  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final TextView discountMessage;

  @NonNull
  public final Button editButton;

  private ActivityPaymentsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCardButton,
      @NonNull Button backButton, @NonNull LinearLayout cardList, @NonNull TextView discountMessage,
      @NonNull Button editButton) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.backButton = backButton;
    this.cardList = cardList;
    this.discountMessage = discountMessage;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned root is this layout's root and not the
    // parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If addCardButton and cardList are both absent,
    // the message names addCardButton.
    missingId: {
      id = R.id.addCardButton;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardList;
      LinearLayout cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.discountMessage;
      TextView discountMessage = ViewBindings.findChildViewById(rootView, id);
      if (discountMessage == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException for any other
      // root type.
      return new ActivityPaymentsBinding((ConstraintLayout) rootView, addCardButton, backButton,
          cardList, discountMessage, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

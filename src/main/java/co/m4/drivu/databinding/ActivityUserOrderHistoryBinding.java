/*
 * Binds activity_user_order_history to a holder under a ConstraintLayout root, exposing a back
 * ImageButton, a ConstraintLayout, a RecyclerView ordersGrid and a TextView. The inflate overloads
 * produce the view tree and defer to bind. bind checks the four ids in field order and throws a
 * NullPointerException naming the first one that is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ActivityUserOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * ordersGrid is typed only as a RecyclerView; its layout manager and adapter are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView ordersGrid;

  @NonNull
  public final TextView textView29;

  private ActivityUserOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout constraintLayout8,
      @NonNull RecyclerView ordersGrid, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout8 = constraintLayout8;
    this.ordersGrid = ordersGrid;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is non-null but attachToParent is false, the caller must add getRoot() to a
   * container itself; the parent is used only for layout parameters.
   */
  @NonNull
  public static ActivityUserOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    // Worked case: with backButton and constraintLayout8 present but ordersGrid absent, control
    // breaks out after the third lookup with id still equal to R.id.ordersGrid. The message is
    // then "Missing required view with ID: " followed by that id's resource name.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.ordersGrid;
      RecyclerView ordersGrid = ViewBindings.findChildViewById(rootView, id);
      if (ordersGrid == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      return new ActivityUserOrderHistoryBinding((ConstraintLayout) rootView, backButton,
          constraintLayout8, ordersGrid, textView29);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

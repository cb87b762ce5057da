/*
 * Holds the views of activity_user_menu_item: a done button, an extras ListView, a
 * ConstraintLayout and two included sub-layouts. The sub-layouts are stored as a
 * CashbackBottomViewBinding and a MenuItemPreparationTimeViewBinding instead of raw views. bind
 * checks the ids in field order, passes each included view to the matching class's bind as soon as
 * it is found, and throws a NullPointerException naming the first id that is absent.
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

public final class ActivityUserMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the view with id cashback_view, not that view itself.
   */
  @NonNull
  public final CashbackBottomViewBinding cashbackView;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ListView extrasList;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MenuItemPreparationTimeViewBinding preparationTimeView;

  private ActivityUserMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashbackBottomViewBinding cashbackView,
      @NonNull ConstraintLayout constraintLayout23, @NonNull Button doneButton,
      @NonNull ListView extrasList, @NonNull ConstraintLayout mainView,
      @NonNull MenuItemPreparationTimeViewBinding preparationTimeView) {
    this.rootView = rootView;
    this.cashbackView = cashbackView;
    this.constraintLayout23 = constraintLayout23;
    this.doneButton = doneButton;
    this.extrasList = extrasList;
    this.mainView = mainView;
    this.preparationTimeView = preparationTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the root whether or not it was attached, because every lookup starts from the
    // root and not from parent.
    View root = inflater.inflate(R.layout.activity_user_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.cashback_view;
      // Kept as a plain View because it goes straight to CashbackBottomViewBinding.bind; that call
      // runs before the later ids are checked, so it still happens when, for example, doneButton
      // turns out to be missing.
      View cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }
      CashbackBottomViewBinding binding_cashbackView = CashbackBottomViewBinding.bind(cashbackView);

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.extrasList;
      ListView extrasList = ViewBindings.findChildViewById(rootView, id);
      if (extrasList == null) {
        break missingId;
      }

      // The root view itself is the main view.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.preparationTimeView;
      // This id is preparationTimeView in camel case, unlike cashback_view above; the view found
      // here is bound the same way, through the nested class's own bind.
      View preparationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeView == null) {
        break missingId;
      }
      MenuItemPreparationTimeViewBinding binding_preparationTimeView = MenuItemPreparationTimeViewBinding.bind(preparationTimeView);

      // rootView is passed both as the root and, through mainView, as the main view, so getRoot()
      // and mainView refer to the same ConstraintLayout.
      return new ActivityUserMenuItemBinding((ConstraintLayout) rootView,
          binding_cashbackView, constraintLayout23, doneButton, extrasList, mainView,
          binding_preparationTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

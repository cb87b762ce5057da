/*
 * Binds the activity_shop_menu layout. It pairs a ListView, a header LinearLayout, a next
 * MaterialButton and a ConstraintLayout with two included layouts, wrapped in
 * CashbackBottomViewBinding and MenuItemPreparationTimeViewBinding. bind resolves the six members
 * in field order and binds each included layout as soon as its root view is found. It throws a
 * NullPointerException with the resource name of the first missing id. A returned instance
 * therefore has all members non-null, with the root cast to ConstraintLayout.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityShopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included cashback layout; its inner views are reached through this
   * field rather than through fields of this class.
   */
  @NonNull
  public final CashbackBottomViewBinding cashbackView;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ListView menuListView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A second nested binding; like cashbackView, it is built from a root found as a plain View.
   */
  @NonNull
  public final MenuItemPreparationTimeViewBinding preparationTimeView;

  private ActivityShopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashbackBottomViewBinding cashbackView,
      @NonNull ConstraintLayout constraintLayout22, @NonNull LinearLayout headerContainer,
      @NonNull ListView menuListView, @NonNull MaterialButton nextButton,
      @NonNull MenuItemPreparationTimeViewBinding preparationTimeView) {
    this.rootView = rootView;
    this.cashbackView = cashbackView;
    this.constraintLayout22 = constraintLayout22;
    this.headerContainer = headerContainer;
    this.menuListView = menuListView;
    this.nextButton = nextButton;
    this.preparationTimeView = preparationTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so bind receives the layout root
   * needed for its ConstraintLayout cast. A null parent with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMenuBinding bind(@NonNull View rootView) {
    // Set before every lookup so it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.cashback_view;
      View cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }
      // Built first, so if any later lookup fails, this binding is discarded and the later id is
      // reported.
      CashbackBottomViewBinding binding_cashbackView = CashbackBottomViewBinding.bind(cashbackView);

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.menuListView;
      ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.preparation_time_view;
      View preparationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeView == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the constructor below means all six members were
      // found.
      MenuItemPreparationTimeViewBinding binding_preparationTimeView = MenuItemPreparationTimeViewBinding.bind(preparationTimeView);

      return new ActivityShopMenuBinding((ConstraintLayout) rootView, binding_cashbackView,
          constraintLayout22, headerContainer, menuListView, nextButton,
          binding_preparationTimeView);
    }
    // For example, a missing next button yields Missing required view with ID:
    // co.m4.drivu:id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

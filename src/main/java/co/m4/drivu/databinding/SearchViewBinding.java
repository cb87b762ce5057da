/*
 * Binds the search_view layout: a divider, two MaterialButtons, an inner ConstraintLayout and a
 * wallet view that carries its own nested binding. bind checks the children in a fixed order,
 * wraps the wallet view with HomeWalletViewBinding.bind and then constructs the binding. The
 * inflate overloads only create the view tree and then call bind.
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

import com.google.android.material.button.MaterialButton;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This divider shares the R.id.divider ID with the one in SalesPerformanceViewBinding. Unlike
   * that one, it is kept as a plain View with no nested binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton loyaltyButton;

  /**
   * This field is typed as MaterialButton, and the lookup in bind casts to that class. The view at
   * search_text_field must therefore be a MaterialButton or a subclass of it.
   */
  @NonNull
  public final MaterialButton searchTextField;

  /**
   * This is an inner ConstraintLayout found by ID, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final HomeWalletViewBinding walletView;

  private SearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton loyaltyButton, @NonNull MaterialButton searchTextField,
      @NonNull ConstraintLayout searchView, @NonNull HomeWalletViewBinding walletView) {
    this.rootView = rootView;
    this.divider = divider;
    this.loyaltyButton = loyaltyButton;
    this.searchTextField = searchTextField;
    this.searchView = searchView;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, so
    // bind always sees the search_view root itself.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loyalty_button;
      MaterialButton loyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyButton == null) {
        break missingId;
      }

      id = R.id.search_text_field;
      MaterialButton searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The wallet view is checked last. The view found here is passed to
      // HomeWalletViewBinding.bind, and any exception that method throws propagates out of this
      // method.
      id = R.id.walletView;
      View walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }
      HomeWalletViewBinding binding_walletView = HomeWalletViewBinding.bind(walletView);

      return new SearchViewBinding((ConstraintLayout) rootView, divider, loyaltyButton,
          searchTextField, searchView, binding_walletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_search layout, whose root must be a FrameLayout holding an
 * EditText, a RecyclerView and an included wallet view with its own nested binding. inflate
 * inflates the layout and then calls bind. bind finds each view by id and builds the object only
 * when all three are present; otherwise it throws, naming the first missing id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final RecyclerView shopsList;

  /**
   * Holds a nested binding rather than a plain View, so callers reach the included layout's views
   * through this field.
   */
  @NonNull
  public final HomeWalletViewBinding walletView;

  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText searchTextField,
      @NonNull RecyclerView shopsList, @NonNull HomeWalletViewBinding walletView) {
    this.rootView = rootView;
    this.searchTextField = searchTextField;
    this.shopsList = shopsList;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // The parent is only dereferenced when attachToParent is true; the inflated root, never the
      // parent, is what gets bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.searchTextField;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.shopsList;
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
        break missingId;
      }

      id = R.id.walletView;
      // Looked up as a plain View because its children are resolved by the nested bind below, not
      // by this method.
      View walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }
      // Runs only after the included root was found; whatever that nested bind checks or throws is
      // decided by that class, not by the missing-id block here.
      HomeWalletViewBinding binding_walletView = HomeWalletViewBinding.bind(walletView);

      return new FragmentSearchBinding((FrameLayout) rootView, searchTextField, shopsList,
          binding_walletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

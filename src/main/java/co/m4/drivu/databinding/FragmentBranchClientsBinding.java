/*
 * Binds the fragment_branch_clients layout: a back button, a header container, a user list and an
 * included header divider under a ConstraintLayout root. bind checks each child in order. For the
 * divider it wraps the found view in a HeaderDividerBinding, so the divider's own children are
 * reached through a nested binding, not direct fields.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentBranchClientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A nested binding, not a view; its own fields hold the divider's children.
   */
  @NonNull
  public final HeaderDividerBinding headerDivider;

  @NonNull
  public final ConstraintLayout headerNavigation;

  @NonNull
  public final RecyclerView userList;

  /**
   * Receives the already wrapped divider binding, never the raw divider view.
   */
  private FragmentBranchClientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull HeaderDividerBinding headerDivider,
      @NonNull ConstraintLayout headerNavigation, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerDivider = headerDivider;
    this.headerNavigation = headerNavigation;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_branch_clients, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchClientsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_divider;
      // Found as a plain View because the included layout's root type is left to
      // HeaderDividerBinding.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      // Runs only after the null check above; any exception thrown by HeaderDividerBinding.bind
      // leaves this method unchanged.
      HeaderDividerBinding binding_headerDivider = HeaderDividerBinding.bind(headerDivider);

      id = R.id.header_navigation;
      ConstraintLayout headerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigation == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new FragmentBranchClientsBinding((ConstraintLayout) rootView, backButton,
          binding_headerDivider, headerNavigation, userList);
    }
    // id names the failed lookup, e.g. user_list if the list alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

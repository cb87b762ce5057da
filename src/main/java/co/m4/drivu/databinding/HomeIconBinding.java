/*
 * Binds the home icon layout: an image view with a name label under a ConstraintLayout root.
 * inflate builds R.layout.home_icon and hands the root to bind. bind requires home_icon and then
 * name, and reports the first missing one by resource name in a NullPointerException.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class HomeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView name;

  private HomeIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconBinding bind(@NonNull View rootView) {
    int id;
    // home_icon is checked first, so if neither child exists, the message names home_icon.
    missingId: {
      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, after
      // both lookups have passed.
      return new HomeIconBinding((ConstraintLayout) rootView, homeIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

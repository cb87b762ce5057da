/*
 * Wraps the inflated activity_gift_amounts layout. bind finds the footer and header included
 * layouts and wraps each in its own binding, then finds the values list, and the constructor
 * stores all three with the root. inflate only builds the view tree before handing it to bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_gift_amounts. footer and header are included layouts.
 */
public final class ActivityGiftAmountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextButtonDividedBinding footer;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final LinearLayout valuesList;

  private ActivityGiftAmountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextButtonDividedBinding footer, @NonNull HeaderWithBackButtonAndTitleBinding header,
      @NonNull LinearLayout valuesList) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.valuesList = valuesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftAmountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftAmountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_amounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftAmountsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the name of the first missing view,
    // checked as footer, then header, then values_list. If footer is missing, header and the list
    // are never searched.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The included footer is wrapped only after its root view is confirmed present.
      NextButtonDividedBinding binding_footer = NextButtonDividedBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      id = R.id.values_list;
      LinearLayout valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityGiftAmountsBinding((ConstraintLayout) rootView, binding_footer,
          binding_header, valuesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

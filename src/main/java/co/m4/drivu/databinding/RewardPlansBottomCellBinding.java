/*
 * Wraps the reward_plans_bottom_cell layout so callers reach its footer, header, logo and plan
 * list through typed fields instead of repeated ID lookups. Both inflate overloads lead into bind,
 * which looks up each child. The private constructor only receives views that bind has already
 * checked, so every field of a built binding is non-null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class RewardPlansBottomCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout planList;

  private RewardPlansBottomCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footer, @NonNull TextView header, @NonNull ImageView logo,
      @NonNull LinearLayout planList) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.planList = planList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPlansBottomCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPlansBottomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the call returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters. Attaching
    // happens separately below, and only when it is asked for.
    View root = inflater.inflate(R.layout.reward_plans_bottom_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPlansBottomCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The checks run in the order footer, header, logo, plan_list, and id keeps the last ID tried,
    // so the error names the first missing view. For example, if footer is present and header is
    // absent, the message ends in id/header.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.plan_list;
      LinearLayout planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      return new RewardPlansBottomCellBinding((ConstraintLayout) rootView, footer, header, logo,
          planList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rewards_plans_dialog_view layout, exposing an image, two buttons, a text view and a
 * RewardPlansCell as typed fields. Callers either inflate the layout or pass an existing root to
 * bind. bind resolves five children by ID and only then calls the private constructor, so a
 * binding never holds a missing view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.RewardPlansCell;

public final class RewardsPlansDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final Button okButton;

  /**
   * This field holds a custom view type. Because bind assigns the lookup result to a
   * RewardPlansCell variable, a view of another class at reward_plans fails with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final RewardPlansCell rewardPlans;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final Button visitButton;

  private RewardsPlansDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull Button okButton,
      @NonNull RewardPlansCell rewardPlans, @NonNull TextView textView105,
      @NonNull Button visitButton) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.okButton = okButton;
    this.rewardPlans = rewardPlans;
    this.textView105 = textView105;
    this.visitButton = visitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPlansDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-supplied layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPlansDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_plans_dialog_view, parent, false);
    // Passing true for attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPlansDialogViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The five lookups run in field order. A null result jumps past the return with id still
    // holding that view's ID, so only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reward_plans;
      RewardPlansCell rewardPlans = ViewBindings.findChildViewById(rootView, id);
      if (rewardPlans == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.visit_button;
      Button visitButton = ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      return new RewardsPlansDialogViewBinding((ConstraintLayout) rootView, imageView17, okButton,
          rewardPlans, textView105, visitButton);
    }
    // getResourceName gives a name in package:type/entry form. For example, the message ends in
    // id/ok_button when okButton was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

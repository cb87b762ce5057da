/*
 * Wraps the wallet_onboarding_view layout: a gotItButton, two text views and a plain view, all
 * found by id under a ConstraintLayout root. inflate creates the tree; bind resolves the four ids
 * in order and builds the binding, or throws naming the first id with no view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/** A {@link ViewBinding} for {@code wallet_onboarding_view.xml}. */
public final class WalletOnboardingViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView textView94;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View view15;

  private WalletOnboardingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gotItButton, @NonNull TextView messageLabel, @NonNull TextView textView94,
      @NonNull View view15) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.messageLabel = messageLabel;
    this.textView94 = textView94;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than parent. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_onboarding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletOnboardingViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // The id message_label maps to the field messageLabel; the lookup depends only on the id.
      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WalletOnboardingViewBinding((ConstraintLayout) rootView, gotItButton, messageLabel,
          textView94, view15);
    }
    // id is the first of gotItButton, message_label, textView94 and view15 that had no view. Its
    // package:id/entry name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_gift_details layout in typed, final fields. Both inflate
 * overloads inflate the layout and hand the tree to bind. bind finds each required child by id and
 * throws if any is missing, so every returned instance has all its fields set.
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

import views.GiftView;

/**
 * Binding for activity_gift_details. main is the root itself.
 */
public final class ActivityGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiftView giftCell;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final ConstraintLayout main;

  private ActivityGiftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull GiftView giftCell,
      @NonNull HeaderWithBackButtonAndTitleBinding header, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.giftCell = giftCell;
    this.header = header;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params. Attaching is
    // done separately, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view, which
    // is then turned into a resource name for the exception.
    missingId: {
      id = R.id.gift_cell;
      GiftView giftCell = ViewBindings.findChildViewById(rootView, id);
      if (giftCell == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      // main is the root cast to ConstraintLayout, because findChildViewById searches below the
      // root and never matches the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityGiftDetailsBinding((ConstraintLayout) rootView, giftCell, binding_header,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

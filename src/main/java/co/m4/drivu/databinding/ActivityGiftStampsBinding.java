/*
 * Exposes the header include, the root and the values_list RecyclerView of activity_gift_stamps as
 * final fields. inflate creates the layout and delegates to bind. bind checks the views in a fixed
 * order and throws NullPointerException naming the first absent id.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_gift_stamps. main is the root itself.
 */
public final class ActivityGiftStampsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView valuesList;

  private ActivityGiftStampsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderWithBackButtonAndTitleBinding header, @NonNull ConstraintLayout main,
      @NonNull RecyclerView valuesList) {
    this.rootView = rootView;
    this.header = header;
    this.main = main;
    this.valuesList = valuesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftStampsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_stamps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftStampsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header gets its own binding, built from the found view, so its fields point
      // into that included subtree.
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      ConstraintLayout main = (ConstraintLayout) rootView;

      // values_list is checked after the header, so when both are absent the message names the
      // header.
      id = R.id.values_list;
      // The typed lookup relies on an unchecked generic cast, so a view of another class under
      // this id throws ClassCastException here rather than breaking out.
      RecyclerView valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      return new ActivityGiftStampsBinding((ConstraintLayout) rootView, binding_header, main,
          valuesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

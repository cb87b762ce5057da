/*
 * Binds the activity_gifts_history layout: a gifts RecyclerView, the included header, and a
 * MaterialButtonToggleGroup with the received and sent buttons. inflate builds the view tree and
 * passes it to bind. bind looks up five views by id in a fixed order and stops at the first
 * missing one, throwing NullPointerException with its resource name. Callers get either a fully
 * populated instance or the exception, never partial fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding for activity_gifts_history. The two MaterialButtons sit inside segmental_control.
 */
public final class ActivityGiftsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton receivedButton;

  @NonNull
  public final MaterialButtonToggleGroup segmentalControl;

  @NonNull
  public final MaterialButton sentButton;

  private ActivityGiftsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftsList, @NonNull HeaderWithBackButtonAndTitleBinding header,
      @NonNull ConstraintLayout main, @NonNull MaterialButton receivedButton,
      @NonNull MaterialButtonToggleGroup segmentalControl, @NonNull MaterialButton sentButton) {
    this.rootView = rootView;
    this.giftsList = giftsList;
    this.header = header;
    this.main = main;
    this.receivedButton = receivedButton;
    this.segmentalControl = segmentalControl;
    this.sentButton = sentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the result is always the layout's own root, which
    // bind expects. Attaching, if asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gifts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing-view case. id is reassigned before each
    // lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.gifts_list;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      ConstraintLayout main = (ConstraintLayout) rootView;

      // The buttons are found through the root rather than through segmentalControl. This works
      // because findChildViewById searches every subtree under the root's children, so nesting
      // inside the toggle group does not matter.
      id = R.id.received_button;
      MaterialButton receivedButton = ViewBindings.findChildViewById(rootView, id);
      if (receivedButton == null) {
        break missingId;
      }

      id = R.id.segmental_control;
      MaterialButtonToggleGroup segmentalControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentalControl == null) {
        break missingId;
      }

      id = R.id.sent_button;
      MaterialButton sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
        break missingId;
      }

      return new ActivityGiftsHistoryBinding((ConstraintLayout) rootView, giftsList, binding_header,
          main, receivedButton, segmentalControl, sentButton);
    }
    // getResourceName gives a qualified name of the form package:id/sent_button, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

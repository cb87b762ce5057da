/*
 * Binds the plate-numbers screen, R.layout.activity_plate_numbers, to typed fields for a back
 * button, an edit button, a RecyclerView list and a label. inflate creates the layout and hands
 * its root to bind. bind finds the five required views in order and throws a NullPointerException
 * naming the first ID that is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Fields are final and assigned only by the private constructor, so a binding exists only after
 * bind has found every view.
 */
public final class ActivityPlateNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RecyclerView plateNumberList;

  @NonNull
  public final TextView textView63;

  private ActivityPlateNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout constraintLayout24,
      @NonNull Button editButton, @NonNull RecyclerView plateNumberList,
      @NonNull TextView textView63) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout24 = constraintLayout24;
    this.editButton = editButton;
    this.plateNumberList = plateNumberList;
    this.textView63 = textView63;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. Attaching is a separate addView that runs only
   * when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static ActivityPlateNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plate_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. If
    // plateNumberList alone is missing, the fourth break fires with id equal to
    // R.id.plateNumberList.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.plateNumberList;
      RecyclerView plateNumberList = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberList == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPlateNumbersBinding((ConstraintLayout) rootView, backButton,
          constraintLayout24, editButton, plateNumberList, textView63);
    }
    // Turns the numeric ID into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the staff_agent_menu layout, a ConstraintLayout root, to its history and logout buttons, a
 * guideline, two Space views and parentView. bind looks up five ids below the root and throws with
 * the first absent one; otherwise it builds the binding. parentView needs no lookup because it is
 * the root itself. Both inflate overloads end in bind, and the constructor is private, so every
 * binding comes from a view tree checked this way.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class StaffAgentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final Button logoutButton;

  /**
   * Refers to the same object that getRoot returns, since bind assigns the cast root to it;
   * changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Space widthSpace;

  private StaffAgentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull Guideline guideline3, @NonNull Button historyButton, @NonNull Button logoutButton,
      @NonNull ConstraintLayout parentView, @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.guideline3 = guideline3;
    this.historyButton = historyButton;
    this.logoutButton = logoutButton;
    this.parentView = parentView;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffAgentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffAgentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. attachToParent set to true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_agent_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffAgentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.history_button;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it cannot be missing. id keeps
      // logout_button's value here, but no break can happen until widthSpace sets id again.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.widthSpace;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      return new StaffAgentMenuBinding((ConstraintLayout) rootView, bottomSpace, guideline3,
          historyButton, logoutButton, parentView, widthSpace);
    }
    // Runs only after a break, when id names the lookup that returned null; a missing widthSpace,
    // for example, gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

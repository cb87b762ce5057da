/*
 * Binds the busy_branch_view layout. inflate builds the view tree and optionally adds it to a
 * parent, then bind looks up its seven id'd children: four text views, two buttons and an image.
 * bind wraps them together with the root ConstraintLayout. The first missing id stops bind with a
 * NullPointerException naming that id, so any returned instance has every field set.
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

public final class BusyBranchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchNameLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final Button yesButton;

  /**
   * Private, so every instance comes from bind, with each argument already checked for null there.
   */
  private BusyBranchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchNameLabel, @NonNull Button cancelButton,
      @NonNull ImageView imageView24, @NonNull TextView textView76, @NonNull TextView textView78,
      @NonNull TextView textView79, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.branchNameLabel = branchNameLabel;
    this.cancelButton = cancelButton;
    this.imageView24 = imageView24;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusyBranchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusyBranchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches separately below, so bind is handed
    // this layout's root and not the parent. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.busy_branch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusyBranchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. If cancelButton and yesButton are
      // both absent, the message names cancelButton.
      id = R.id.branchNameLabel;
      TextView branchNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (branchNameLabel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView24;
      // The result is cast to ImageView at this assignment, so a view with this id but another
      // class throws ClassCastException instead of reporting a missing view.
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast to ConstraintLayout comes last,
      // so a wrong root type surfaces as ClassCastException.
      return new BusyBranchViewBinding((ConstraintLayout) rootView, branchNameLabel, cancelButton,
          imageView24, textView76, textView78, textView79, yesButton);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

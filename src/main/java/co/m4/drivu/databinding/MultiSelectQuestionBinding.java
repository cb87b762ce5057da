/*
 * Binds the views of the multi_select_question layout, two text views and an image, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind searches the
 * root's descendants for each ID in turn and throws naming the first one missing, so every field
 * of a built instance is set. The fields are final and assigned only by the private constructor.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MultiSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerField;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView questionLabel;

  /**
   * Only bind invokes this, after all three views have been found.
   */
  private MultiSelectQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerField, @NonNull ImageView imageView52,
      @NonNull TextView questionLabel) {
    this.rootView = rootView;
    this.answerField = answerField;
    this.imageView52 = imageView52;
    this.questionLabel = questionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root. A requested attach is done by hand on the
    // next line and fails if the parent is null.
    View root = inflater.inflate(R.layout.multi_select_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectQuestionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, used to name the missing view after a break.
    int id;
    // The first null lookup breaks out of this labeled block to the throw.
    missingId: {
      id = R.id.answer_field;
      // Null means no descendant of the root carries this ID; the root's own ID is not checked.
      TextView answerField = ViewBindings.findChildViewById(rootView, id);
      if (answerField == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.question_label;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new MultiSelectQuestionBinding((ConstraintLayout) rootView, answerField, imageView52,
          questionLabel);
    }
    // Example: with answer_field and imageView52 present but question_label absent, the message
    // ends with question_label's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

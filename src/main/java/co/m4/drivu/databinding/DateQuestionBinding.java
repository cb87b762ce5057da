/*
 * Binds the date_question layout: an answer field, a question label and imageView52. inflate
 * builds the tree and bind finds each child by id in that order. A missing one raises
 * NullPointerException with its resource name, so a returned binding always has all three set.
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

public final class DateQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView even though its id is answer_field, so the layout's widget here must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView answerField;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView questionLabel;

  private DateQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerField,
      @NonNull ImageView imageView52, @NonNull TextView questionLabel) {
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
  public static DateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, so bind always sees this layout's
    // root.
    View root = inflater.inflate(R.layout.date_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.answer_field;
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

      // The cast fixes the root type of the date_question layout as ConstraintLayout.
      return new DateQuestionBinding((ConstraintLayout) rootView, answerField, imageView52,
          questionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

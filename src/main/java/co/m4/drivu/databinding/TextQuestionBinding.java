/*
 * Binds text_question, exposing an EditText answer field and a question TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds answer_field and then
 * question_label, and throws NullPointerException naming the first missing id, so a returned
 * instance has both fields set.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for text_question.
 */
public final class TextQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answerField;

  @NonNull
  public final TextView questionLabel;

  private TextQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText answerField,
      @NonNull TextView questionLabel) {
    this.rootView = rootView;
    this.answerField = answerField;
    this.questionLabel = questionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so its own root is returned and passed to bind. Attaching
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.text_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_field;
      // The generic lookup casts to EditText without a check, so a view of another class with this
      // id throws ClassCastException rather than a missing-view error.
      EditText answerField = ViewBindings.findChildViewById(rootView, id);
      if (answerField == null) {
        break missingId;
      }

      id = R.id.question_label;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      return new TextQuestionBinding((ConstraintLayout) rootView, answerField, questionLabel);
    }
    // Reached only by a break; id then names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

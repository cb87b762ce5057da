/*
 * Wraps the view tree of the questionnaire layout and exposes its seven required child views as
 * typed, final fields. inflate inflates the layout and passes the root to bind. bind looks up each
 * child by id and builds the instance only when all of them are found; otherwise it throws, naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentQuestionnaireBinding implements ViewBinding {
  /**
   * bind fills this by casting the supplied view, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parallax;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleLabel;

  private FragmentQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMark, @NonNull TextView descriptionLabel, @NonNull ImageView image,
      @NonNull ConstraintLayout parallax, @NonNull RecyclerView questionList,
      @NonNull Button submitButton, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.descriptionLabel = descriptionLabel;
    this.image = image;
    this.parallax = parallax;
    this.questionList = questionList;
    this.submitButton = submitButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; parent only supplies layout params, and
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on a miss, so the code after it knows
    // which view was absent. For example, if question_list is missing, id holds R.id.question_list
    // when the throw runs.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parallax;
      ConstraintLayout parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragmentQuestionnaireBinding((ConstraintLayout) rootView, checkMark,
          descriptionLabel, image, parallax, questionList, submitButton, titleLabel);
    }
    // Converts the id to its resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

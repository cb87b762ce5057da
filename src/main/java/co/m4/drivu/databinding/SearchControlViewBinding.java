/*
 * Binds the search_control_view layout, exposing a back button image, a result header label and an
 * editable search field. inflate creates the views, and bind resolves the three children,
 * constructing the binding only when all of them are present.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SearchControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView resultHeaderLabel;

  /**
   * This field is typed as EditText, and the lookup in bind casts to that type. The view at
   * searchTextField must therefore be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText searchTextField;

  private SearchControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView resultHeaderLabel,
      @NonNull EditText searchTextField) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resultHeaderLabel = resultHeaderLabel;
    this.searchTextField = searchTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always gets the layout's own root. A parent, if
    // given, supplies layout parameters, and it receives the root through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchControlViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The lookups run backButton, resultHeaderLabel, searchTextField, and a null result stops at
    // that ID. For example, if only searchTextField is absent, the first two lookups succeed and
    // the message ends in id/searchTextField.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.resultHeaderLabel;
      TextView resultHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultHeaderLabel == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      return new SearchControlViewBinding((ConstraintLayout) rootView, backButton, resultHeaderLabel,
          searchTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

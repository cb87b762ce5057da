/*
 * Binds the selectables_vertical_view_dialog layout to a holder with cancel and select Buttons, a
 * RecyclerView list and a title TextView under a ConstraintLayout root. Inflation goes through the
 * two inflate overloads into bind, which resolves the four children in the order cancel_button,
 * select_button, selectable_list, title and throws at the first that is absent.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class SelectablesVerticalViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final RecyclerView selectableList;

  @NonNull
  public final TextView title;

  private SelectablesVerticalViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button selectButton,
      @NonNull RecyclerView selectableList, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
    this.selectableList = selectableList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectablesVerticalViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectablesVerticalViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflation returns the layout root itself, which bind needs;
    // the optional attach happens afterwards via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.selectables_vertical_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectablesVerticalViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit path; the id variable set just
    // before each lookup tells that path which view was absent.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectable_list;
      RecyclerView selectableList = ViewBindings.findChildViewById(rootView, id);
      if (selectableList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectablesVerticalViewDialogBinding((ConstraintLayout) rootView, cancelButton,
          selectButton, selectableList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never hold a binding
    // with an empty field; for a missing title the message ends with id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_search_field, a ConstraintLayout holding an image and an EditText. bind checks the
 * image first and then the text field, throwing a NullPointerException that names whichever one is
 * absent. The inflate overloads end in the same bind call on the inflated root.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class ItemSearchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final EditText itemSearchField;

  private ItemSearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView35, @NonNull EditText itemSearchField) {
    this.rootView = rootView;
    this.imageView35 = imageView35;
    this.itemSearchField = itemSearchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFieldBinding bind(@NonNull View rootView) {
    // id is set before each lookup. A missing itemSearchField, for example, leaves id equal to
    // R.id.itemSearchField, and the message names co.m4.drivu:id/itemSearchField.
    int id;
    missingId: {
      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.itemSearchField;
      // The EditText type is imposed by the assignment alone. A different widget under this ID
      // raises a ClassCastException instead of the missing-view error.
      EditText itemSearchField = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchField == null) {
        break missingId;
      }

      return new ItemSearchFieldBinding((ConstraintLayout) rootView, imageView35, itemSearchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

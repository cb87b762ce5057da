/*
 * Gives typed access to the views of the item_search_cell layout. inflate builds the tree from
 * R.layout.item_search_cell and hands its root to bind, which looks up eight child views by id and
 * stores them with the root in final fields. Once built, the object only holds references and does
 * no further lookups.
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

public final class ItemSearchCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView minsAwayLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final TextView shopNameLabel;

  /**
   * Private, so instances come only from bind after every view was found; no field is ever null
   * once an object exists.
   */
  private ItemSearchCellBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteButton,
      @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull ImageView itemImage, @NonNull TextView minsAwayLabel, @NonNull TextView name,
      @NonNull Button orderButton, @NonNull TextView shopNameLabel) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.itemImage = itemImage;
    this.minsAwayLabel = minsAwayLabel;
    this.name = name;
    this.orderButton = orderButton;
    this.shopNameLabel = shopNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until it is
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root itself; attaching here
    // would make inflate return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_search_cell, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first missing
    // view. For example, with delete_button found but imageView32 absent, the break leaves id =
    // R.id.imageView32 and the exception names that resource.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.minsAwayLabel;
      TextView minsAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsAwayLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ItemSearchCellBinding((ConstraintLayout) rootView, deleteButton, imageView32,
          imageView33, itemImage, minsAwayLabel, name, orderButton, shopNameLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

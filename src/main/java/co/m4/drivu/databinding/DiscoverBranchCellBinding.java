/*
 * Binds the discover_branch_cell layout, a cell with shop and branch labels, images, tag buttons,
 * an item list and a see-all button. inflate builds the tree and hands its root to bind. bind
 * finds eleven required children by id, stopping at the first one missing, and passes them to the
 * private constructor. The constructor only assigns fields, so after construction every field is
 * non-null and stays fixed. A missing child ends bind with NullPointerException whose message
 * carries that child's resource name.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class DiscoverBranchCellBinding implements ViewBinding {
  /**
   * Root of the cell, returned by getRoot. All eleven public fields are descendants found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its id, OfflineTag, and is declared as a TextView.
   */
  @NonNull
  public final TextView OfflineTag;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * A LinearLayout that is only found and stored here. No children are added to it in this class.
   */
  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final TextView minsAwayLabel;

  @NonNull
  public final ConstraintLayout nameContainer;

  /**
   * Looked up under the id new_tag and declared as a Button. A different widget class for that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final Button newTag;

  @NonNull
  public final Button seeAllButton;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  /**
   * Private, with arguments in the same order bind finds them. Each argument is already non-null
   * when it arrives.
   */
  private DiscoverBranchCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OfflineTag, @NonNull TextView branchName, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull LinearLayout itemList,
      @NonNull TextView minsAwayLabel, @NonNull ConstraintLayout nameContainer,
      @NonNull Button newTag, @NonNull Button seeAllButton, @NonNull ImageView shopLogo,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.OfflineTag = OfflineTag;
    this.branchName = branchName;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.itemList = itemList;
    this.minsAwayLabel = minsAwayLabel;
    this.nameContainer = nameContainer;
    this.newTag = newTag;
    this.seeAllButton = seeAllButton;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBranchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBranchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the cell root. The parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.discover_branch_cell, parent, false);
    // attachToParent with a null parent would fail here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBranchCellBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.OfflineTag;
      TextView OfflineTag = ViewBindings.findChildViewById(rootView, id);
      if (OfflineTag == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.itemList;
      LinearLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.minsAwayLabel;
      TextView minsAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsAwayLabel == null) {
        break missingId;
      }

      // The id is name_container while the field is nameContainer. The lookup follows the id as
      // written in the layout.
      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.new_tag;
      Button newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      Button seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.shopLogo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the cell's root to be a
      // ConstraintLayout.
      return new DiscoverBranchCellBinding((ConstraintLayout) rootView, OfflineTag, branchName,
          imageView36, imageView37, itemList, minsAwayLabel, nameContainer, newTag, seeAllButton,
          shopLogo, shopName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

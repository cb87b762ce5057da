/*
 * Binds the views of the menu_item_header layout into typed fields so callers do not repeat
 * lookups. The inflate overloads build the layout and delegate to bind; bind can also take a root
 * that is already inflated. bind looks up fifteen descendants by ID in a fixed order and throws on
 * the first one missing. The menuItemHeader field is the only one not looked up: it takes the root
 * itself. Every field is final and set once by the private constructor.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.potyvideo.library.AndExoPlayerView;

public final class MenuItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null in any built instance, because bind throws before construction
   * if a lookup fails.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView itemShareButton;

  @NonNull
  public final ConstraintLayout mediaContainer;

  /**
   * The root itself rather than a descendant, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout menuItemHeader;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final TextView menuItemName;

  /**
   * Typed by a third-party player view class; the layout must declare that exact class or a
   * subclass at this ID.
   */
  @NonNull
  public final AndExoPlayerView menuItemVideo;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout quantityControl;

  @NonNull
  public final TextView quantityLabel;

  /**
   * Only bind calls this, after all lookups have succeeded, passing the root twice: once as
   * rootView and once as menuItemHeader.
   */
  private MenuItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView bookmarkButton, @NonNull ConstraintLayout constraintLayout21,
      @NonNull TextView descriptionLabel, @NonNull ImageView imageView15,
      @NonNull ImageView imageView18, @NonNull ImageView itemShareButton,
      @NonNull ConstraintLayout mediaContainer, @NonNull ConstraintLayout menuItemHeader,
      @NonNull ImageView menuItemImage, @NonNull TextView menuItemName,
      @NonNull AndExoPlayerView menuItemVideo, @NonNull ImageButton minusButton,
      @NonNull ImageButton plusButton, @NonNull ConstraintLayout quantityControl,
      @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bookmarkButton = bookmarkButton;
    this.constraintLayout21 = constraintLayout21;
    this.descriptionLabel = descriptionLabel;
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.itemShareButton = itemShareButton;
    this.mediaContainer = mediaContainer;
    this.menuItemHeader = menuItemHeader;
    this.menuItemImage = menuItemImage;
    this.menuItemName = menuItemName;
    this.menuItemVideo = menuItemVideo;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityControl = quantityControl;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. Attaching
    // happens below by hand, which still lets a given parent shape the layout params.
    View root = inflater.inflate(R.layout.menu_item_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which ID was missing.
    int id;
    // A break from this labeled block jumps straight to the exception below; only a complete run
    // reaches the return inside it.
    missingId: {
      id = R.id.backButton;
      // The search checks the root's descendants, not the root, and returns null when no
      // descendant has this ID.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.itemShareButton;
      ImageView itemShareButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShareButton == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root is already in hand. id is not
      // updated, so a later failure still reports the next ID looked up.
      ConstraintLayout menuItemHeader = (ConstraintLayout) rootView;

      id = R.id.menuItemImage;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menuItemName;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.menuItemVideo;
      // If the view at this ID has a different class, the assignment throws ClassCastException
      // instead of the missing-ID error.
      AndExoPlayerView menuItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuItemVideo == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityControl;
      ConstraintLayout quantityControl = ViewBindings.findChildViewById(rootView, id);
      if (quantityControl == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, the same cast
      // used for menuItemHeader above.
      return new MenuItemHeaderBinding((ConstraintLayout) rootView, backButton, bookmarkButton,
          constraintLayout21, descriptionLabel, imageView15, imageView18, itemShareButton,
          mediaContainer, menuItemHeader, menuItemImage, menuItemName, menuItemVideo, minusButton,
          plusButton, quantityControl, quantityLabel);
    }
    // Example: if minusButton were absent, twelve lookups would pass first, and the message would
    // end with the minusButton resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

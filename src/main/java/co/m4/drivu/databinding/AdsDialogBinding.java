/*
 * Binds the ads dialog layout: inflate builds it, and bind looks up nineteen child views by id.
 * These range from navigation and order buttons to item, shop and branch labels and images, an
 * AndExoPlayerView for video, and soundButton as a plain View beside soundImage. Every lookup must
 * succeed before the private constructor runs, so a binding either holds all nineteen views or
 * bind throws naming the first missing id. The two Space views are kept as fields too, so the
 * layout must still define them.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.potyvideo.library.AndExoPlayerView;

public final class AdsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView while nextButton, orderButton and previousButton are Buttons; only
   * View-level methods such as setOnClickListener are shared by all four.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Space views draw nothing; they are bound because the layout gives them ids, and bind still
   * requires them.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ImageView fBranchLogo;

  @NonNull
  public final TextView fBranchName;

  @NonNull
  public final ImageView fItemImage;

  @NonNull
  public final TextView fItemNameLabel;

  @NonNull
  public final TextView fShopName;

  @NonNull
  public final TextView fTitleLabel;

  /**
   * The player view comes from the AndExoPlayerView library; bind treats it like any other child
   * and only checks that a view of this id exists.
   */
  @NonNull
  public final AndExoPlayerView fVideo;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final Button previousButton;

  /**
   * Plain View type, so code using it as a button relies only on View methods such as click
   * listeners.
   */
  @NonNull
  public final View soundButton;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final Space widthSpace;

  /**
   * Nineteen view arguments follow the root in the same order as the fields; only bind calls this,
   * after every null check has passed.
   */
  private AdsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout constraintLayout32,
      @NonNull TextView durationLabel, @NonNull ImageView fBranchLogo,
      @NonNull TextView fBranchName, @NonNull ImageView fItemImage,
      @NonNull TextView fItemNameLabel, @NonNull TextView fShopName, @NonNull TextView fTitleLabel,
      @NonNull AndExoPlayerView fVideo, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout infoContainer, @NonNull Button nextButton,
      @NonNull Button orderButton, @NonNull Button previousButton, @NonNull View soundButton,
      @NonNull ImageView soundImage, @NonNull Space widthSpace) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSpace = bottomSpace;
    this.constraintLayout32 = constraintLayout32;
    this.durationLabel = durationLabel;
    this.fBranchLogo = fBranchLogo;
    this.fBranchName = fBranchName;
    this.fItemImage = fItemImage;
    this.fItemNameLabel = fItemNameLabel;
    this.fShopName = fShopName;
    this.fTitleLabel = fTitleLabel;
    this.fVideo = fVideo;
    this.imageView7 = imageView7;
    this.infoContainer = infoContainer;
    this.nextButton = nextButton;
    this.orderButton = orderButton;
    this.previousButton = previousButton;
    this.soundButton = soundButton;
    this.soundImage = soundImage;
    this.widthSpace = widthSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the dialog's own view, whatever parent is passed.
    View root = inflater.inflate(R.layout.ads_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Nineteen lookups run in field order; the first that returns null breaks out with id still
    // set to it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.constraintLayout32;
      ConstraintLayout constraintLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout32 == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.fBranchLogo;
      ImageView fBranchLogo = ViewBindings.findChildViewById(rootView, id);
      if (fBranchLogo == null) {
        break missingId;
      }

      id = R.id.fBranchName;
      TextView fBranchName = ViewBindings.findChildViewById(rootView, id);
      if (fBranchName == null) {
        break missingId;
      }

      id = R.id.fItemImage;
      ImageView fItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fItemImage == null) {
        break missingId;
      }

      id = R.id.fItemNameLabel;
      TextView fItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fItemNameLabel == null) {
        break missingId;
      }

      id = R.id.fShopName;
      TextView fShopName = ViewBindings.findChildViewById(rootView, id);
      if (fShopName == null) {
        break missingId;
      }

      id = R.id.fTitleLabel;
      TextView fTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fTitleLabel == null) {
        break missingId;
      }

      id = R.id.fVideo;
      // The generic result is cast to AndExoPlayerView on assignment, so a different view class
      // under this id throws ClassCastException instead of reaching the null check.
      AndExoPlayerView fVideo = ViewBindings.findChildViewById(rootView, id);
      if (fVideo == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The layout id is info_container while the field is infoContainer, so search the layout for
      // the underscored name.
      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.soundButton;
      View soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.soundImage;
      ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.widthSpace;
      Space widthSpace = ViewBindings.findChildViewById(rootView, id);
      if (widthSpace == null) {
        break missingId;
      }

      // All nineteen lookups passed; the root itself must be a ConstraintLayout for this cast.
      return new AdsDialogBinding((ConstraintLayout) rootView, backButton, bottomSpace,
          constraintLayout32, durationLabel, fBranchLogo, fBranchName, fItemImage, fItemNameLabel,
          fShopName, fTitleLabel, fVideo, imageView7, infoContainer, nextButton, orderButton,
          previousButton, soundButton, soundImage, widthSpace);
    }
    // Example: if widthSpace, the last lookup, is missing, every earlier view was found and the
    // message names id/widthSpace; a missing backButton stops at the very first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

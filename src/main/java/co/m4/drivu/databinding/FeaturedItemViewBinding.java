/*
 * Binds the featured_item_view layout to typed fields: an image, a name label, an AndExoPlayerView
 * and a button under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * all four children by id and builds the binding only when every one is found, so no public field
 * is ever null.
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

import com.potyvideo.library.AndExoPlayerView;

public final class FeaturedItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fItemImage;

  @NonNull
  public final TextView fItemNameLabel;

  @NonNull
  public final AndExoPlayerView fVideo;

  @NonNull
  public final Button tryItButton;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child.
   */
  private FeaturedItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fItemImage,
      @NonNull TextView fItemNameLabel, @NonNull AndExoPlayerView fVideo,
      @NonNull Button tryItButton) {
    this.rootView = rootView;
    this.fItemImage = fItemImage;
    this.fItemNameLabel = fItemNameLabel;
    this.fVideo = fVideo;
    this.tryItButton = tryItButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout's own root and not the parent;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.featured_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.fVideo;
      AndExoPlayerView fVideo = ViewBindings.findChildViewById(rootView, id);
      if (fVideo == null) {
        break missingId;
      }

      id = R.id.tryItButton;
      Button tryItButton = ViewBindings.findChildViewById(rootView, id);
      if (tryItButton == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeaturedItemViewBinding((ConstraintLayout) rootView, fItemImage, fItemNameLabel,
          fVideo, tryItButton);
    }
    // Reached only by a break, with id still set to the lookup that failed, e.g. a missing fVideo
    // gives a name like co.m4.drivu:id/fVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

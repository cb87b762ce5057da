/*
 * Holds the single YouTubePlayerView of the video_popup layout under a ConstraintLayout root,
 * created through inflate or bind.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** A {@link ViewBinding} for {@code video_popup.xml}. */
public final class VideoPopupBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Player view from the androidyoutubeplayer library, found below the root by the player id.
   */
  @NonNull
  public final YouTubePlayerView player;

  private VideoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root, not parent. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPopupBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup: if the player id has no view under the root, the block is left and
    // the exception below names it.
    missingId: {
      id = R.id.player;
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Constructed only when the player was found. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new VideoPopupBinding((ConstraintLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

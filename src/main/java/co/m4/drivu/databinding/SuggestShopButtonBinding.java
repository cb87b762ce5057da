/*
 * Binds suggest_shop_button: a submit-area view, a MaterialButton, an ImageView held as thumbUrl
 * and a title label, under a ConstraintLayout root. inflate produces the view tree, and bind looks
 * up the four children and passes them with the root to the private constructor. Nothing is
 * reassigned after construction.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class SuggestShopButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use anything specific to the widget the layout
   * places there.
   */
  @NonNull
  public final View submitArea;

  @NonNull
  public final MaterialButton suggestShopButton;

  @NonNull
  public final ImageView thumbUrl;

  @NonNull
  public final TextView titleLabel;

  private SuggestShopButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View submitArea,
      @NonNull MaterialButton suggestShopButton, @NonNull ImageView thumbUrl,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.submitArea = submitArea;
    this.suggestShopButton = suggestShopButton;
    this.thumbUrl = thumbUrl;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestShopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; attaching goes through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.suggest_shop_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestShopButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is submit_area, suggestShopButton, thumb_url, then title_label, and the
    // first one missing ends the block with id pointing at it.
    missingId: {
      id = R.id.submit_area;
      View submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.suggestShopButton;
      MaterialButton suggestShopButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestShopButton == null) {
        break missingId;
      }

      // The field thumbUrl comes from the id thumb_url, and the layout must place an ImageView
      // there; any other widget type makes the assignment below throw ClassCastException.
      id = R.id.thumb_url;
      ImageView thumbUrl = ViewBindings.findChildViewById(rootView, id);
      if (thumbUrl == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Every lookup succeeded when this line runs, and the cast requires the layout's root to be
      // a ConstraintLayout.
      return new SuggestShopButtonBinding((ConstraintLayout) rootView, submitArea,
          suggestShopButton, thumbUrl, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu_advertisement_view layout: inflate builds it from
 * R.layout.menu_advertisement_view and passes the root to bind. bind requires six descendants (two
 * ConstraintLayouts, three TextViews and a MaterialCardView) and exposes them as public final
 * fields. adBanner and discountView are returned as layouts, so callers can show or hide those
 * sections as whole blocks.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.card.MaterialCardView;

public final class MenuAdvertisementViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adBanner;

  @NonNull
  public final TextView adTag;

  @NonNull
  public final ConstraintLayout discountView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * A MaterialCardView from Material Components, found below the root rather than being the root
   * itself.
   */
  @NonNull
  public final MaterialCardView wrapper;

  private MenuAdvertisementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adBanner, @NonNull TextView adTag,
      @NonNull ConstraintLayout discountView, @NonNull TextView messageLabel,
      @NonNull TextView titleLabel, @NonNull MaterialCardView wrapper) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adTag = adTag;
    this.discountView = discountView;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAdvertisementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAdvertisementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.menu_advertisement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAdvertisementViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Several ids here use underscores (ad_banner, ad_tag, message_label, title_label) while
      // their fields are camel case; discountView and wrapper are spelled the same in both.
      id = R.id.ad_banner;
      ConstraintLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_tag;
      TextView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.discountView;
      ConstraintLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // findChildViewById is generic and casts to the variable's type. A view with id wrapper that
      // is not a MaterialCardView therefore fails here with ClassCastException, not with the
      // missing-id message.
      MaterialCardView wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new MenuAdvertisementViewBinding((ConstraintLayout) rootView, adBanner, adTag,
          discountView, messageLabel, titleLabel, wrapper);
    }
    // Reached only through a break, with id set to the first absent view in the order of the
    // lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

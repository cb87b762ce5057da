/*
 * Binds the activity_shop_home_screen layout. It covers a MapView, an app-defined order details
 * view, six buttons, an alert LinearLayout, two button containers, and an included left menu
 * wrapped in ShopLeftMenuBinding. inflate hands the layout root to bind, which resolves the twelve
 * views in field order and builds the nested menu binding as soon as its root is found. bind
 * throws a NullPointerException naming the first id it cannot find. Only a fully resolved
 * hierarchy reaches the private constructor, so every public field is non-null.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.gms.maps.MapView;

import views.ShopSingleOrderView;

public final class ActivityShopHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alertView;

  @NonNull
  public final ConstraintLayout bottomButtons;

  @NonNull
  public final Button editMenuButton;

  @NonNull
  public final Button giftButton;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ShopSingleOrderView orderDetailsView;

  /**
   * Held as a binding for the included menu layout, so its inner views are reached through this
   * field rather than through separate fields on this class.
   */
  @NonNull
  public final ShopLeftMenuBinding shopLeftMenu;

  /**
   * A MapView needs its host's lifecycle events forwarded to it; this class only stores the
   * reference and forwards none.
   */
  @NonNull
  public final MapView shopMap;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final Button trainingVideo;

  @NonNull
  public final ConstraintLayout upperButtons;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ActivityShopHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alertView, @NonNull ConstraintLayout bottomButtons,
      @NonNull Button editMenuButton, @NonNull Button giftButton, @NonNull Button historyButton,
      @NonNull Button inviteButton, @NonNull ShopSingleOrderView orderDetailsView,
      @NonNull ShopLeftMenuBinding shopLeftMenu, @NonNull MapView shopMap,
      @NonNull Button supportButton, @NonNull Button trainingVideo,
      @NonNull ConstraintLayout upperButtons) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.bottomButtons = bottomButtons;
    this.editMenuButton = editMenuButton;
    this.giftButton = giftButton;
    this.historyButton = historyButton;
    this.inviteButton = inviteButton;
    this.orderDetailsView = orderDetailsView;
    this.shopLeftMenu = shopLeftMenu;
    this.shopMap = shopMap;
    this.supportButton = supportButton;
    this.trainingVideo = trainingVideo;
    this.upperButtons = upperButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind gets the layout root and
   * not the parent. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityShopHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomeScreenBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after any break, the code below the block knows which
    // id was missing.
    int id;
    missingId: {
      id = R.id.alertView;
      LinearLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ConstraintLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.editMenuButton;
      Button editMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editMenuButton == null) {
        break missingId;
      }

      // Ids mix naming styles, such as gift_button versus editMenuButton, while fields are all
      // camelCase; each lookup uses the layout's id exactly as spelled.
      id = R.id.gift_button;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.history_button;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsView;
      ShopSingleOrderView orderDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsView == null) {
        break missingId;
      }

      id = R.id.shop_left_menu;
      // Found as a plain View, because the included layout's root type is handled by
      // ShopLeftMenuBinding.
      View shopLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (shopLeftMenu == null) {
        break missingId;
      }
      // Bound right after its root is found and before shopMap and the remaining views are
      // checked. If a later lookup fails, this nested binding is dropped.
      ShopLeftMenuBinding binding_shopLeftMenu = ShopLeftMenuBinding.bind(shopLeftMenu);

      id = R.id.shopMap;
      MapView shopMap = ViewBindings.findChildViewById(rootView, id);
      if (shopMap == null) {
        break missingId;
      }

      id = R.id.supportButton;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.trainingVideo;
      Button trainingVideo = ViewBindings.findChildViewById(rootView, id);
      if (trainingVideo == null) {
        break missingId;
      }

      id = R.id.upperButtons;
      ConstraintLayout upperButtons = ViewBindings.findChildViewById(rootView, id);
      if (upperButtons == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Any root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityShopHomeScreenBinding((ConstraintLayout) rootView, alertView,
          bottomButtons, editMenuButton, giftButton, historyButton, inviteButton, orderDetailsView,
          binding_shopLeftMenu, shopMap, supportButton, trainingVideo, upperButtons);
    }
    // For example, a missing map view gives the message Missing required view with ID:
    // co.m4.drivu:id/shopMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the shop_menu_header layout to typed final fields. inflate creates the tree
 * from the layout and passes its root to bind, which may also be called on a tree inflated
 * elsewhere. bind searches for each required child by id in a fixed order, turns four included
 * layouts into their own binding objects and takes one field straight from the root. It constructs
 * the object only when every lookup has succeeded; the first id not found is reported through a
 * NullPointerException. Instances hold view references and no other state.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * refers to a view or binding that was found.
 */
public final class ShopMenuHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot and also stored in menuHeader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonSmall;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final ImageView branchBackground;

  @NonNull
  public final ConstraintLayout branchHeader;

  /**
   * Binding of an included layout rather than a view. Its children were bound by
   * BranchLocationBinding.bind.
   */
  @NonNull
  public final BranchLocationBinding branchLocation;

  @NonNull
  public final ImageView branchLogo;

  @NonNull
  public final ImageView branchShareButton;

  @NonNull
  public final RecyclerView categoriesGrid;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout directionContainer;

  @NonNull
  public final TextView directionLabel;

  /**
   * Binding of an included layout, built by FeaturedItemViewBinding.bind from the view with id
   * featuredItemView.
   */
  @NonNull
  public final FeaturedItemViewBinding featuredItemView;

  /**
   * Binding of the included layout at header_view, built by
   * HeaderWithBackButtonAndTitleBinding.bind.
   */
  @NonNull
  public final HeaderWithBackButtonAndTitleBinding headerView;

  @NonNull
  public final EditText itemSearchField;

  @NonNull
  public final LinearLayout leftActionContainer;

  @NonNull
  public final LinearLayout leftActionContainerSmall;

  /**
   * Binding of the included layout at line, built by UserOrderDividerBinding.bind, the same
   * binding class ShopLeftMenuBinding uses for its divider.
   */
  @NonNull
  public final UserOrderDividerBinding line;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView menuButtonSmall;

  /**
   * Holds the same object as rootView and getRoot(). bind takes it from the root rather than
   * finding it by a lookup.
   */
  @NonNull
  public final ConstraintLayout menuHeader;

  @NonNull
  public final Button ordersButton;

  @NonNull
  public final Button ordersButtonSmall;

  @NonNull
  public final ConstraintLayout parallax;

  @NonNull
  public final TextView shopNameLabel;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout stampsUpper;

  @NonNull
  public final ConstraintLayout staticLocation;

  /**
   * Only copies references; all checks happen in bind before this runs.
   */
  private ShopMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull ImageView backButton,
      @NonNull ImageView backButtonSmall, @NonNull ImageView bookmarkButton,
      @NonNull ImageView branchBackground, @NonNull ConstraintLayout branchHeader,
      @NonNull BranchLocationBinding branchLocation, @NonNull ImageView branchLogo,
      @NonNull ImageView branchShareButton, @NonNull RecyclerView categoriesGrid,
      @NonNull ConstraintLayout constraintLayout28,
      @NonNull ConstraintLayout directionContainer, @NonNull TextView directionLabel,
      @NonNull FeaturedItemViewBinding featuredItemView,
      @NonNull HeaderWithBackButtonAndTitleBinding headerView,
      @NonNull EditText itemSearchField, @NonNull LinearLayout leftActionContainer,
      @NonNull LinearLayout leftActionContainerSmall, @NonNull UserOrderDividerBinding line,
      @NonNull TextView loyaltyLabel, @NonNull ImageView menuButton,
      @NonNull ImageView menuButtonSmall, @NonNull ConstraintLayout menuHeader,
      @NonNull Button ordersButton, @NonNull Button ordersButtonSmall,
      @NonNull ConstraintLayout parallax, @NonNull TextView shopNameLabel, @NonNull Space space,
      @NonNull LinearLayout stampsUpper, @NonNull ConstraintLayout staticLocation) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.backButton = backButton;
    this.backButtonSmall = backButtonSmall;
    this.bookmarkButton = bookmarkButton;
    this.branchBackground = branchBackground;
    this.branchHeader = branchHeader;
    this.branchLocation = branchLocation;
    this.branchLogo = branchLogo;
    this.branchShareButton = branchShareButton;
    this.categoriesGrid = categoriesGrid;
    this.constraintLayout28 = constraintLayout28;
    this.directionContainer = directionContainer;
    this.directionLabel = directionLabel;
    this.featuredItemView = featuredItemView;
    this.headerView = headerView;
    this.itemSearchField = itemSearchField;
    this.leftActionContainer = leftActionContainer;
    this.leftActionContainerSmall = leftActionContainerSmall;
    this.line = line;
    this.loyaltyLabel = loyaltyLabel;
    this.menuButton = menuButton;
    this.menuButtonSmall = menuButtonSmall;
    this.menuHeader = menuHeader;
    this.ordersButton = ordersButton;
    this.ordersButtonSmall = ordersButtonSmall;
    this.parallax = parallax;
    this.shopNameLabel = shopNameLabel;
    this.space = space;
    this.stampsUpper = stampsUpper;
    this.staticLocation = staticLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays unattached until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // with true, inflate would return parent instead. parent still supplies layout params.
    View root = inflater.inflate(R.layout.shop_menu_header, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides which missing id is reported. id is set before each search, so
    // at the break it names the view just looked for.
    missingId: {
      id = R.id.action_buttons;
      // findChildViewById looks below rootView, not at rootView itself. Its generic result is cast
      // to LinearLayout on assignment, so a view of the wrong type here throws ClassCastException
      // instead of reaching the null check.
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonSmall;
      ImageView backButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSmall == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.branchBackground;
      ImageView branchBackground = ViewBindings.findChildViewById(rootView, id);
      if (branchBackground == null) {
        break missingId;
      }

      id = R.id.branchHeader;
      ConstraintLayout branchHeader = ViewBindings.findChildViewById(rootView, id);
      if (branchHeader == null) {
        break missingId;
      }

      id = R.id.branchLocation;
      // The included layout's root is looked up as a plain View and then bound by its own class.
      View branchLocation = ViewBindings.findChildViewById(rootView, id);
      if (branchLocation == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything BranchLocationBinding.bind throws
      // surfaces before later ids are checked.
      BranchLocationBinding binding_branchLocation = BranchLocationBinding.bind(branchLocation);

      id = R.id.branchLogo;
      ImageView branchLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchLogo == null) {
        break missingId;
      }

      id = R.id.branch_share_button;
      ImageView branchShareButton = ViewBindings.findChildViewById(rootView, id);
      if (branchShareButton == null) {
        break missingId;
      }

      id = R.id.categoriesGrid;
      RecyclerView categoriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGrid == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.direction_container;
      ConstraintLayout directionContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionContainer == null) {
        break missingId;
      }

      id = R.id.direction_label;
      TextView directionLabel = ViewBindings.findChildViewById(rootView, id);
      if (directionLabel == null) {
        break missingId;
      }

      id = R.id.featuredItemView;
      View featuredItemView = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemView == null) {
        break missingId;
      }
      FeaturedItemViewBinding binding_featuredItemView = FeaturedItemViewBinding.bind(featuredItemView);

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_headerView = HeaderWithBackButtonAndTitleBinding.bind(headerView);

      id = R.id.itemSearchField;
      EditText itemSearchField = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchField == null) {
        break missingId;
      }

      id = R.id.left_action_container;
      LinearLayout leftActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftActionContainer == null) {
        break missingId;
      }

      id = R.id.left_action_container_small;
      LinearLayout leftActionContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (leftActionContainerSmall == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      UserOrderDividerBinding binding_line = UserOrderDividerBinding.bind(line);

      id = R.id.loyaltyLabel;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_button_small;
      ImageView menuButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonSmall == null) {
        break missingId;
      }

      // The root is taken as is, because findChildViewById only searches beneath it. The cast
      // happens mid-sequence, so a root that is not a ConstraintLayout throws ClassCastException
      // before orders_button and the later ids are checked, and a view missing among them goes
      // unreported.
      ConstraintLayout menuHeader = (ConstraintLayout) rootView;

      id = R.id.orders_button;
      Button ordersButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.orders_button_small;
      Button ordersButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (ordersButtonSmall == null) {
        break missingId;
      }

      id = R.id.parallax;
      ConstraintLayout parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.shopNameLabel;
      TextView shopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabel == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stampsUpper;
      LinearLayout stampsUpper = ViewBindings.findChildViewById(rootView, id);
      if (stampsUpper == null) {
        break missingId;
      }

      id = R.id.staticLocation;
      ConstraintLayout staticLocation = ViewBindings.findChildViewById(rootView, id);
      if (staticLocation == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is cast again for the private field, so
      // rootView and menuHeader name the same object.
      return new ShopMenuHeaderBinding((ConstraintLayout) rootView, actionButtons, backButton,
          backButtonSmall, bookmarkButton, branchBackground, branchHeader, binding_branchLocation,
          branchLogo, branchShareButton, categoriesGrid, constraintLayout28, directionContainer,
          directionLabel, binding_featuredItemView, binding_headerView, itemSearchField,
          leftActionContainer, leftActionContainerSmall, binding_line, loyaltyLabel, menuButton,
          menuButtonSmall, menuHeader, ordersButton, ordersButtonSmall, parallax, shopNameLabel,
          space, stampsUpper, staticLocation);
    }
    // Example: if every view through itemSearchField is found and left_action_container is absent,
    // id holds R.id.left_action_container, and the message ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_gift layout in one object: a coordinator root holding an app
 * bar, a collapsing toolbar, buttons, images, a list, labels and several constraint containers.
 * Both inflate overloads create the tree from R.layout.fragment_gift and pass its root to bind.
 * bind resolves thirteen descendants by ID in a fixed order and uses the root itself as one more
 * field, then builds the instance through the private constructor. If any lookup fails, no
 * instance is created and a NullPointerException names the missing ID.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentGiftBinding implements ViewBinding {

    /**
     * Outermost view, also exposed publicly as fragmentContainer. Both refer to the same object.
     */
    private final CoordinatorLayout rootView;

    public final Button addFriendsButton;

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Not found by lookup: bind fills it with the root view itself, so it can never be missing and
     * always equals getRoot().
     */
    public final CoordinatorLayout fragmentContainer;

    public final ImageView giftBoxImage;

    public final RecyclerView giftList;

    public final ConstraintLayout giftPlanContainer;

    public final Button historyButton;

    public final ImageView logo;

    public final ImageView logoSecond;

    public final ConstraintLayout smallContent;

    public final Toolbar toolbar;

    public final TextView usernameLabel;

    public final ConstraintLayout walletHeader;

    /**
     * Private so that instances come only from bind, which checks every argument for null first.
     */
    private FragmentGiftBinding(CoordinatorLayout rootView, Button addFriendsButton,
                                AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                CoordinatorLayout fragmentContainer, ImageView giftBoxImage, RecyclerView giftList,
                                ConstraintLayout giftPlanContainer, Button historyButton, ImageView logo,
                                ImageView logoSecond, ConstraintLayout smallContent, Toolbar toolbar,
                                TextView usernameLabel, ConstraintLayout walletHeader) {
        this.rootView = rootView;
        this.addFriendsButton = addFriendsButton;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.giftBoxImage = giftBoxImage;
        this.giftList = giftList;
        this.giftPlanContainer = giftPlanContainer;
        this.historyButton = historyButton;
        this.logo = logo;
        this.logoSecond = logoSecond;
        this.smallContent = smallContent;
        this.toolbar = toolbar;
        this.usernameLabel = usernameLabel;
        this.walletHeader = walletHeader;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached tree: it passes a null parent and attachToParent false to
     * the overload below.
     */
    public static FragmentGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the fragment_gift root,
        // not the parent, so bind receives the CoordinatorLayout. The parent is still used for
        // layout params. When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGiftBinding bind(View rootView) {
        int id;
        // Before each search the ID is stored in id, so breaking out of this block leaves id set
        // to the first absent view. For example, if gift_list is missing, the later lookups from
        // gift_plan_container to walletHeader never run.
        missingId: {
            id = R.id.add_friends_button;
            Button addFriendsButton = ViewBindings.findChildViewById(rootView, id);
            if (addFriendsButton == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The Material CollapsingToolbarLayout is looked up like any other child.
            // findChildViewById searches all descendants, not only direct children, so nesting
            // under app_bar_layout is fine.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root that is not a
            // CoordinatorLayout throws ClassCastException here even if later views are missing.
            // Because id is not changed, this step cannot affect the error message.
            CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

            id = R.id.gift_box_image;
            ImageView giftBoxImage = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxImage == null) {
                break missingId;
            }

            id = R.id.gift_list;
            RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }

            id = R.id.gift_plan_container;
            ConstraintLayout giftPlanContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftPlanContainer == null) {
                break missingId;
            }

            id = R.id.history_button;
            Button historyButton = ViewBindings.findChildViewById(rootView, id);
            if (historyButton == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logo_second;
            ImageView logoSecond = ViewBindings.findChildViewById(rootView, id);
            if (logoSecond == null) {
                break missingId;
            }

            id = R.id.small_content;
            ConstraintLayout smallContent = ViewBindings.findChildViewById(rootView, id);
            if (smallContent == null) {
                break missingId;
            }

            // This Toolbar is the androidx.appcompat type. The element in the layout with ID
            // toolbar must be that class or a subclass of it.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.username_label;
            TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (usernameLabel == null) {
                break missingId;
            }

            // Unlike most IDs here, walletHeader is camel case; the lookup must use this exact
            // resource name.
            id = R.id.walletHeader;
            ConstraintLayout walletHeader = ViewBindings.findChildViewById(rootView, id);
            if (walletHeader == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. The root is passed
            // twice: once cast as rootView and once as fragmentContainer.
            return new FragmentGiftBinding((CoordinatorLayout) rootView, addFriendsButton,
                    appBarLayout, collapsingToolbarLayout, fragmentContainer, giftBoxImage,
                    giftList, giftPlanContainer, historyButton, logo, logoSecond, smallContent,
                    toolbar, usernameLabel, walletHeader);
        }
        // Converts the last stored ID to its full resource name, for example
        // co.m4.drivu:id/gift_list, and throws with it. Callers get no partially filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

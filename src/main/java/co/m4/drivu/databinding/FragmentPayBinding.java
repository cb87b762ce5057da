/*
 * Wraps the views of the fragment_pay layout in one object: a button and a back button, several
 * text labels, an empty-state container, a transaction list with its header, and a header holding
 * the wallet balance. The inflate overloads create the tree from R.layout.fragment_pay and call
 * bind on its root. bind finds sixteen descendants in a fixed order and casts the root to
 * FrameLayout. It returns a binding only when every view exists, otherwise it throws a
 * NullPointerException carrying the name of the first missing ID.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentPayBinding implements ViewBinding {

    /**
     * Outermost view, returned by getRoot. It is set from the cast in bind, so the layout root
     * must be a FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Typed as the Material MaterialButton, so the element with ID addAmountButton must be that
     * class or a subclass.
     */
    public final MaterialButton addAmountButton;

    public final ImageButton backButton;

    public final TextView balanceSmallLabel;

    public final TextView currencyLabel;

    public final TextView currencySmallLabel;

    public final ConstraintLayout emptyView;

    public final ImageView logo;

    public final TextView textView88;

    public final TextView textView98;

    public final TextView textView99;

    public final RecyclerView transactionList;

    public final ConstraintLayout transactionListHeader;

    public final TextView transactionsLabel;

    /**
     * Typed as plain View, so an element of any view class with ID view4 satisfies bind.
     */
    public final View view4;

    public final TextView walletBalance;

    public final ConstraintLayout walletHeader;

    /**
     * Private; only bind creates instances, and only after all sixteen lookups return non-null.
     */
    private FragmentPayBinding(FrameLayout rootView, MaterialButton addAmountButton,
                               ImageButton backButton, TextView balanceSmallLabel, TextView currencyLabel,
                               TextView currencySmallLabel, ConstraintLayout emptyView, ImageView logo, TextView textView88,
                               TextView textView98, TextView textView99, RecyclerView transactionList,
                               ConstraintLayout transactionListHeader, TextView transactionsLabel, View view4,
                               TextView walletBalance, ConstraintLayout walletHeader) {
        this.rootView = rootView;
        this.addAmountButton = addAmountButton;
        this.backButton = backButton;
        this.balanceSmallLabel = balanceSmallLabel;
        this.currencyLabel = currencyLabel;
        this.currencySmallLabel = currencySmallLabel;
        this.emptyView = emptyView;
        this.logo = logo;
        this.textView88 = textView88;
        this.textView98 = textView98;
        this.textView99 = textView99;
        this.transactionList = transactionList;
        this.transactionListHeader = transactionListHeader;
        this.transactionsLabel = transactionsLabel;
        this.view4 = view4;
        this.walletBalance = walletBalance;
        this.walletHeader = walletHeader;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, producing a detached tree with no parent-derived layout
     * params on its root.
     */
    public static FragmentPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the returned view is the fragment_pay root, which bind casts to
        // FrameLayout. If the parent were returned instead, that cast could fail. Attaching is
        // done by addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayBinding bind(View rootView) {
        int id;
        // id is assigned before every search, so the code after the block can report which view
        // was missing. The search order runs from addAmountButton to walletHeader, and only the
        // first absence is reported.
        missingId: {
            id = R.id.addAmountButton;
            MaterialButton addAmountButton = ViewBindings.findChildViewById(rootView, id);
            if (addAmountButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.balanceSmallLabel;
            TextView balanceSmallLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceSmallLabel == null) {
                break missingId;
            }

            id = R.id.currencyLabel;
            TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (currencyLabel == null) {
                break missingId;
            }

            id = R.id.currencySmallLabel;
            TextView currencySmallLabel = ViewBindings.findChildViewById(rootView, id);
            if (currencySmallLabel == null) {
                break missingId;
            }

            // emptyView is required like the rest: the layout must always contain it, whatever its
            // visibility.
            id = R.id.emptyView;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.textView88;
            TextView textView88 = ViewBindings.findChildViewById(rootView, id);
            if (textView88 == null) {
                break missingId;
            }

            id = R.id.textView98;
            TextView textView98 = ViewBindings.findChildViewById(rootView, id);
            if (textView98 == null) {
                break missingId;
            }

            id = R.id.textView99;
            TextView textView99 = ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            // transactionList must be a RecyclerView or subclass. The lookup returns null, and so
            // triggers the error path, only when no descendant has this ID.
            id = R.id.transactionList;
            RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
            if (transactionList == null) {
                break missingId;
            }

            id = R.id.transactionListHeader;
            ConstraintLayout transactionListHeader = ViewBindings.findChildViewById(rootView, id);
            if (transactionListHeader == null) {
                break missingId;
            }

            id = R.id.transactionsLabel;
            TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (transactionsLabel == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.walletBalance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            id = R.id.walletHeader;
            ConstraintLayout walletHeader = ViewBindings.findChildViewById(rootView, id);
            if (walletHeader == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast to FrameLayout is the last
            // check, and it throws ClassCastException for a root of another class. The argument
            // order must match the constructor's parameters.
            return new FragmentPayBinding((FrameLayout) rootView, addAmountButton, backButton,
                    balanceSmallLabel, currencyLabel, currencySmallLabel, emptyView, logo,
                    textView88, textView98, textView99, transactionList, transactionListHeader,
                    transactionsLabel, view4, walletBalance, walletHeader);
        }
        // The stored ID is turned into its full name, for example co.m4.drivu:id/walletHeader. If
        // that name is unknown, getResourceName throws Resources.NotFoundException instead of the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

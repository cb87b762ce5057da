/*
 * Binds the fragment_coin_transactions layout to nine typed children under a FrameLayout root.
 * These are a back button, two ConstraintLayouts, an empty-state container, two images, two text
 * views and a transaction RecyclerView. Both inflate overloads pass the new root to bind. bind
 * checks every child in a fixed order and builds the binding only when all nine exist, so no
 * public field is null. Fields are final, set once in the private constructor.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentCoinTransactionsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, which is also what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout34;

  /**
   * Looked up like any other child, so the layout must hold empty_view even when the list has
   * items.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * Private; only bind calls it, with nine views that have already passed their null checks.
   */
  private FragmentCoinTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout34, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imageView45, @NonNull ImageView imageView46,
      @NonNull TextView textView100, @NonNull TextView textView101,
      @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout34 = constraintLayout34;
    this.emptyView = emptyView;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the value passed to bind is the FrameLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_coin_transactions, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Any earlier failure skips this check, so a message names only the first absent view in
      // this sequence.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout34;
      ConstraintLayout constraintLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout34 == null) {
        break missingId;
      }

      // Ids are snake_case while fields are camelCase, so an error names empty_view, not
      // emptyView.
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      // Checked last; a missing list is reported only when the eight views before it were all
      // found.
      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentCoinTransactionsBinding((FrameLayout) rootView, backButton,
          constraintLayout13, constraintLayout34, emptyView, imageView45, imageView46, textView100,
          textView101, transactionList);
    }
    // e.g. if only textView101 is absent, id is R.id.textView101 and the message ends in
    // co.m4.drivu:id/textView101.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

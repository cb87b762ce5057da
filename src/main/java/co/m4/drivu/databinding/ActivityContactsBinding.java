/*
 * Wraps the inflated activity_contacts layout and keeps its views as fields. inflate builds the
 * view tree and passes it to bind, which looks up each required view by id, wraps the two included
 * layouts in their own bindings and throws if any view is absent; the constructor only stores what
 * bind found. getRoot returns the same ConstraintLayout that main holds.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_contacts. main is the root itself; header and next_view are included
 * layouts.
 */
public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMobileButton;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final Button contactsButton;

  @NonNull
  public final HeaderWithBackButtonAndTitleBinding header;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NextButtonDividedBinding nextView;

  private ActivityContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMobileButton, @NonNull RecyclerView contactList,
      @NonNull Button contactsButton, @NonNull HeaderWithBackButtonAndTitleBinding header,
      @NonNull ConstraintLayout main, @NonNull NextButtonDividedBinding nextView) {
    this.rootView = rootView;
    this.addMobileButton = addMobileButton;
    this.contactList = contactList;
    this.contactsButton = contactsButton;
    this.header = header;
    this.main = main;
    this.nextView = nextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to be resolved against
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent's type supply the root's layout
    // params, and the binding is built over the inflated root, not parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view in this order: if contact_list and next_view are both absent,
    // the message names contact_list.
    missingId: {
      id = R.id.add_mobile_button;
      Button addMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (addMobileButton == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contacts_button;
      Button contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderWithBackButtonAndTitleBinding binding_header = HeaderWithBackButtonAndTitleBinding.bind(header);

      // main is the root cast, not a lookup, so it can never be missing; a root of another type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.next_view;
      View nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }
      NextButtonDividedBinding binding_nextView = NextButtonDividedBinding.bind(nextView);

      return new ActivityContactsBinding((ConstraintLayout) rootView, addMobileButton, contactList,
          contactsButton, binding_header, main, binding_nextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

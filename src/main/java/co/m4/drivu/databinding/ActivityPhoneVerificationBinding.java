/*
 * Holds the two FragmentContainerView children of activity_phone_verification together with its
 * ConstraintLayout root. inflate inflates the layout and hands it to bind. bind finds
 * code_fragment and then phone_number_fragment, and throws NullPointerException naming the first
 * missing id. The binding only keeps view references; nothing here adds or replaces fragments.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_phone_verification: two fragment containers, each naming its fragment.
 */
public final class ActivityPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView codeFragment;

  @NonNull
  public final FragmentContainerView phoneNumberFragment;

  private ActivityPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView codeFragment,
      @NonNull FragmentContainerView phoneNumberFragment) {
    this.rootView = rootView;
    this.codeFragment = codeFragment;
    this.phoneNumberFragment = phoneNumberFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_fragment;
      // Both containers are looked up among the root's descendants, not on the root itself.
      FragmentContainerView codeFragment = ViewBindings.findChildViewById(rootView, id);
      if (codeFragment == null) {
        break missingId;
      }

      id = R.id.phone_number_fragment;
      FragmentContainerView phoneNumberFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ActivityPhoneVerificationBinding((ConstraintLayout) rootView, codeFragment,
          phoneNumberFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

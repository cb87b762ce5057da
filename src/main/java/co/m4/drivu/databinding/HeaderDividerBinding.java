/*
 * Wraps the header divider layout, which binds no child views: inflate builds
 * R.layout.header_divider, and bind only stores the root View.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.m4.drivu.R;

public final class HeaderDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeaderDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself, so a null argument fails
    // with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is kept as a plain View, so any widget type at the layout's root is accepted.
    return new HeaderDividerBinding(rootView);
  }
}

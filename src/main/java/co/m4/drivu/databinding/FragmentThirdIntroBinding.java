/*
 * Gives typed access to the fragment_third_intro layout, whose root must be a FrameLayout holding
 * one ImageView and two TextViews. Its field ids match another intro binding's, but here they are
 * resolved against this layout. Either inflate overload ends in bind, which looks up each id in
 * turn and builds the binding only when all three views exist.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentThirdIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView39;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FragmentThirdIntroBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView13,
      @NonNull TextView textView33, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.textView33 = textView33;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; a requested
    // attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_third_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdIntroBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out and is reported by its id.
    int id;
    // The block ends in a return only when all three lookups succeed; any null lookup breaks out
    // with id still set to the id that failed.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      return new FragmentThirdIntroBinding((FrameLayout) rootView, imageView13, textView33,
          textView39);
    }
    // Turns the failed id into its resource name, so the NullPointerException message names the
    // view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_first_intro layout in one object, so callers reach them through
 * typed fields instead of repeated ID lookups. Both inflate overloads build the view tree and then
 * hand it to bind. Callers can also pass an already inflated root straight to bind. bind looks up
 * four required descendants by ID and throws as soon as one is missing, so a returned instance
 * never holds a null field.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class FragmentFirstIntroBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts the given root to FrameLayout only after all four children
     * are found, so a root of another type fails there with ClassCastException.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout constraintLayout14;

    public final ImageView imageView13;

    public final TextView textView33;

    public final TextView textView39;

    private FragmentFirstIntroBinding(FrameLayout rootView,
                                      ConstraintLayout constraintLayout14, ImageView imageView13, TextView textView33,
                                      TextView textView39) {
        this.rootView = rootView;
        this.constraintLayout14 = constraintLayout14;
        this.imageView13 = imageView13;
        this.textView33 = textView33;
        this.textView39 = textView39;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no
     * container from which to build layout params for the root.
     */
    public static FragmentFirstIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFirstIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the layout's own root
        // rather than the parent, which is what bind needs. When a parent is given, it still
        // supplies layout params. If attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_first_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFirstIntroBinding bind(View rootView) {
        int id;
        // Each step stores the ID in id before searching, so a break leaves id pointing at the
        // first missing view in this order. For example, if imageView13 is absent, textView33 and
        // textView39 are never searched.
        missingId: {
            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) {
                break missingId;
            }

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

            return new FragmentFirstIntroBinding((FrameLayout) rootView, constraintLayout14,
                    imageView13, textView33, textView39);
        }
        // Reached only through a break. getResourceName turns the stored ID into its full name,
        // for example co.m4.drivu:id/imageView13, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

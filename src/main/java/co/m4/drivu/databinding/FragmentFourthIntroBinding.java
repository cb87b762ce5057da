/*
 * Wraps the views of the fragment_fourth_intro layout in one object, with the same four fields,
 * types and IDs as FragmentFirstIntroBinding but a different layout resource. inflate builds the
 * tree from that layout and always finishes in bind. bind resolves constraintLayout14,
 * imageView13, textView33 and textView39 in that order and throws on the first one it cannot find.
 * A returned instance therefore has every field set.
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

public final class FragmentFourthIntroBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind sets it by casting the root to FrameLayout, so the layout's
     * outermost element must be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout constraintLayout14;

    public final ImageView imageView13;

    public final TextView textView33;

    public final TextView textView39;

    private FragmentFourthIntroBinding(FrameLayout rootView,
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
     * One-argument form that passes a null parent and false. The result is a detached tree that
     * the caller must add to a container itself.
     */
    public static FragmentFourthIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFourthIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The false flag keeps inflate's return value as the layout root; attaching, when asked
        // for, happens on the next line instead. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_fourth_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFourthIntroBinding bind(View rootView) {
        int id;
        // The labeled block replaces a chain of nested ifs. Any null lookup breaks out with id
        // still holding the ID being searched, and the code after the block uses it to build the
        // error message.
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

            return new FragmentFourthIntroBinding((FrameLayout) rootView, constraintLayout14,
                    imageView13, textView33, textView39);
        }
        // Resolves the failing ID to its package:type/entry name, for example
        // co.m4.drivu:id/textView39, and throws NullPointerException with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

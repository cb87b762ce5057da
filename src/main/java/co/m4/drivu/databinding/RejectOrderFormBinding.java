/*
 * Inflates or binds the reject_order_form layout and exposes its two buttons, an EditText and two
 * TextViews as final fields. Both inflate overloads route to bind, which resolves the five views
 * in order and throws on the first absent one, so any returned binding holds only non-null views.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * A view binding for layout resource R.layout.reject_order_form.
 * <p>
 * Usage:
 * <pre><code>RejectOrderFormBinding binding = RejectOrderFormBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class RejectOrderFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * Typed as EditText so its editable text is reachable without a cast.
   */
  @NonNull
  public final EditText reasonTextField;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  /**
   * Only bind calls this, after every argument has been null-checked; argument order follows the
   * lookup order.
   */
  private RejectOrderFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull EditText reasonTextField, @NonNull TextView textView50,
      @NonNull TextView textView54) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.reasonTextField = reasonTextField;
    this.textView50 = textView50;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reject_order_form, parent, false);
    // Attaching is left to this step so that root, not parent, reaches bind; attachToParent true
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectOrderFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order is cancelButton, doneButton, reasonTextField, textView50, textView54. For example, if
    // reasonTextField is missing, the two buttons resolve and then the break leaves id at
    // reasonTextField.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.reasonTextField;
      EditText reasonTextField = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextField == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RejectOrderFormBinding((ConstraintLayout) rootView, cancelButton, doneButton,
          reasonTextField, textView50, textView54);
    }
    // The id is turned into its package:type/entry name through the root's resources, so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_general_web_view layout. inflate creates the views and calls bind,
 * which finds the back button, the header layout, its title and the web view by id, then builds
 * the binding through the private constructor. The first absent view ends bind with an exception
 * carrying its resource name.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * Binding for activity_general_web_view. header is a plain view here, not an included layout.
 */
public final class ActivityGeneralWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final WebView webview;

  private ActivityGeneralWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ConstraintLayout header, @NonNull TextView headerTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.headerTitle = headerTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but left unattached, and is added to parent
    // only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_general_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById returns the view as the expected type, so a header id on something other
      // than a ConstraintLayout fails with ClassCastException rather than the missing-view
      // message.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      // header_title is looked up from the root, not from header, so it is found wherever it sits
      // below rootView.
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityGeneralWebViewBinding((ConstraintLayout) rootView, backButton, header,
          headerTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

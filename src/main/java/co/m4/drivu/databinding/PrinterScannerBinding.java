/*
 * Inflates or binds the printer_scanner layout and keeps its spinner, list and title as final
 * fields that callers use directly. inflate delegates to bind, which resolves the three views in
 * order and throws on the first one that is absent, so a returned binding never holds a null view.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

/**
 * A view binding for layout resource R.layout.printer_scanner.
 * <p>
 * Usage:
 * <pre><code>PrinterScannerBinding binding = PrinterScannerBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());</code></pre>
 */
public final class PrinterScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ListView printerList;

  @NonNull
  public final TextView title;

  private PrinterScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull ListView printerList, @NonNull TextView title) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.printerList = printerList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.printer_scanner, parent, false);
    // Attaching is done here rather than by the inflater, so bind receives the layout's own root
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order is loading_spinner, printer_list, title; if the spinner and list are present
    // but title is not, id ends at the title id.
    missingId: {
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.printer_list;
      ListView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new PrinterScannerBinding((ConstraintLayout) rootView, loadingSpinner, printerList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

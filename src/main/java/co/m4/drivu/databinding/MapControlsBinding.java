/*
 * Binds map_controls, a ConstraintLayout holding two required ImageButtons exposed as searchButton
 * and toggleMarkersButton. bind finds the search button first and then the toggle, throwing a
 * NullPointerException that names the first one absent. The inflate overloads produce the root
 * that bind receives.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

public final class MapControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton toggleMarkersButton;

  private MapControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton searchButton,
      @NonNull ImageButton toggleMarkersButton) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.toggleMarkersButton = toggleMarkersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout parameters. Attaching is done by addView, so bind gets
    // the controls' own root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.map_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toggleMarkersButton;
      ImageButton toggleMarkersButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleMarkersButton == null) {
        break missingId;
      }

      return new MapControlsBinding((ConstraintLayout) rootView, searchButton, toggleMarkersButton);
    }
    // If only toggleMarkersButton is missing, id was last set to R.id.toggleMarkersButton, so the
    // message names co.m4.drivu:id/toggleMarkersButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plate_verification_form layout, a ScrollView root, to typed fields for its thirteen
 * child views, three of them of types from the views and lib packages. inflate builds the view
 * tree and hands its root to bind. bind looks each child up by id in a fixed order and either
 * returns a fully filled binding or throws on the first id it cannot find. The binding keeps no
 * state beyond these final references.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import lib.SortedLinearLayoutCompat;

import views.StateCodesHorizontalView;
import views.StatesHorizontalView;

public final class PlateVerificationFormBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final StateCodesHorizontalView codesView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final CheckBox inUseCheck;

  @NonNull
  public final EditText numericField;

  @NonNull
  public final SortedLinearLayoutCompat plateNumberContainer;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText stateCodeField;

  @NonNull
  public final TextView stateNameAr;

  @NonNull
  public final LinearLayoutCompat stateNameContainer;

  @NonNull
  public final TextView stateNameEn;

  @NonNull
  public final StatesHorizontalView statesView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * parameter order must match the call at the end of bind.
   */
  private PlateVerificationFormBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton cancelButton, @NonNull StateCodesHorizontalView codesView,
      @NonNull ConstraintLayout headerView, @NonNull CheckBox inUseCheck,
      @NonNull EditText numericField, @NonNull SortedLinearLayoutCompat plateNumberContainer,
      @NonNull Button sendButton, @NonNull EditText stateCodeField, @NonNull TextView stateNameAr,
      @NonNull LinearLayoutCompat stateNameContainer, @NonNull TextView stateNameEn,
      @NonNull StatesHorizontalView statesView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.codesView = codesView;
    this.headerView = headerView;
    this.inUseCheck = inUseCheck;
    this.numericField = numericField;
    this.plateNumberContainer = plateNumberContainer;
    this.sendButton = sendButton;
    this.stateCodeField = stateCodeField;
    this.stateNameAr = stateNameAr;
    this.stateNameContainer = stateNameContainer;
    this.stateNameEn = stateNameEn;
    this.statesView = statesView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateVerificationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens here by hand so that
    // bind always receives the layout's own root rather than the parent. A true flag with a null
    // parent fails with NullPointerException on addView.
    View root = inflater.inflate(R.layout.plate_verification_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateVerificationFormBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Success returns from inside this labelled block, so reaching the code after it means some
    // lookup failed, and id still holds the id that was being tried. Lookups run in the order
    // below, so when several children are missing only the first in this order is reported.
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.codes_view;
      StateCodesHorizontalView codesView = ViewBindings.findChildViewById(rootView, id);
      if (codesView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.in_use_check;
      CheckBox inUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (inUseCheck == null) {
        break missingId;
      }

      id = R.id.numeric_field;
      EditText numericField = ViewBindings.findChildViewById(rootView, id);
      if (numericField == null) {
        break missingId;
      }

      id = R.id.plate_number_container;
      SortedLinearLayoutCompat plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.state_code_field;
      EditText stateCodeField = ViewBindings.findChildViewById(rootView, id);
      if (stateCodeField == null) {
        break missingId;
      }

      id = R.id.state_name_ar;
      TextView stateNameAr = ViewBindings.findChildViewById(rootView, id);
      if (stateNameAr == null) {
        break missingId;
      }

      id = R.id.state_name_container;
      LinearLayoutCompat stateNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateNameContainer == null) {
        break missingId;
      }

      id = R.id.state_name_en;
      TextView stateNameEn = ViewBindings.findChildViewById(rootView, id);
      if (stateNameEn == null) {
        break missingId;
      }

      id = R.id.states_view;
      StatesHorizontalView statesView = ViewBindings.findChildViewById(rootView, id);
      if (statesView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a ScrollView fails here with
      // ClassCastException rather than with the missing-view error.
      return new PlateVerificationFormBinding((ScrollView) rootView, cancelButton, codesView,
          headerView, inUseCheck, numericField, plateNumberContainer, sendButton, stateCodeField,
          stateNameAr, stateNameContainer, stateNameEn, statesView, title);
    }
    // getResourceName gives the package:type/entry form. Example: if cancel_button and codes_view
    // are found but header_view is not, id is R.id.header_view at the break, and the message ends
    // with that id's full name, such as <package>:id/header_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one branch_search_cell row: a ConstraintLayout root with seven required children. They
 * cover the branch name, shop name, promotion text, a thumbnail and another image, an info
 * container and a BranchOfflineTagView. bind resolves them in alphabetical ID order and stops at
 * the first absent one, throwing a NullPointerException that names it. Otherwise it returns a
 * binding whose public fields give callers direct access without further lookups. Both inflate
 * overloads end in bind on the layout's own root.
 */
package co.m4.drivu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.m4.drivu.R;

import views.BranchOfflineTagView;

public final class BranchSearchCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout infoView;

  /**
   * Typed as BranchOfflineTagView. The lookup below assigns it without an explicit cast, so a view
   * of another type under this ID surfaces as a ClassCastException at bind time rather than as the
   * missing-view error.
   */
  @NonNull
  public final BranchOfflineTagView offlineView;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final TextView shopNameLabelView;

  @NonNull
  public final ImageView thumbImageView;

  private BranchSearchCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView branchName,
      @NonNull ImageView imageView4, @NonNull LinearLayout infoView,
      @NonNull BranchOfflineTagView offlineView, @NonNull TextView promotionLabel,
      @NonNull TextView shopNameLabelView, @NonNull ImageView thumbImageView) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.imageView4 = imageView4;
    this.infoView = infoView;
    this.offlineView = offlineView;
    this.promotionLabel = promotionLabel;
    this.shopNameLabelView = shopNameLabelView;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only shapes layout parameters. The row is added to it
    // separately, so the view handed to bind is the row root that bind expects.
    View root = inflater.inflate(R.layout.branch_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchSearchCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.offlineView;
      BranchOfflineTagView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.promotionLabel;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.shopNameLabelView;
      TextView shopNameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLabelView == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      ImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new BranchSearchCellBinding((ConstraintLayout) rootView, branchName, imageView4,
          infoView, offlineView, promotionLabel, shopNameLabelView, thumbImageView);
    }
    // Because id is reassigned before each lookup, a cell missing only thumbImageView passes the
    // first six checks and reports co.m4.drivu:id/thumbImageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

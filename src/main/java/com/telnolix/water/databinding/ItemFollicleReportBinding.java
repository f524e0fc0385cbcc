/*
 * Binds the views of the follicle report item layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate method, which builds the
 * view tree and passes its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up ten required children by id and wraps the included image view in its own
 * ItemDimensionImgBinding. It then hands all results to the private constructor, or throws if any
 * child is absent, so a partial binding is never returned.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * 毛囊检测报告.
 */
public final class ItemFollicleReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDimensionImgBinding includedImg;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ImageView ivCd;

  @NonNull
  public final ImageView ivTf;

  @NonNull
  public final ShapeConstraintLayout sclDisease;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvTf;

  @NonNull
  public final View vLine;

  private ItemFollicleReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDimensionImgBinding includedImg, @NonNull ImageView ivCc,
      @NonNull ImageView ivCd, @NonNull ImageView ivTf,
      @NonNull ShapeConstraintLayout sclDisease, @NonNull TextView tvCc, @NonNull TextView tvCd,
      @NonNull TextView tvDisease, @NonNull TextView tvTf, @NonNull View vLine) {
    this.rootView = rootView;
    this.includedImg = includedImg;
    this.ivCc = ivCc;
    this.ivCd = ivCd;
    this.ivTf = ivTf;
    this.sclDisease = sclDisease;
    this.tvCc = tvCc;
    this.tvCd = tvCd;
    this.tvDisease = tvDisease;
    this.tvTf = tvTf;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollicleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached, so the inflater can build the
    // root's layout params from it. Attaching is done separately with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_follicle_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollicleReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first view
    // not found. For example, if both iv_cc and tv_cd are absent, the error names iv_cc because it
    // is checked earlier.
    missingId: {
      id = R.id.included_img;
      View includedImg = ViewBindings.findChildViewById(rootView, id);
      if (includedImg == null) {
        break missingId;
      }
      ItemDimensionImgBinding binding_includedImg = ItemDimensionImgBinding.bind(includedImg);

      id = R.id.iv_cc;
      ImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      id = R.id.iv_cd;
      ImageView ivCd = ViewBindings.findChildViewById(rootView, id);
      if (ivCd == null) {
        break missingId;
      }

      id = R.id.iv_tf;
      ImageView ivTf = ViewBindings.findChildViewById(rootView, id);
      if (ivTf == null) {
        break missingId;
      }

      id = R.id.scl_disease;
      ShapeConstraintLayout sclDisease = ViewBindings.findChildViewById(rootView, id);
      if (sclDisease == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_cd;
      TextView tvCd = ViewBindings.findChildViewById(rootView, id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_tf;
      TextView tvTf = ViewBindings.findChildViewById(rootView, id);
      if (tvTf == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemFollicleReportBinding((ConstraintLayout) rootView, binding_includedImg, ivCc,
          ivCd, ivTf, sclDisease, tvCc, tvCd, tvDisease, tvTf, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the hair report item layout. The inflate overloads build
 * R.layout.item_hair_report and funnel into bind. bind resolves ten required children in a fixed
 * order, turns the included image view into a nested ItemDimensionImgBinding, and passes
 * everything to the private constructor. The result cannot change afterwards: every field is final
 * and set once there.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * 头发检测报告.
 */
public final class ItemHairReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ItemDimensionImgBinding includedImg;

  @NonNull
  public final ImageView ivMg;

  @NonNull
  public final ImageView ivTf;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final ShapeConstraintLayout sclDisease;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvTf;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final View vLine;

  private ItemHairReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ItemDimensionImgBinding includedImg, @NonNull ImageView ivMg,
      @NonNull ImageView ivTf, @NonNull ImageView ivTp,
      @NonNull ShapeConstraintLayout sclDisease, @NonNull TextView tvDisease,
      @NonNull TextView tvMg, @NonNull TextView tvTf, @NonNull TextView tvTp,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.includedImg = includedImg;
    this.ivMg = ivMg;
    this.ivTf = ivTf;
    this.ivTp = ivTp;
    this.sclDisease = sclDisease;
    this.tvDisease = tvDisease;
    this.tvMg = tvMg;
    this.tvTf = tvTf;
    this.tvTp = tvTp;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hair_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path below. Only
    // the success path returns from inside it, so reaching the lines after the block always means
    // a required view was missing.
    missingId: {
      id = R.id.included_img;
      View includedImg = ViewBindings.findChildViewById(rootView, id);
      if (includedImg == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // If a later view is missing, the exception is thrown and this nested object is never
      // returned.
      ItemDimensionImgBinding binding_includedImg = ItemDimensionImgBinding.bind(includedImg);

      id = R.id.iv_mg;
      ImageView ivMg = ViewBindings.findChildViewById(rootView, id);
      if (ivMg == null) {
        break missingId;
      }

      id = R.id.iv_tf;
      ImageView ivTf = ViewBindings.findChildViewById(rootView, id);
      if (ivTf == null) {
        break missingId;
      }

      id = R.id.iv_tp;
      ImageView ivTp = ViewBindings.findChildViewById(rootView, id);
      if (ivTp == null) {
        break missingId;
      }

      id = R.id.scl_disease;
      ShapeConstraintLayout sclDisease = ViewBindings.findChildViewById(rootView, id);
      if (sclDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_tf;
      TextView tvTf = ViewBindings.findChildViewById(rootView, id);
      if (tvTf == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemHairReportBinding((ShapeConstraintLayout) rootView, binding_includedImg, ivMg,
          ivTf, ivTp, sclDisease, tvDisease, tvMg, tvTf, tvTp, vLine);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

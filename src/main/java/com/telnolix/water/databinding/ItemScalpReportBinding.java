/*
 * Wraps an already inflated item_scalp_report layout and holds typed references to its root and to
 * every named child view, so callers read widgets as fields instead of looking them up by id. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * finds each child by id in a fixed order, then constructs the object with all references, and
 * fails on the first id it cannot find. The fields are final, so one binding always refers to the
 * views of one tree.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private; each view looked up by id has
 * already been checked for null before construction.
 */
public final class ItemScalpReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWop;

  /**
   * Holds a binding for an included layout, not a plain view, so the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemDimensionImgBinding includedImg;

  @NonNull
  public final ImageView ivMg;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final LinearProgressIndicator progressOil;

  @NonNull
  public final LinearProgressIndicator progressPh;

  @NonNull
  public final LinearProgressIndicator progressWater;

  @NonNull
  public final ShapeConstraintLayout sclDisease;

  @NonNull
  public final ShapeConstraintLayout sclOil;

  @NonNull
  public final ShapeConstraintLayout sclPh;

  @NonNull
  public final ShapeConstraintLayout sclWater;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineOil1;

  @NonNull
  public final View vLineOil2;

  @NonNull
  public final View vLinePh1;

  @NonNull
  public final View vLinePh2;

  @NonNull
  public final View vLineWater1;

  @NonNull
  public final View vLineWater2;

  @NonNull
  public final TextView vTvOil3;

  @NonNull
  public final TextView vTvOil4;

  @NonNull
  public final TextView vTvOil5;

  @NonNull
  public final TextView vTvPh3;

  @NonNull
  public final TextView vTvPh4;

  @NonNull
  public final TextView vTvPh5;

  @NonNull
  public final TextView vTvWater3;

  @NonNull
  public final TextView vTvWater4;

  @NonNull
  public final TextView vTvWater5;

  /**
   * Only stores references. All lookups and null checks happen in bind beforehand, so the argument
   * order in bind's call must match this parameter list exactly.
   */
  private ItemScalpReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWop, @NonNull ItemDimensionImgBinding includedImg,
      @NonNull ImageView ivMg, @NonNull ImageView ivTp,
      @NonNull LinearProgressIndicator progressOil, @NonNull LinearProgressIndicator progressPh,
      @NonNull LinearProgressIndicator progressWater, @NonNull ShapeConstraintLayout sclDisease,
      @NonNull ShapeConstraintLayout sclOil, @NonNull ShapeConstraintLayout sclPh,
      @NonNull ShapeConstraintLayout sclWater, @NonNull TextView tvDisease, @NonNull TextView tvMg,
      @NonNull TextView tvOil, @NonNull TextView tvPh, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTp,
      @NonNull TextView tvWater, @NonNull View vLine, @NonNull View vLineOil1,
      @NonNull View vLineOil2, @NonNull View vLinePh1, @NonNull View vLinePh2,
      @NonNull View vLineWater1, @NonNull View vLineWater2, @NonNull TextView vTvOil3,
      @NonNull TextView vTvOil4, @NonNull TextView vTvOil5, @NonNull TextView vTvPh3,
      @NonNull TextView vTvPh4, @NonNull TextView vTvPh5, @NonNull TextView vTvWater3,
      @NonNull TextView vTvWater4, @NonNull TextView vTvWater5) {
    this.rootView = rootView;
    this.clWop = clWop;
    this.includedImg = includedImg;
    this.ivMg = ivMg;
    this.ivTp = ivTp;
    this.progressOil = progressOil;
    this.progressPh = progressPh;
    this.progressWater = progressWater;
    this.sclDisease = sclDisease;
    this.sclOil = sclOil;
    this.sclPh = sclPh;
    this.sclWater = sclWater;
    this.tvDisease = tvDisease;
    this.tvMg = tvMg;
    this.tvOil = tvOil;
    this.tvPh = tvPh;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTp = tvTp;
    this.tvWater = tvWater;
    this.vLine = vLine;
    this.vLineOil1 = vLineOil1;
    this.vLineOil2 = vLineOil2;
    this.vLinePh1 = vLinePh1;
    this.vLinePh2 = vLinePh2;
    this.vLineWater1 = vLineWater1;
    this.vLineWater2 = vLineWater2;
    this.vTvOil3 = vTvOil3;
    this.vTvOil4 = vTvOil4;
    this.vTvOil5 = vTvOil5;
    this.vTvPh3 = vTvPh3;
    this.vTvPh4 = vTvPh4;
    this.vTvPh5 = vTvPh5;
    this.vTvWater3 = vTvWater3;
    this.vTvWater4 = vTvWater4;
    this.vTvWater5 = vTvWater5;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScalpReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a container, so its layout_
    // attributes have no effect until it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScalpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated root rather than parent, which bind needs;
    // a non-null parent is still used to build the root's layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_scalp_report, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A missing child view throws from bind after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided every required id is present beneath it and
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static ItemScalpReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each successful lookup falls through to the next one. A break skips the return statement,
    // and id is left holding the id of the view that was missing.
    missingId: {
      id = R.id.cl_wop;
      // findChildViewById returns null when no view with this id exists beneath rootView, which
      // triggers the break.
      ConstraintLayout clWop = ViewBindings.findChildViewById(rootView, id);
      if (clWop == null) {
        break missingId;
      }

      id = R.id.included_img;
      // The included layout's root is fetched as a plain View because it is wrapped by its own
      // binding class on the next step rather than stored directly.
      View includedImg = ViewBindings.findChildViewById(rootView, id);
      if (includedImg == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups; if a later view turns out to
      // be missing, it is dropped along with the other local references.
      ItemDimensionImgBinding binding_includedImg = ItemDimensionImgBinding.bind(includedImg);

      id = R.id.iv_mg;
      ImageView ivMg = ViewBindings.findChildViewById(rootView, id);
      if (ivMg == null) {
        break missingId;
      }

      id = R.id.iv_tp;
      ImageView ivTp = ViewBindings.findChildViewById(rootView, id);
      if (ivTp == null) {
        break missingId;
      }

      id = R.id.progress_oil;
      LinearProgressIndicator progressOil = ViewBindings.findChildViewById(rootView, id);
      if (progressOil == null) {
        break missingId;
      }

      id = R.id.progress_ph;
      LinearProgressIndicator progressPh = ViewBindings.findChildViewById(rootView, id);
      if (progressPh == null) {
        break missingId;
      }

      id = R.id.progress_water;
      LinearProgressIndicator progressWater = ViewBindings.findChildViewById(rootView, id);
      if (progressWater == null) {
        break missingId;
      }

      id = R.id.scl_disease;
      ShapeConstraintLayout sclDisease = ViewBindings.findChildViewById(rootView, id);
      if (sclDisease == null) {
        break missingId;
      }

      id = R.id.scl_oil;
      ShapeConstraintLayout sclOil = ViewBindings.findChildViewById(rootView, id);
      if (sclOil == null) {
        break missingId;
      }

      id = R.id.scl_ph;
      ShapeConstraintLayout sclPh = ViewBindings.findChildViewById(rootView, id);
      if (sclPh == null) {
        break missingId;
      }

      id = R.id.scl_water;
      ShapeConstraintLayout sclWater = ViewBindings.findChildViewById(rootView, id);
      if (sclWater == null) {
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

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_oil_1;
      View vLineOil1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineOil1 == null) {
        break missingId;
      }

      id = R.id.v_line_oil_2;
      View vLineOil2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineOil2 == null) {
        break missingId;
      }

      id = R.id.v_line_ph_1;
      View vLinePh1 = ViewBindings.findChildViewById(rootView, id);
      if (vLinePh1 == null) {
        break missingId;
      }

      id = R.id.v_line_ph_2;
      View vLinePh2 = ViewBindings.findChildViewById(rootView, id);
      if (vLinePh2 == null) {
        break missingId;
      }

      id = R.id.v_line_water_1;
      View vLineWater1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineWater1 == null) {
        break missingId;
      }

      id = R.id.v_line_water_2;
      View vLineWater2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineWater2 == null) {
        break missingId;
      }

      id = R.id.v_tv_oil_3;
      TextView vTvOil3 = ViewBindings.findChildViewById(rootView, id);
      if (vTvOil3 == null) {
        break missingId;
      }

      id = R.id.v_tv_oil_4;
      TextView vTvOil4 = ViewBindings.findChildViewById(rootView, id);
      if (vTvOil4 == null) {
        break missingId;
      }

      id = R.id.v_tv_oil_5;
      TextView vTvOil5 = ViewBindings.findChildViewById(rootView, id);
      if (vTvOil5 == null) {
        break missingId;
      }

      id = R.id.v_tv_ph_3;
      TextView vTvPh3 = ViewBindings.findChildViewById(rootView, id);
      if (vTvPh3 == null) {
        break missingId;
      }

      id = R.id.v_tv_ph_4;
      TextView vTvPh4 = ViewBindings.findChildViewById(rootView, id);
      if (vTvPh4 == null) {
        break missingId;
      }

      id = R.id.v_tv_ph_5;
      TextView vTvPh5 = ViewBindings.findChildViewById(rootView, id);
      if (vTvPh5 == null) {
        break missingId;
      }

      id = R.id.v_tv_water_3;
      TextView vTvWater3 = ViewBindings.findChildViewById(rootView, id);
      if (vTvWater3 == null) {
        break missingId;
      }

      id = R.id.v_tv_water_4;
      TextView vTvWater4 = ViewBindings.findChildViewById(rootView, id);
      if (vTvWater4 == null) {
        break missingId;
      }

      id = R.id.v_tv_water_5;
      TextView vTvWater5 = ViewBindings.findChildViewById(rootView, id);
      if (vTvWater5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemScalpReportBinding((ConstraintLayout) rootView, clWop, binding_includedImg,
          ivMg, ivTp, progressOil, progressPh, progressWater, sclDisease, sclOil, sclPh, sclWater,
          tvDisease, tvMg, tvOil, tvPh, tvTips1, tvTips2, tvTips3, tvTp, tvWater, vLine, vLineOil1,
          vLineOil2, vLinePh1, vLinePh2, vLineWater1, vLineWater2, vTvOil3, vTvOil4, vTvOil5,
          vTvPh3, vTvPh4, vTvPh5, vTvWater3, vTvWater4, vTvWater5);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // progress_ph were absent, the lookups from cl_wop through progress_oil pass, id stays at
    // R.id.progress_ph, the break skips the return, and the message ends in id/progress_ph.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding. No later view is checked once one is
    // missing, so only the first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

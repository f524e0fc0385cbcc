/*
 * Binds the sk_activity_main layout, whose root is a ConstraintLayout, to twenty-one typed final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates the layout
 * and calls bind; bind can also be called on a tree inflated elsewhere. bind resolves every child
 * by id in field order and throws a NullPointerException naming the first missing one. Otherwise
 * it passes the root and all views to the private constructor. The finished object holds no other
 * state, and getRoot returns the stored root.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class SkActivityMainBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after a cast to ConstraintLayout, so a layout with
   * another root type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clJk, clQc and clScalp are ShapeConstraintLayout containers bound from cl_jk, cl_qc and
   * cl_scalp; their type comes from the shape-view library imported above.
   */
  @NonNull
  public final ShapeConstraintLayout clJk;

  @NonNull
  public final ShapeConstraintLayout clQc;

  @NonNull
  public final ShapeConstraintLayout clScalp;

  /**
   * The six AppCompatImageView fields from ivIcon to ivSet are found by the matching iv_ ids; a
   * view under one of those ids whose class is not an AppCompatImageView fails on assignment in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivJk;

  @NonNull
  public final AppCompatImageView ivQc;

  @NonNull
  public final AppCompatImageView ivScalp;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSet;

  /**
   * The only ShapeLinearLayout here, bound from ll_file_xj.
   */
  @NonNull
  public final ShapeLinearLayout llFileXj;

  /**
   * Declared as a plain ImageView, unlike the image fields above, so any ImageView subclass under
   * top_bg is accepted.
   */
  @NonNull
  public final ImageView topBg;

  /**
   * The ten AppCompatTextView fields from here on each map to the tv_ id made of the same words,
   * for example tvJkCode to tv_jk_code and tvStoreName to tv_store_name.
   */
  @NonNull
  public final AppCompatTextView tvFileList;

  @NonNull
  public final AppCompatTextView tvJk;

  @NonNull
  public final AppCompatTextView tvJkCode;

  @NonNull
  public final AppCompatTextView tvJkL;

  @NonNull
  public final AppCompatTextView tvQc;

  @NonNull
  public final AppCompatTextView tvQcL;

  @NonNull
  public final AppCompatTextView tvScalpL;

  @NonNull
  public final AppCompatTextView tvScalpText;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Parameters follow field order, and bind must pass them in exactly this order. Many share a
   * type, so a swapped pair such as tvJk and tvQc would still compile and bind the wrong views.
   */
  private SkActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clJk, @NonNull ShapeConstraintLayout clQc,
      @NonNull ShapeConstraintLayout clScalp, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivJk, @NonNull AppCompatImageView ivQc,
      @NonNull AppCompatImageView ivScalp, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivSet, @NonNull ShapeLinearLayout llFileXj,
      @NonNull ImageView topBg, @NonNull AppCompatTextView tvFileList,
      @NonNull AppCompatTextView tvJk, @NonNull AppCompatTextView tvJkCode,
      @NonNull AppCompatTextView tvJkL, @NonNull AppCompatTextView tvQc,
      @NonNull AppCompatTextView tvQcL, @NonNull AppCompatTextView tvScalpL,
      @NonNull AppCompatTextView tvScalpText, @NonNull AppCompatTextView tvStoreId,
      @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.clJk = clJk;
    this.clQc = clQc;
    this.clScalp = clScalp;
    this.ivIcon = ivIcon;
    this.ivJk = ivJk;
    this.ivQc = ivQc;
    this.ivScalp = ivScalp;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.llFileXj = llFileXj;
    this.topBg = topBg;
    this.tvFileList = tvFileList;
    this.tvJk = tvJk;
    this.tvJkCode = tvJkCode;
    this.tvJkL = tvJkL;
    this.tvQc = tvQc;
    this.tvQcL = tvQcL;
    this.tvScalpL = tvScalpL;
    this.tvScalpText = tvScalpText;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout parameters
    // here, and the addView below does the attaching, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sk_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, and later ids are never
    // checked, so the error names only the first missing view in field order.
    missingId: {
      id = R.id.cl_jk;
      // findChildViewById returns the generic type, so the cast to ShapeConstraintLayout is
      // applied on assignment and a mismatched class throws ClassCastException before the null
      // check.
      ShapeConstraintLayout clJk = ViewBindings.findChildViewById(rootView, id);
      if (clJk == null) {
        break missingId;
      }

      id = R.id.cl_qc;
      ShapeConstraintLayout clQc = ViewBindings.findChildViewById(rootView, id);
      if (clQc == null) {
        break missingId;
      }

      id = R.id.cl_scalp;
      ShapeConstraintLayout clScalp = ViewBindings.findChildViewById(rootView, id);
      if (clScalp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_jk;
      AppCompatImageView ivJk = ViewBindings.findChildViewById(rootView, id);
      if (ivJk == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      AppCompatImageView ivQc = ViewBindings.findChildViewById(rootView, id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.iv_scalp;
      AppCompatImageView ivScalp = ViewBindings.findChildViewById(rootView, id);
      if (ivScalp == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_file_xj;
      ShapeLinearLayout llFileXj = ViewBindings.findChildViewById(rootView, id);
      if (llFileXj == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_file_list;
      AppCompatTextView tvFileList = ViewBindings.findChildViewById(rootView, id);
      if (tvFileList == null) {
        break missingId;
      }

      id = R.id.tv_jk;
      AppCompatTextView tvJk = ViewBindings.findChildViewById(rootView, id);
      if (tvJk == null) {
        break missingId;
      }

      id = R.id.tv_jk_code;
      AppCompatTextView tvJkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvJkCode == null) {
        break missingId;
      }

      id = R.id.tv_jk_l;
      AppCompatTextView tvJkL = ViewBindings.findChildViewById(rootView, id);
      if (tvJkL == null) {
        break missingId;
      }

      id = R.id.tv_qc;
      AppCompatTextView tvQc = ViewBindings.findChildViewById(rootView, id);
      if (tvQc == null) {
        break missingId;
      }

      id = R.id.tv_qc_l;
      AppCompatTextView tvQcL = ViewBindings.findChildViewById(rootView, id);
      if (tvQcL == null) {
        break missingId;
      }

      id = R.id.tv_scalp_l;
      AppCompatTextView tvScalpL = ViewBindings.findChildViewById(rootView, id);
      if (tvScalpL == null) {
        break missingId;
      }

      id = R.id.tv_scalp_text;
      AppCompatTextView tvScalpText = ViewBindings.findChildViewById(rootView, id);
      if (tvScalpText == null) {
        break missingId;
      }

      id = R.id.tv_store_id;
      AppCompatTextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have returned non-null.
      return new SkActivityMainBinding((ConstraintLayout) rootView, clJk, clQc, clScalp, ivIcon,
          ivJk, ivQc, ivScalp, ivScan, ivSet, llFileXj, topBg, tvFileList, tvJk, tvJkCode, tvJkL,
          tvQc, tvQcL, tvScalpL, tvScalpText, tvStoreId, tvStoreName);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

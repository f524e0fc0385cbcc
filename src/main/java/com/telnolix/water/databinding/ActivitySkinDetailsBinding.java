/*
 * Binds the activity_skin_details layout to typed fields. The layout is a ConstraintLayout with a
 * title frame, a RecyclerView, a ViewPager2, two ShapeConstraintLayout panels and several image
 * and text views. inflate produces the tree and bind resolves twelve ids in a fixed order,
 * throwing NullPointerException on the first that is absent. The returned object only holds
 * references: nothing here sets adapters on rvPart or vp or attaches any listeners.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivitySkinDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivRlIcon;

  /**
   * rvPart and vp arrive without adapters. A ViewPager2 shows no pages until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final ShapeConstraintLayout sclRefresh;

  @NonNull
  public final ShapeConstraintLayout sclReport;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor takes the root plus twelve views in the order bind finds them. Adding a view
   * to the layout therefore means adding a field, a parameter here and a lookup in bind.
   */
  private ActivitySkinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivR,
      @NonNull ImageView ivRlIcon, @NonNull RecyclerView rvPart,
      @NonNull ShapeConstraintLayout sclRefresh, @NonNull ShapeConstraintLayout sclReport,
      @NonNull ImageView topBg, @NonNull TextView tvR, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivR = ivR;
    this.ivRlIcon = ivRlIcon;
    this.rvPart = rvPart;
    this.sclRefresh = sclRefresh;
    this.sclReport = sclReport;
    this.topBg = topBg;
    this.tvR = tvR;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout's own root, which bind then casts to
    // ConstraintLayout. Inflating straight into the parent would return the parent instead.
    View root = inflater.inflate(R.layout.activity_skin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step reassigns id before its lookup, so the value left in id on an early exit is the
    // one that failed. For example, if every view up to scl_refresh is present but scl_report is
    // absent, the message names scl_report.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_rl_icon;
      ImageView ivRlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRlIcon == null) {
        break missingId;
      }

      id = R.id.rv_part;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.scl_refresh;
      ShapeConstraintLayout sclRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sclRefresh == null) {
        break missingId;
      }

      id = R.id.scl_report;
      ShapeConstraintLayout sclReport = ViewBindings.findChildViewById(rootView, id);
      if (sclReport == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivitySkinDetailsBinding((ConstraintLayout) rootView, flTitle, ivBack, ivR,
          ivRlIcon, rvPart, sclRefresh, sclReport, topBg, tvR, tvTime, tvTitle, vp);
    }
    // The root's Resources turn the integer id back into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

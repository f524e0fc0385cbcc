/*
 * Binds the activity_r_test layout, a ConstraintLayout root with a ViewPager2, a Button, a title
 * FrameLayout and two ImageViews. Control runs from either inflate overload into bind, which
 * checks the five ids in a fixed order. Success yields a holder of the found views in final
 * fields; failure throws a NullPointerException naming the first missing id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dj.water.R;

public final class ActivityRTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the ViewPager2 reference is stored; nothing here sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView topBg;

  /**
   * Private; bind passes the found views in the same order as the fields.
   */
  private ActivityRTestBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 banner,
      @NonNull Button btnNext, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is null and attachToParent is true, parent.addView throws, so callers must pass a
   * parent whenever they ask to attach.
   */
  @NonNull
  public static ActivityRTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_r_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order banner, btn_next, fl_title, iv_back, top_bg. On failure, id holds
   * the one just tried, and that id is reported.
   */
  @NonNull
  public static ActivityRTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner;
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new ActivityRTestBinding((ConstraintLayout) rootView, banner, btnNext, flTitle, ivBack,
          topBg);
    }
    // The message uses the resource name rather than the raw integer, so it shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the user details screen typed access to nine views inside a ConstraintLayout root. The
 * inflate methods create the tree from its layout resource and then call bind. bind checks the
 * required ids in a fixed order, builds the binding once all of them are found, and otherwise
 * throws a NullPointerException naming the first missing id. The fields are final, so a binding
 * always describes the tree it was built from.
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
import com.telnolix.water.customview.tab.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts to it only after all nine lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadEd;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ShapeRelativeLayout layoutHead;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  /**
   * Reached only through bind, so every reference it stores is non-null.
   */
  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadEd, @NonNull ImageView ivSex, @NonNull ImageView ivTake,
      @NonNull ShapeRelativeLayout layoutHead, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadEd = ivHeadEd;
    this.ivSex = ivSex;
    this.ivTake = ivTake;
    this.layoutHead = layoutHead;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for the root's LayoutParams. Setting attachToParent to true also adds the
   * root to that parent, so the parent must not be null in that case.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the root itself, so the explicit
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so when a lookup fails and the block exits, id names
    // the absent view. For example, a tree missing tv_time exits with id = R.id.tv_time, and
    // user_name is never searched for.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_ed;
      ImageView ivHeadEd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadEd == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ShapeRelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The root cast happens last, so a missing
      // child is reported before a root of the wrong type.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, ivHead, ivHeadEd, ivSex,
          ivTake, layoutHead, tabLayout, titleBar, tvTime, userName);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point
    // straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_r_test2 layout: a ConstraintLayout root with a title FrameLayout, a
 * SubsamplingScaleImageView and two ImageViews. The steps match the other bindings here: inflate
 * unattached, optionally add the root to parent, then look up all four ids. The lookup either
 * builds the binding or throws for the first missing id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dj.water.R;

public final class ActivityRTest2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Typed as SubsamplingScaleImageView; the view with id iv must be of that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView topBg;

  /**
   * Reached only through bind, once all four lookups have succeeded.
   */
  private ActivityRTest2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull SubsamplingScaleImageView iv, @NonNull ImageView ivBack, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.iv = iv;
    this.ivBack = ivBack;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so inflate does not resolve the root element's layout attributes
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_r_test2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRTest2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      SubsamplingScaleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      return new ActivityRTest2Binding((ConstraintLayout) rootView, flTitle, iv, ivBack, topBg);
    }
    // Example: with fl_title and iv found but iv_back missing, id is R.id.iv_back here and the
    // message ends with id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sk_activity_take layout, a ConstraintLayout root, to eight typed fields, including a
 * FragmentContainerView and a StepView. Both inflate overloads inflate the layout and end in bind,
 * which resolves each view by id in field order. bind throws a NullPointerException naming the
 * first id it cannot find, and otherwise builds the instance through the private constructor.
 * getRoot returns the stored root.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.shuhart.stepview.StepView;

public final class SkActivityTakeBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  /**
   * Typed as FragmentContainerView, so fl_content must be that class or a subclass; another class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final FragmentContainerView flContent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * A StepView from the imported step-view library, bound from step_view.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final ShapeFrameLayout stepfl;

  /**
   * Looked up by top_bg within this root only, so it is a different view from the top_bg of
   * another layout's binding.
   */
  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvTitle;

  private SkActivityTakeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnNext,
      @NonNull FragmentContainerView flContent, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull StepView stepView, @NonNull ShapeFrameLayout stepfl,
      @NonNull ImageView topBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContent = flContent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.stepView = stepView;
    this.stepfl = stepfl;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkActivityTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkActivityTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sk_activity_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkActivityTakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Breaks out at the first absent view with id set to it; if both step_view and tv_title are
    // missing, only step_view is reported.
    missingId: {
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepfl;
      ShapeFrameLayout stepfl = ViewBindings.findChildViewById(rootView, id);
      if (stepfl == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all eight views were found; the argument order must match the
      // constructor's, since topBg and ivBack share the ImageView type.
      return new SkActivityTakeBinding((ConstraintLayout) rootView, btnNext, flContent, flTitle,
          ivBack, stepView, stepfl, topBg, tvTitle);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_report layout: a ConstraintLayout root holding an image view, two
 * LinearLayout groups, a TitleBar, two ShapeTextViews and four text views. The inflate overloads
 * produce the root without attaching it, add it to parent on request, then hand it to bind. bind
 * checks all ten ids in declared order and throws, naming the first one absent. Otherwise it
 * passes the ten views to the private constructor, which stores them in final fields.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts rootView to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRadio;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvBottomProgram;

  @NonNull
  public final ShapeTextView tvBottomProject;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvScalp;

  @NonNull
  public final AppCompatTextView tvWater;

  /**
   * Argument order matches the lookup order in bind.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutRadio, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvBottomProgram, @NonNull ShapeTextView tvBottomProject,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvScalp, @NonNull AppCompatTextView tvWater) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutRadio = layoutRadio;
    this.titleBar = titleBar;
    this.tvBottomProgram = tvBottomProgram;
    this.tvBottomProject = tvBottomProject;
    this.tvDate = tvDate;
    this.tvPosition = tvPosition;
    this.tvScalp = tvScalp;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root element's layout attributes
    // are not resolved at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. This keeps the return
    // value the inflated root, which bind needs for its cast and its lookups.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_radio;
      LinearLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      // Uses the camel-case id R.id.titleBar, so renaming that id in the layout requires the same
      // change here.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_program;
      ShapeTextView tvBottomProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomProgram == null) {
        break missingId;
      }

      id = R.id.tv_bottom_project;
      ShapeTextView tvBottomProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomProject == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_scalp;
      AppCompatTextView tvScalp = ViewBindings.findChildViewById(rootView, id);
      if (tvScalp == null) {
        break missingId;
      }

      id = R.id.tv_water;
      AppCompatTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, ivIcon, layoutBottom,
          layoutRadio, titleBar, tvBottomProgram, tvBottomProject, tvDate, tvPosition, tvScalp,
          tvWater);
    }
    // Example: if iv_icon through tv_date are found but tv_position is not, the block is left with
    // id equal to R.id.tv_position, and the message ends with id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

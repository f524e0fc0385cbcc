/*
 * Wraps the view tree of the USB mirror and video screen so callers reach sixteen of its views
 * through final fields instead of repeated id lookups. Both inflate methods build the tree from
 * the layout resource and pass its root to bind. bind looks up each child by id, stops at the
 * first one it cannot find, and reports that id's resource name in a NullPointerException. Once
 * built, an instance never changes, and every field points into the tree returned by getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.ExpandView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;

public final class ActivityUsbMirrorVideoBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to FrameLayout, so a root of any other type
   * fails with ClassCastException when the lookups reach that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ExpandView expandView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDg;

  /**
   * This is the same object as rootView. bind assigns the root itself rather than searching for
   * it, because findChildViewById only searches below the root.
   */
  @NonNull
  public final FrameLayout layoutTake;

  @NonNull
  public final LinearLayout layoutTakeVideo;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A ViewStub replaces itself in the tree when it is inflated. After that, this field still holds
   * the detached stub, not the inflated view.
   */
  @NonNull
  public final ViewStub stubLoading;

  @NonNull
  public final ViewStub stubLoadingFailure;

  @NonNull
  public final ShapeTextView takeTitle;

  @NonNull
  public final AspectRatioTextureView textureView;

  @NonNull
  public final ShapeTextView tvTake;

  @NonNull
  public final ShapeTextView tvVideo;

  @NonNull
  public final ShapeView viewBottom;

  @NonNull
  public final ShapeView viewTop;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityUsbMirrorVideoBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ExpandView expandView,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDg, @NonNull FrameLayout layoutTake,
      @NonNull LinearLayout layoutTakeVideo, @NonNull LinearLayout layoutTop,
      @NonNull ViewStub stubLoading, @NonNull ViewStub stubLoadingFailure,
      @NonNull ShapeTextView takeTitle, @NonNull AspectRatioTextureView textureView,
      @NonNull ShapeTextView tvTake, @NonNull ShapeTextView tvVideo, @NonNull ShapeView viewBottom,
      @NonNull ShapeView viewTop) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.expandView = expandView;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivDg = ivDg;
    this.layoutTake = layoutTake;
    this.layoutTakeVideo = layoutTakeVideo;
    this.layoutTop = layoutTop;
    this.stubLoading = stubLoading;
    this.stubLoadingFailure = stubLoadingFailure;
    this.takeTitle = takeTitle;
    this.textureView = textureView;
    this.tvTake = tvTake;
    this.tvVideo = tvVideo;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the FrameLayout that was handed to bind, which is also the object in layoutTake.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are dropped until the caller attaches it.
   */
  @NonNull
  public static ActivityUsbMirrorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsbMirrorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // left to the next step so the root is added exactly once.
    View root = inflater.inflate(R.layout.activity_usb_mirror_video, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order and returns a binding only if every
   * required view is present.
   */
  @NonNull
  public static ActivityUsbMirrorVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches. Breaking out of this block therefore leaves id
    // naming the first missing view. For example, if iv_back is absent, the block exits with id =
    // R.id.iv_back and the lookups after it never run.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.expandView;
      ExpandView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dg;
      AppCompatImageView ivDg = ViewBindings.findChildViewById(rootView, id);
      if (ivDg == null) {
        break missingId;
      }

      // There is no lookup here, so layoutTake can never be the view reported as missing.
      FrameLayout layoutTake = (FrameLayout) rootView;

      id = R.id.layout_take_video;
      LinearLayout layoutTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeVideo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.stub_loading;
      ViewStub stubLoading = ViewBindings.findChildViewById(rootView, id);
      if (stubLoading == null) {
        break missingId;
      }

      id = R.id.stub_loading_failure;
      ViewStub stubLoadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (stubLoadingFailure == null) {
        break missingId;
      }

      id = R.id.take_title;
      ShapeTextView takeTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeTitle == null) {
        break missingId;
      }

      id = R.id.textureView;
      AspectRatioTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_take;
      ShapeTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_video;
      ShapeTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ShapeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      ShapeView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityUsbMirrorVideoBinding((FrameLayout) rootView, chronometer, expandView,
          ivAction, ivBack, ivDg, layoutTake, layoutTakeVideo, layoutTop, stubLoading,
          stubLoadingFailure, takeTitle, textureView, tvTake, tvVideo, viewBottom, viewTop);
    }
    // Converts the numeric id into its full package:type/entry name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

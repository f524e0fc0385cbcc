/*
 * Binds the activity_sdk_video layout to typed fields. The layout is a FrameLayout holding a
 * TextureView, a Chronometer, image views, ShapeTextView labels, ShapeViews, an ExpandView and two
 * ViewStubs for loading states. inflate builds the view tree and hands it to bind. bind resolves
 * sixteen child ids in a fixed order and throws on the first one that is absent. layoutTake is
 * never looked up: it is the root itself, so the binding holds seventeen public views but searches
 * for only sixteen.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class ActivitySdkVideoBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView ivDl;

  /**
   * This is the same object as rootView, because bind assigns the root to it instead of finding a
   * child. getRoot() and layoutTake are therefore interchangeable, and changing the visibility or
   * size of one changes the other.
   */
  @NonNull
  public final FrameLayout layoutTake;

  @NonNull
  public final LinearLayout layoutTakeVideo;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * stubLoading and stubLoadingFailure start unexpanded. After ViewStub.inflate the stub leaves
   * the hierarchy, so the view on screen is the one inflate returns, not this field.
   */
  @NonNull
  public final ViewStub stubLoading;

  @NonNull
  public final ViewStub stubLoadingFailure;

  @NonNull
  public final ShapeTextView takeTitle;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ShapeTextView tvTake;

  @NonNull
  public final ShapeTextView tvVideo;

  @NonNull
  public final ShapeView viewBottom;

  @NonNull
  public final ShapeView viewTop;

  private ActivitySdkVideoBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ExpandView expandView,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDg, @NonNull AppCompatImageView ivDl,
      @NonNull FrameLayout layoutTake, @NonNull LinearLayout layoutTakeVideo,
      @NonNull LinearLayout layoutTop, @NonNull ViewStub stubLoading,
      @NonNull ViewStub stubLoadingFailure, @NonNull ShapeTextView takeTitle,
      @NonNull TextureView textureView, @NonNull ShapeTextView tvTake,
      @NonNull ShapeTextView tvVideo, @NonNull ShapeView viewBottom, @NonNull ShapeView viewTop) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.expandView = expandView;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivDg = ivDg;
    this.ivDl = ivDl;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException. If
    // attachToParent is false, nothing attaches the root, so the caller must place getRoot() in a
    // hierarchy, for example with setContentView.
    View root = inflater.inflate(R.layout.activity_sdk_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id set
    // to the failing view's id. For example, if iv_action is found but iv_back is absent, id
    // equals R.id.iv_back and the exception message ends with that view's resource name.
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

      id = R.id.iv_dl;
      AppCompatImageView ivDl = ViewBindings.findChildViewById(rootView, id);
      if (ivDl == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView and never matches rootView itself. If the root is not a FrameLayout, this cast
      // throws ClassCastException before the remaining lookups run.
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
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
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

      // This cast of rootView repeats the one that produced layoutTake, so the first argument and
      // layoutTake are the same reference.
      return new ActivitySdkVideoBinding((FrameLayout) rootView, chronometer, expandView, ivAction,
          ivBack, ivDg, ivDl, layoutTake, layoutTakeVideo, layoutTop, stubLoading,
          stubLoadingFailure, takeTitle, textureView, tvTake, tvVideo, viewBottom, viewTop);
    }
    // getResourceName returns the package-qualified name ending in id/ and the entry name. The
    // exception message therefore points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

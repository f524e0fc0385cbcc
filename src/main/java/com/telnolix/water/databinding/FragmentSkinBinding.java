/*
 * Binds the fragment_skin layout, a FrameLayout root holding a TextureView, a Chronometer, an
 * ExpandView and several image, text and shape views. inflate builds the tree, and bind resolves
 * eleven children by id in field order, throwing with the name of the first one missing.
 * layoutTake is not a child but the root itself, so it and getRoot share one instance.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ExpandView expandView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivDg;

  /**
   * This is the same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutTake;

  @NonNull
  public final LinearLayout layoutTakeVideo;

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

  /**
   * The constructor is private. bind passes the root twice: once as rootView and once as
   * layoutTake.
   */
  private FragmentSkinBinding(@NonNull FrameLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ExpandView expandView, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivDg, @NonNull FrameLayout layoutTake,
      @NonNull LinearLayout layoutTakeVideo, @NonNull ShapeTextView takeTitle,
      @NonNull TextureView textureView, @NonNull ShapeTextView tvTake,
      @NonNull ShapeTextView tvVideo, @NonNull ShapeView viewBottom, @NonNull ShapeView viewTop) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.expandView = expandView;
    this.ivAction = ivAction;
    this.ivDg = ivDg;
    this.layoutTake = layoutTake;
    this.layoutTakeVideo = layoutTakeVideo;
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
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind needs
    // because it casts its argument to FrameLayout. attachToParent true therefore requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the error path, with id still holding
    // the failed lookup's id, so at most one missing view is named per call.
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

      id = R.id.iv_dg;
      AppCompatImageView ivDg = ViewBindings.findChildViewById(rootView, id);
      if (ivDg == null) {
        break missingId;
      }

      // At this point id still holds iv_dg's id, but no break follows before id is reassigned, so
      // a failure is never reported under the wrong name. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout layoutTake = (FrameLayout) rootView;

      id = R.id.layout_take_video;
      LinearLayout layoutTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeVideo == null) {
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

      // layoutTake and the first argument are the same cast root, so calls made through either
      // field act on one view.
      return new FragmentSkinBinding((FrameLayout) rootView, chronometer, expandView, ivAction,
          ivDg, layoutTake, layoutTakeVideo, takeTitle, textureView, tvTake, tvVideo, viewBottom,
          viewTop);
    }
    // This is reached only by a break, so the reported id is always one of the eleven looked-up
    // ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

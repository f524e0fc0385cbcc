/*
 * Wraps the take_step_2 layout, exposing its ConstraintLayout root and twelve child views as typed
 * final fields. Either inflate method inflates the layout and hands the result to bind, and
 * callers holding an already-inflated view call bind directly. bind looks up each required ID and
 * constructs the object only when all are found, so no field of a built instance is null. getRoot
 * returns the top-level view that a host adds to the screen.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;

/**
 * Each field is assigned once in the private constructor, and bind is the only place that
 * constructor is called.
 */
public final class TakeStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final ShapeRadioButton checkTake;

  @NonNull
  public final ShapeRadioButton checkVideo;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView chronometerIv;

  @NonNull
  public final LinearLayout chronometerLl;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTake;

  @NonNull
  public final ShapeRadioGroup rgMode;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final AppCompatTextView textLed;

  @NonNull
  public final CardView textureView;

  private TakeStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull ShapeRadioButton checkTake,
      @NonNull ShapeRadioButton checkVideo, @NonNull Chronometer chronometer,
      @NonNull ImageView chronometerIv, @NonNull LinearLayout chronometerLl,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivTake,
      @NonNull ShapeRadioGroup rgMode, @NonNull RecyclerView rl, @NonNull AppCompatTextView textLed,
      @NonNull CardView textureView) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.checkTake = checkTake;
    this.checkVideo = checkVideo;
    this.chronometer = chronometer;
    this.chronometerIv = chronometerIv;
    this.chronometerLl = chronometerLl;
    this.ivIcon = ivIcon;
    this.ivTake = ivTake;
    this.rgMode = rgMode;
    this.rl = rl;
    this.textLed = textLed;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params from the root's layout_ attributes,
    // so whatever container later adds the view supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false so the call returns the inflated root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.take_step_2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeStep2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // failing ID because it is assigned just before each lookup. For example, if both check_take
    // and rl are absent, the break happens at check_take, so only check_take is reported.
    missingId: {
      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.check_take;
      ShapeRadioButton checkTake = ViewBindings.findChildViewById(rootView, id);
      if (checkTake == null) {
        break missingId;
      }

      id = R.id.check_video;
      ShapeRadioButton checkVideo = ViewBindings.findChildViewById(rootView, id);
      if (checkVideo == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.chronometer_iv;
      ImageView chronometerIv = ViewBindings.findChildViewById(rootView, id);
      if (chronometerIv == null) {
        break missingId;
      }

      id = R.id.chronometer_ll;
      LinearLayout chronometerLl = ViewBindings.findChildViewById(rootView, id);
      if (chronometerLl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_take;
      AppCompatImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      ShapeRadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text_led;
      AppCompatTextView textLed = ViewBindings.findChildViewById(rootView, id);
      if (textLed == null) {
        break missingId;
      }

      id = R.id.textureView;
      CardView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new TakeStep2Binding((ConstraintLayout) rootView, cameraContainer, checkTake,
          checkVideo, chronometer, chronometerIv, chronometerLl, ivIcon, ivTake, rgMode, rl,
          textLed, textureView);
    }
    // getResourceName yields the full package:type/entry form, so an absent chronometer produces a
    // message ending in id/chronometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

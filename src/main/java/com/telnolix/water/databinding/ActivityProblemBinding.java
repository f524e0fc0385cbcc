/*
 * Gives typed access to the views of the activity_problem layout: a LinearLayout root holding five
 * image views, a TitleBar, five text views and a ShapeTextView. Both inflate overloads end in
 * bind. bind looks up each required id in a fixed order and either builds the binding from the
 * twelve views it found or throws, naming the first id it could not find. Every field is final and
 * is set once by the private constructor that bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds one reference per required view, so callers reach each view through a field instead of
 * repeating the lookup.
 */
public final class ActivityProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icWx;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent0End;

  @NonNull
  public final AppCompatTextView tvContent0Start;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText21;

  @NonNull
  public final ShapeTextView tvWx;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityProblemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icWx,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivWifi,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContent0End,
      @NonNull AppCompatTextView tvContent0Start, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2, @NonNull AppCompatTextView tvText21,
      @NonNull ShapeTextView tvWx) {
    this.rootView = rootView;
    this.icWx = icWx;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivRecord = ivRecord;
    this.ivWifi = ivWifi;
    this.titleBar = titleBar;
    this.tvContent0End = tvContent0End;
    this.tvContent0Start = tvContent0Start;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText21 = tvText21;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving the add to
    // the next step. bind therefore always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ic_wx;
      AppCompatImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_0_end;
      AppCompatTextView tvContent0End = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0End == null) {
        break missingId;
      }

      id = R.id.tv_content_0_start;
      AppCompatTextView tvContent0Start = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0Start == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_2_1;
      AppCompatTextView tvText21 = ViewBindings.findChildViewById(rootView, id);
      if (tvText21 == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      ShapeTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new ActivityProblemBinding((LinearLayout) rootView, icWx, ivCamera, ivLocation,
          ivRecord, ivWifi, titleBar, tvContent0End, tvContent0Start, tvText1, tvText2, tvText21,
          tvWx);
    }
    // Example: if ic_wx through iv_wifi are found but titleBar is not, id still holds
    // R.id.titleBar here, so the message ends with id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

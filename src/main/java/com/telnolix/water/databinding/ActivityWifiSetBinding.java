/*
 * Binds the activity_wifi_set layout to typed fields. inflate builds the view tree, bind finds
 * eleven required children under a ConstraintLayout root, and the private constructor stores them
 * so callers reach each view without repeated lookups. Both inflate paths end in bind, so a layout
 * missing any expected id fails at creation with a NullPointerException that names that id, rather
 * than leaving a null field.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

/**
 * Instances come only from inflate or bind, because the constructor is private; each public field
 * is final and set once.
 */
public final class ActivityWifiSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUsb;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ShapeButton sbUsb;

  @NonNull
  public final ShapeButton sbWifi;

  @NonNull
  public final ShapeLinearLayout sllTab;

  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final AppCompatTextView tvLjHint;

  @NonNull
  public final ShapeButton tvManual;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvScan;

  private ActivityWifiSetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flUsb,
      @NonNull AppCompatImageView ivWifi, @NonNull LinearLayout layoutTitle,
      @NonNull ShapeButton sbUsb, @NonNull ShapeButton sbWifi, @NonNull ShapeLinearLayout sllTab,
      @NonNull AppCompatImageView tvClose, @NonNull AppCompatTextView tvLjHint,
      @NonNull ShapeButton tvManual, @NonNull AppCompatTextView tvPrompt,
      @NonNull AppCompatTextView tvScan) {
    this.rootView = rootView;
    this.flUsb = flUsb;
    this.ivWifi = ivWifi;
    this.layoutTitle = layoutTitle;
    this.sbUsb = sbUsb;
    this.sbWifi = sbWifi;
    this.sllTab = sllTab;
    this.tvClose = tvClose;
    this.tvLjHint = tvLjHint;
    this.tvManual = tvManual;
    this.tvPrompt = tvPrompt;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a container's layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params.
    // Attaching is done by hand below so that root stays the layout's own root, not the parent,
    // which inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_wifi_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out past the return while id still holds the id being looked up.
    // For example, if sb_usb is found but sb_wifi is not, id equals R.id.sb_wifi when control
    // reaches the throw.
    missingId: {
      id = R.id.fl_usb;
      FrameLayout flUsb = ViewBindings.findChildViewById(rootView, id);
      if (flUsb == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.sb_usb;
      ShapeButton sbUsb = ViewBindings.findChildViewById(rootView, id);
      if (sbUsb == null) {
        break missingId;
      }

      id = R.id.sb_wifi;
      ShapeButton sbWifi = ViewBindings.findChildViewById(rootView, id);
      if (sbWifi == null) {
        break missingId;
      }

      id = R.id.sll_tab;
      ShapeLinearLayout sllTab = ViewBindings.findChildViewById(rootView, id);
      if (sllTab == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_lj_hint;
      AppCompatTextView tvLjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLjHint == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      ShapeButton tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast needs the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityWifiSetBinding((ConstraintLayout) rootView, flUsb, ivWifi, layoutTitle,
          sbUsb, sbWifi, sllTab, tvClose, tvLjHint, tvManual, tvPrompt, tvScan);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

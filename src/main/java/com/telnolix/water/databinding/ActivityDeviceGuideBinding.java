/*
 * Gives typed access to the activity_device_guide layout: a root LinearLayout plus two child
 * views. The inflate overloads feed an inflated root into bind. bind builds the object only once
 * both children are found, so both fields are always set. Otherwise it throws a
 * NullPointerException naming the ID that was missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ActivityDeviceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAddDevice;

  @NonNull
  public final ShapeFrameLayout layoutAddDevice;

  /**
   * Private, so instances exist only through bind, after both lookups succeeded.
   */
  private ActivityDeviceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAddDevice, @NonNull ShapeFrameLayout layoutAddDevice) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.layoutAddDevice = layoutAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_device_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id tracks the current lookup. If iv_add_device is found but layout_add_device is not, id is
    // left at layout_add_device when the block is exited.
    missingId: {
      id = R.id.iv_add_device;
      ShapeableImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.layout_add_device;
      ShapeFrameLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceGuideBinding((LinearLayout) rootView, ivAddDevice, layoutAddDevice);
    }
    // Turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

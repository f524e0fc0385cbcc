/*
 * Gives typed access to the views of the activity_device_calibrate layout: a root LinearLayout
 * plus seven child views held in final fields. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind. bind
 * looks up every child by ID before it calls the private constructor, so any instance a caller
 * holds has all fields set. A missing child instead ends in a NullPointerException naming that ID.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public final class ActivityDeviceCalibrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCalibration;

  @NonNull
  public final ShapeableImageView icDeviceBlueLed;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatTextView tvDeviceConnect;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final AppCompatTextView tvOperateTwo;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private ActivityDeviceCalibrateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnCalibration, @NonNull ShapeableImageView icDeviceBlueLed,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatTextView tvDeviceConnect,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceNumber,
      @NonNull AppCompatTextView tvOperateTwo) {
    this.rootView = rootView;
    this.btnCalibration = btnCalibration;
    this.icDeviceBlueLed = icDeviceBlueLed;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvOperateTwo = tvOperateTwo;
  }

  /**
   * Returns the same object bind received and cast, so adding it to a window or parent shows every
   * view held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, yet inflate returns
    // the layout root rather than parent, which is what bind expects. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_device_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCalibrateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first ID not found.
    // For example, if btn_calibration is found but ic_device_blue_led is not, the five later
    // lookups are skipped and the message names ic_device_blue_led.
    missingId: {
      id = R.id.btn_calibration;
      ShapeButton btnCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibration == null) {
        break missingId;
      }

      id = R.id.ic_device_blue_led;
      ShapeableImageView icDeviceBlueLed = ViewBindings.findChildViewById(rootView, id);
      if (icDeviceBlueLed == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_connect;
      AppCompatTextView tvDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      AppCompatTextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_operate_two;
      AppCompatTextView tvOperateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTwo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDeviceCalibrateBinding((LinearLayout) rootView, btnCalibration,
          icDeviceBlueLed, ivDeviceIcon, tvDeviceConnect, tvDeviceName, tvDeviceNumber,
          tvOperateTwo);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

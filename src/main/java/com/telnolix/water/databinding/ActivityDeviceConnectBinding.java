/*
 * Gives typed access to the views of the activity_device_connect layout: a root LinearLayout and
 * eight child views in final fields. Both inflate overloads inflate that layout and hand the root
 * to bind, which can also be called on a root inflated elsewhere. bind resolves the eight IDs one
 * by one and builds the object only when all are present, so a held instance never has a null
 * field. When a lookup fails, no object is made and a NullPointerException names the missing ID.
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

public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnStartDetect;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final ShapeableImageView ivDeviceLed;

  @NonNull
  public final AppCompatTextView tvDeviceBlueTitle;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final AppCompatTextView tvManual;

  @NonNull
  public final AppCompatTextView tvNewDevice;

  /**
   * Private: bind is the single caller, and it passes views it has already checked for null.
   */
  private ActivityDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnStartDetect, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull ShapeableImageView ivDeviceLed, @NonNull AppCompatTextView tvDeviceBlueTitle,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceNumber,
      @NonNull AppCompatTextView tvManual, @NonNull AppCompatTextView tvNewDevice) {
    this.rootView = rootView;
    this.btnStartDetect = btnStartDetect;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceLed = ivDeviceLed;
    this.tvDeviceBlueTitle = tvDeviceBlueTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvManual = tvManual;
    this.tvNewDevice = tvNewDevice;
  }

  /**
   * Hands back the LinearLayout bind was given, the parent of every field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so inflate returns the layout root for
    // bind, not parent. Attaching happens just below, and only if asked. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup and left in place on break, so after the block it holds the ID
    // that was not found. For example, with btn_start_detect present and iv_device_icon absent,
    // the loop stops at the second step and the remaining six lookups never run.
    missingId: {
      id = R.id.btn_start_detect;
      ShapeButton btnStartDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetect == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_led;
      ShapeableImageView ivDeviceLed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLed == null) {
        break missingId;
      }

      id = R.id.tv_device_blue_title;
      AppCompatTextView tvDeviceBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlueTitle == null) {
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

      id = R.id.tv_manual;
      AppCompatTextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_new_device;
      AppCompatTextView tvNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDevice == null) {
        break missingId;
      }

      // Only reached after all eight views were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityDeviceConnectBinding((LinearLayout) rootView, btnStartDetect, ivDeviceIcon,
          ivDeviceLed, tvDeviceBlueTitle, tvDeviceName, tvDeviceNumber, tvManual, tvNewDevice);
    }
    // Resolves the int ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_device layout, rooted in an EasySwipeMenuLayout, to ten public final view fields.
 * The inflate overloads create the view tree and delegate to bind. bind resolves every child by
 * resource ID, one after another, and builds the object only when all ten are present. A missing
 * view aborts binding with a NullPointerException that carries the resource name of the first
 * absent ID. The binding keeps no other state, so a new instance is needed for each inflated or
 * recycled root.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivDeviceDelete;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivDeviceQrCode;

  @NonNull
  public final AppCompatImageView ivDeviceWater;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final AppCompatTextView tvDeviceTime;

  /**
   * Private, because bind is the only path that guarantees every argument is non-null before
   * storing it.
   */
  private ItemDeviceBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivDeviceDelete, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull AppCompatImageView ivDeviceQrCode, @NonNull AppCompatImageView ivDeviceWater,
      @NonNull ImageView ivTime, @NonNull LinearLayout right, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceNumber, @NonNull AppCompatTextView tvDeviceTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivDeviceDelete = ivDeviceDelete;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivDeviceWater = ivDeviceWater;
    this.ivTime = ivTime;
    this.right = right;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceTime = tvDeviceTime;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToParent is applied
    // separately. A true flag requires a non-null parent, or the addView call below fails.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break always leaves it pointing at the view
    // that was not found. Later lookups never run once one fails.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups follow the field order. If both iv_device_delete and tv_device_time are absent,
      // only iv_device_delete is reported.
      id = R.id.iv_device_delete;
      AppCompatImageView ivDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDelete == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_qrCode;
      AppCompatImageView ivDeviceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceQrCode == null) {
        break missingId;
      }

      id = R.id.iv_device_water;
      AppCompatImageView ivDeviceWater = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceWater == null) {
        break missingId;
      }

      id = R.id.iv_time;
      // findChildViewById returns a generic type, so a view in the layout whose class does not
      // match the declared field type fails with ClassCastException at this assignment rather than
      // with the missing-view error.
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      id = R.id.tv_device_time;
      AppCompatTextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups search only descendants. A
      // root that is not an EasySwipeMenuLayout throws ClassCastException.
      return new ItemDeviceBinding((EasySwipeMenuLayout) rootView, content, ivDeviceDelete,
          ivDeviceIcon, ivDeviceQrCode, ivDeviceWater, ivTime, right, tvDeviceName, tvDeviceNumber,
          tvDeviceTime);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

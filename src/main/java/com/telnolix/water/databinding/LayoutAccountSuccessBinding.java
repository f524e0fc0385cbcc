/*
 * Gives typed access to the layout_account_success layout: a RelativeLayout root and eight
 * children, namely a ShapeButton, an AppCompatImageView, a ShapeableImageView and five
 * AppCompatTextViews. The inflate overloads only create the root and pass it to bind. bind
 * searches for the eight ids one after another and builds a binding only when all are found. Every
 * field is final and set once in the private constructor, so a returned binding never lacks a
 * view.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public final class LayoutAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnDetect;

  @NonNull
  public final AppCompatImageView icFileBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCancelDetect;

  @NonNull
  public final AppCompatTextView tvFileId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreTime;

  private LayoutAccountSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnDetect, @NonNull AppCompatImageView icFileBg,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvCancelDetect,
      @NonNull AppCompatTextView tvFileId, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreTime) {
    this.rootView = rootView;
    this.btnDetect = btnDetect;
    this.icFileBg = icFileBg;
    this.ivAvatar = ivAvatar;
    this.tvCancelDetect = tvCancelDetect;
    this.tvFileId = tvFileId;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvStoreTime = tvStoreTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific LayoutParams and
    // still returns the root, not parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is btn_detect, ic_file_bg, iv_avatar, tv_cancel_detect, tv_file_id,
    // tv_name, tv_store_name, tv_store_time, and id is overwritten before each lookup. If only
    // iv_avatar is absent, the first two lookups succeed, the third breaks, the message names
    // iv_avatar and the last five ids are never searched.
    missingId: {
      id = R.id.btn_detect;
      ShapeButton btnDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnDetect == null) {
        break missingId;
      }

      id = R.id.ic_file_bg;
      AppCompatImageView icFileBg = ViewBindings.findChildViewById(rootView, id);
      if (icFileBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_detect;
      AppCompatTextView tvCancelDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDetect == null) {
        break missingId;
      }

      id = R.id.tv_file_id;
      AppCompatTextView tvFileId = ViewBindings.findChildViewById(rootView, id);
      if (tvFileId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_time;
      AppCompatTextView tvStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAccountSuccessBinding((RelativeLayout) rootView, btnDetect, icFileBg,
          ivAvatar, tvCancelDetect, tvFileId, tvName, tvStoreName, tvStoreTime);
    }
    // The name is looked up only on this failure path; getResourceName gives the full
    // package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_update_layout layout, so callers read fields
 * instead of searching the view tree. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by id and builds the object only if every one is
 * found. A caller that already has the inflated view can call bind directly.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout. bind casts the view it is given to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView updateCancel;

  @NonNull
  public final TextView updateConfirm;

  @NonNull
  public final AppCompatTextView updateFeature;

  @NonNull
  public final AppCompatImageView updateImg;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView upgradeInfo;

  private DialogUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView updateCancel, @NonNull TextView updateConfirm,
      @NonNull AppCompatTextView updateFeature, @NonNull AppCompatImageView updateImg,
      @NonNull TextView updateTitle, @NonNull TextView upgradeInfo) {
    this.rootView = rootView;
    this.updateCancel = updateCancel;
    this.updateConfirm = updateConfirm;
    this.updateFeature = updateFeature;
    this.updateImg = updateImg;
    this.updateTitle = updateTitle;
    this.upgradeInfo = upgradeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the parent only supplies
    // layout params. Passing attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, so reaching the
    // return means all six views were found. Lookups run in the order shown, so when several views
    // are missing, only the first one's id is reported.
    missingId: {
      id = R.id.update_cancel;
      TextView updateCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_confirm;
      TextView updateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirm == null) {
        break missingId;
      }

      id = R.id.update_feature;
      AppCompatTextView updateFeature = ViewBindings.findChildViewById(rootView, id);
      if (updateFeature == null) {
        break missingId;
      }

      id = R.id.update_img;
      AppCompatImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_info;
      TextView upgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfo == null) {
        break missingId;
      }

      return new DialogUpdateLayoutBinding((RelativeLayout) rootView, updateCancel, updateConfirm,
          updateFeature, updateImg, updateTitle, upgradeInfo);
    }
    // getResourceName turns the int id into its full resource name, a package:id/update_cancel
    // style string, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_export_img layout, a LinearLayout root that holds a single
 * image view. inflate builds the view tree and hands it to bind. bind finds the image view by id
 * and wraps both views, or throws if the image view is absent.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityExportImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSingle;

  private ActivityExportImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSingle) {
    this.rootView = rootView;
    this.ivSingle = ivSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attachToParent is applied by hand below, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_export_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_single;
      AppCompatImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      return new ActivityExportImgBinding((LinearLayout) rootView, ivSingle);
    }
    // Reached only when iv_single was not found. getResourceName turns the numeric id into a
    // readable resource name ending in id/iv_single, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

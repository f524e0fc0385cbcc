/*
 * Binds the banner_image_center_title layout. inflate builds it from a RelativeLayout root, and
 * bind requires an image and a title view below that root, failing with a NullPointerException
 * that names whichever id is missing first.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class BannerImageCenterTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView centerTitle;

  private BannerImageCenterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerImage, @NonNull TextView centerTitle) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.centerTitle = centerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the optional attach happens
    // next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.banner_image_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageCenterTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Order matters for the message: center_image is checked before center_title, so if both are
    // absent only center_image is reported.
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BannerImageCenterTitleBinding((RelativeLayout) rootView, centerImage,
          centerTitle);
    }
    // When this runs, id is the id of the failed lookup, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

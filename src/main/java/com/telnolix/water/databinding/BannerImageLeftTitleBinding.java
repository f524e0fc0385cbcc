/*
 * Binds the banner_image_left_title layout to an image field and a title field beneath a
 * RelativeLayout root. Both inflate overloads hand off to bind, which rejects the layout with a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class BannerImageLeftTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final TextView leftTitle;

  private BannerImageLeftTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView leftImage, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own RelativeLayout; a
    // given parent only shapes its layout params.
    View root = inflater.inflate(R.layout.banner_image_left_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageLeftTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // left_image is looked up before left_title; breaking out leaves id set to the lookup that
    // failed, for example R.id.left_title when only the image exists.
    missingId: {
      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout root of another type throws
      // ClassCastException.
      return new BannerImageLeftTitleBinding((RelativeLayout) rootView, leftImage, leftTitle);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

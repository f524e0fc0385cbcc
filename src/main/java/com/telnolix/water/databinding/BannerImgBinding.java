/*
 * Binds the banner_img layout, whose RelativeLayout root is exposed both by getRoot and as
 * layoutImg, with one required image child that bind looks up.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class BannerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemImg;

  /**
   * The same object as the root view, assigned in bind.
   */
  @NonNull
  public final RelativeLayout layoutImg;

  private BannerImgBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView itemImg,
      @NonNull RelativeLayout layoutImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.layoutImg = layoutImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImgBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block; the id is used directly both for the search and for
    // the error message.
    AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
    if (itemImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup here: the root itself fills layoutImg, and the cast throws ClassCastException if
    // the root is not a RelativeLayout.
    RelativeLayout layoutImg = (RelativeLayout) rootView;

    return new BannerImgBinding((RelativeLayout) rootView, itemImg, layoutImg);
  }
}

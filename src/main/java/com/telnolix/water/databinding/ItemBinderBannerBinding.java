/*
 * Wraps the item_binder_banner layout, a RelativeLayout root with a Banner from the
 * com.youth.banner library and an icon image below it, as typed fields. The inflate overloads
 * build the tree and defer to bind. bind checks item_banner first and then iv_banner_icon, and
 * throws a NullPointerException naming the first absent id, so each instance holds both views
 * non-null.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.youth.banner.Banner;

public final class ItemBinderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner itemBanner;

  @NonNull
  public final ImageView ivBannerIcon;

  private ItemBinderBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner itemBanner,
      @NonNull ImageView ivBannerIcon) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.ivBannerIcon = ivBannerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_banner;
      Banner itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBinderBannerBinding((RelativeLayout) rootView, itemBanner, ivBannerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

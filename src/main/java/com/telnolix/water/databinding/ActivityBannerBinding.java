/*
 * Holds the two views of the activity_banner layout, a Banner and an AppCompatImageView, under a
 * FrameLayout root. inflate builds the tree and hands it to bind. bind finds banner, then ic_mode,
 * and either wraps them or throws, naming the first absent id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.youth.banner.Banner;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView icMode;

  private ActivityBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView icMode) {
    this.rootView = rootView;
    this.banner = banner;
    this.icMode = icMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Any attaching happens on the next lines,
    // and those lines need a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_mode;
      AppCompatImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type fails this cast.
      return new ActivityBannerBinding((FrameLayout) rootView, banner, icMode);
    }
    // id still holds whichever of the two ids was tried last, so the message names banner when
    // both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root holding a CustomVideoView and a position text view. Inflation goes
 * through the three-argument inflate, which optionally adds the root to parent and then calls
 * bind. bind resolves the video view first and the text view second. It stops at the first missing
 * one and throws with its resource name.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.CustomVideoView;

public final class LayoutVideoSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomVideoView singleVideo;

  @NonNull
  public final AppCompatTextView tvSinglePosition;

  private LayoutVideoSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVideoView singleVideo, @NonNull AppCompatTextView tvSinglePosition) {
    this.rootView = rootView;
    this.singleVideo = singleVideo;
    this.tvSinglePosition = tvSinglePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.layout_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSingleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the missing view; if single_video is
    // absent, tv_single_position is never looked up.
    int id;
    missingId: {
      id = R.id.single_video;
      CustomVideoView singleVideo = ViewBindings.findChildViewById(rootView, id);
      if (singleVideo == null) {
        break missingId;
      }

      id = R.id.tv_single_position;
      AppCompatTextView tvSinglePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePosition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutVideoSingleBinding((ConstraintLayout) rootView, singleVideo,
          tvSinglePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

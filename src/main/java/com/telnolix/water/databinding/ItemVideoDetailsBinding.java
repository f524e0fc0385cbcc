/*
 * Gives typed access to the views of the item_video_details layout: a ConstraintLayout root, a
 * TextView, an ImageView, a LinearLayout and a ShapeableImageView. The inflate overloads only
 * create the root and then hand it to bind. bind resolves the four children by id in a fixed order
 * and throws at the first one absent, so every public field of a returned binding is non-null.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ImageView chronometerIv;

  @NonNull
  public final LinearLayout chronometerLl;

  @NonNull
  public final ShapeableImageView sivVideo;

  private ItemVideoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chronometer,
      @NonNull ImageView chronometerIv, @NonNull LinearLayout chronometerLl,
      @NonNull ShapeableImageView sivVideo) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.chronometerIv = chronometerIv;
    this.chronometerLl = chronometerLl;
    this.sivVideo = sivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's LayoutParams are not built from any container, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent
    // while still returning the root itself; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run chronometer, chronometer_iv, chronometer_ll, then siv_video, and the first null
    // leaves the block with id still set to that view's id; if chronometer_ll is missing, the
    // message names chronometer_ll and siv_video is never searched.
    missingId: {
      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.chronometer_iv;
      ImageView chronometerIv = ViewBindings.findChildViewById(rootView, id);
      if (chronometerIv == null) {
        break missingId;
      }

      id = R.id.chronometer_ll;
      LinearLayout chronometerLl = ViewBindings.findChildViewById(rootView, id);
      if (chronometerLl == null) {
        break missingId;
      }

      id = R.id.siv_video;
      ShapeableImageView sivVideo = ViewBindings.findChildViewById(rootView, id);
      if (sivVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoDetailsBinding((ConstraintLayout) rootView, chronometer, chronometerIv,
          chronometerLl, sivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

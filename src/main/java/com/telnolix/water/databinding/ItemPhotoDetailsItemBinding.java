/*
 * Binds the item_photo_details_item layout: a ConstraintLayout root holding a ShapeImageView, a
 * ShapeableImageView and an AppCompatTextView. Both inflate overloads build the tree and call
 * bind. bind resolves the views in the order ic_photo, siv_video, text_photo, and the first
 * missing one ends the search with a NullPointerException naming its ID. Otherwise the private
 * constructor receives all three views with the root, so any instance has every field set.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;

public final class ItemPhotoDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * icPhoto and sivVideo use two different image classes; each field type has to match the class
   * in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeImageView icPhoto;

  @NonNull
  public final ShapeableImageView sivVideo;

  @NonNull
  public final AppCompatTextView textPhoto;

  private ItemPhotoDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView icPhoto, @NonNull ShapeableImageView sivVideo,
      @NonNull AppCompatTextView textPhoto) {
    this.rootView = rootView;
    this.icPhoto = icPhoto;
    this.sivVideo = sivVideo;
    this.textPhoto = textPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the inflated view itself; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_photo_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ic_photo is found but siv_video is absent, text_photo is never looked up and the
    // thrown message names siv_video.
    missingId: {
      id = R.id.ic_photo;
      ShapeImageView icPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icPhoto == null) {
        break missingId;
      }

      id = R.id.siv_video;
      ShapeableImageView sivVideo = ViewBindings.findChildViewById(rootView, id);
      if (sivVideo == null) {
        break missingId;
      }

      id = R.id.text_photo;
      AppCompatTextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPhotoDetailsItemBinding((ConstraintLayout) rootView, icPhoto, sivVideo,
          textPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

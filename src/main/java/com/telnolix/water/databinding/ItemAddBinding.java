/*
 * Binds the item_add layout, exposing an image, a ShapeLinearLayout container and a title text
 * view under a LinearLayout root. The inflate overloads create the tree and hand it to bind, which
 * looks up the three required IDs in order. It returns a populated binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddFile;

  @NonNull
  public final ShapeLinearLayout layoutAddFile;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  /**
   * Private, so bind is the only caller, and it passes only views that have already been checked
   * as non-null.
   */
  private ItemAddBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAddFile,
      @NonNull ShapeLinearLayout layoutAddFile, @NonNull AppCompatTextView tvAddTitle) {
    this.rootView = rootView;
    this.ivAddFile = ivAddFile;
    this.layoutAddFile = layoutAddFile;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned root is the item view itself;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the error path with id set to the ID that was not found.
    missingId: {
      id = R.id.iv_add_file;
      AppCompatImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.layout_add_file;
      ShapeLinearLayout layoutAddFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFile == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      AppCompatTextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAddBinding((LinearLayout) rootView, ivAddFile, layoutAddFile, tvAddTitle);
    }
    // If layout_add_file is missing, id still holds it when the block is left, so the message
    // names that entry, not iv_add_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

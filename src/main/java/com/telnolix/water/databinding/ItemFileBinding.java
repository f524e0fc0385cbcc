/*
 * Binds the item_file layout, whose root is a LinearLayout, to nine public final view fields. The
 * inflate overloads create the view tree and call bind. bind looks up eight children by ID in
 * order and reuses the root itself for the layoutFile field. If any lookup fails, binding stops
 * and throws a NullPointerException naming the first missing resource, so no partially filled
 * instance is returned.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout itemBg;

  @NonNull
  public final ShapeableImageView ivFile;

  @NonNull
  public final AppCompatImageView ivFileDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShapeCheckBox ivSelect;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPosition;

  /**
   * Private, so instances come only from bind, which checks every looked-up argument for null
   * first.
   */
  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull ShapeRelativeLayout itemBg,
      @NonNull ShapeableImageView ivFile, @NonNull AppCompatImageView ivFileDelete,
      @NonNull AppCompatImageView ivPlay, @NonNull ShapeCheckBox ivSelect,
      @NonNull LinearLayout layoutFile, @NonNull AppCompatTextView tvDate,
      @NonNull ShapeTextView tvDuration, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivFile = ivFile;
    this.ivFileDelete = ivFileDelete;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.layoutFile = layoutFile;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so it can supply layout params while attachment is left to
    // the attachToParent flag below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so after a break, id names the first view that was not
    // found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.item_bg;
      ShapeRelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ShapeableImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_file_delete;
      AppCompatImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The lookup returns a generic type, so a view in the layout that is not a ShapeCheckBox
      // fails here with ClassCastException rather than the missing-view error.
      ShapeCheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only descendants. layoutFile
      // is therefore the root itself, and the cast fails if the layout's root is not a
      // LinearLayout.
      LinearLayout layoutFile = (LinearLayout) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as layoutFile, so getRoot() and
      // layoutFile refer to one view.
      return new ItemFileBinding((LinearLayout) rootView, itemBg, ivFile, ivFileDelete, ivPlay,
          ivSelect, layoutFile, tvDate, tvDuration, tvPosition);
    }
    // Reached only by a break. getResourceName turns the failing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

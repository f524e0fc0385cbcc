/*
 * Gives typed access to the activity_main layout: a ConstraintLayout root holding four image
 * views, a ShapeLinearLayout and three text views. inflate builds the view tree and hands it to
 * bind. bind checks the eight ids in declaration order and returns a binding only when all are
 * present; otherwise it throws with the first missing id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final ShapeLinearLayout layoutFileXj;

  @NonNull
  public final AppCompatTextView tvFileList;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Private. bind is its only caller and passes views it has already checked, so every public
   * field is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeBg, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivSet,
      @NonNull ShapeLinearLayout layoutFileXj, @NonNull AppCompatTextView tvFileList,
      @NonNull AppCompatTextView tvStoreId, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.ivHomeBg = ivHomeBg;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.layoutFileXj = layoutFileXj;
    this.tvFileList = tvFileList;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The result stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root. Passing parent still
    // lets the root take its layout parameters from that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so it always names the view being searched for. For
    // example, if iv_home_bg, iv_icon and iv_scan are found but iv_set is not, the break exits
    // with id equal to R.id.iv_set.
    missingId: {
      id = R.id.iv_home_bg;
      AppCompatImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_file_xj;
      ShapeLinearLayout layoutFileXj = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileXj == null) {
        break missingId;
      }

      id = R.id.tv_file_list;
      AppCompatTextView tvFileList = ViewBindings.findChildViewById(rootView, id);
      if (tvFileList == null) {
        break missingId;
      }

      id = R.id.tv_store_id;
      AppCompatTextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivHomeBg, ivIcon, ivScan, ivSet,
          layoutFileXj, tvFileList, tvStoreId, tvStoreName);
    }
    // Reached only through a break, so id is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Adds the inflated views directly into a caller's container and exposes the back image view, a
 * LinearLayout and a ShapeButton found inside it. inflate attaches into parent and then binds
 * parent itself, so getRoot returns that container. bind looks up the three IDs in order and
 * throws, naming the first one missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutTitleExportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ShapeButton tvExport;

  private LayoutTitleExportBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutTitle, @NonNull ShapeButton tvExport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleExportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the content has no root of its own and must be added into
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent immediately, so bind can then find the new views
    // under it.
    inflater.inflate(R.layout.layout_title_export, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleExportBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the block reports the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_export;
      ShapeButton tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // rootView stays a plain View here, so any container type passed to inflate works.
      return new LayoutTitleExportBinding(rootView, ivBack, layoutTitle, tvExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the parts item layout, built the same way as ItemParts1Binding but inflated from
 * R.layout.item_parts. The root must be a ShapeTextView. bind casts it and uses that one object as
 * both root and tvParts, so the two fields always refer to the same view.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 检测部位
 */
public final class ItemPartsBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvParts;

  private ItemPartsBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvParts) {
    this.rootView = rootView;
    this.tvParts = tvParts;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvParts = (ShapeTextView) rootView;

    return new ItemPartsBinding((ShapeTextView) rootView, tvParts);
  }
}

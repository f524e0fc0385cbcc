/*
 * Binds the first parts item layout, where the root view is itself the only bound view, a
 * ShapeTextView. bind casts the given root to that type and stores the same object twice, as the
 * root and as tvParts. No child lookup is done, so no missing-id error can occur.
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
public final class ItemParts1Binding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvParts;

  private ItemParts1Binding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvParts) {
    this.rootView = rootView;
    this.tvParts = tvParts;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParts1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParts1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parts_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParts1Binding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds in Java and a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvParts = (ShapeTextView) rootView;

    return new ItemParts1Binding((ShapeTextView) rootView, tvParts);
  }
}

/*
 * Binds the adapter_item_position layout, whose root is itself the only bound view: card and
 * getRoot refer to the same ShapeTextView, and bind does no child lookups.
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

public final class AdapterItemPositionBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView card;

  private AdapterItemPositionBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPositionBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check a null root
    // would reach the constructor and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as card; the cast throws ClassCastException if the layout root is another
    // view type.
    ShapeTextView card = (ShapeTextView) rootView;

    return new AdapterItemPositionBinding((ShapeTextView) rootView, card);
  }
}

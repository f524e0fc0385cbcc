/*
 * Binds the pop_center_text layout, which exposes only its ShapeLinearLayout root and no child
 * views. inflate builds the view and passes it to bind, which checks it for null, casts it and
 * wraps it; callers reach the content through getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopCenterTextBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private PopCenterTextBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this root for bind; when attaching, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterTextBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only ways this can fail are the null check above and this
    // cast, which throws ClassCastException for a root that is not a ShapeLinearLayout.
    return new PopCenterTextBinding((ShapeLinearLayout) rootView);
  }
}

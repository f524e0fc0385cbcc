/*
 * Gives typed access to the layout_expand layout: a ShapeLinearLayout root holding four image
 * views, three ImageViews and one ShapeImageView. The inflate overloads create the root and pass
 * it to bind. bind finds the four children by id in turn and throws at the first one missing, so a
 * returned binding always has all four.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivJh;

  @NonNull
  public final ShapeImageView ivRg;

  @NonNull
  public final ImageView ivUv;

  @NonNull
  public final ImageView ivWl;

  private LayoutExpandBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivJh,
      @NonNull ShapeImageView ivRg, @NonNull ImageView ivUv, @NonNull ImageView ivWl) {
    this.rootView = rootView;
    this.ivJh = ivJh;
    this.ivRg = ivRg;
    this.ivUv = ivUv;
    this.ivWl = ivWl;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams but returns
    // the root itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order is iv_jh, iv_rg, iv_uv, iv_wl, with id set before each lookup; if iv_rg is
      // absent, iv_jh is found, the block breaks, the message names iv_rg, and iv_uv and iv_wl are
      // never searched.
      id = R.id.iv_jh;
      ImageView ivJh = ViewBindings.findChildViewById(rootView, id);
      if (ivJh == null) {
        break missingId;
      }

      id = R.id.iv_rg;
      ShapeImageView ivRg = ViewBindings.findChildViewById(rootView, id);
      if (ivRg == null) {
        break missingId;
      }

      id = R.id.iv_uv;
      ImageView ivUv = ViewBindings.findChildViewById(rootView, id);
      if (ivUv == null) {
        break missingId;
      }

      id = R.id.iv_wl;
      ImageView ivWl = ViewBindings.findChildViewById(rootView, id);
      if (ivWl == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout makes this cast throw ClassCastException.
      return new LayoutExpandBinding((ShapeLinearLayout) rootView, ivJh, ivRg, ivUv, ivWl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

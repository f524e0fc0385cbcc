/*
 * Wraps the item_parts_report layout, whose only bound view is its root, a single ShapeTextView.
 * The inflate overloads build that view and hand it to bind, which does no ID lookup but casts the
 * root, so rootView and tvParts refer to the same object.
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

public final class ItemPartsReportBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvParts;

  private ItemPartsReportBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvParts) {
    this.rootView = rootView;
    this.tvParts = tvParts;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the inflated view itself; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_parts_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsReportBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check fails with a message naming the
    // parameter instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView.
    ShapeTextView tvParts = (ShapeTextView) rootView;

    return new ItemPartsReportBinding((ShapeTextView) rootView, tvParts);
  }
}

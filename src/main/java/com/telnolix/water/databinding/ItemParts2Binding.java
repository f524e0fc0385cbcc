/*
 * Binds the second parts item layout: a ShapeConstraintLayout root holding a ShapeTextView and a
 * plain View, both found by id. inflate builds R.layout.item_parts_2 and delegates to bind. bind
 * looks up tv_parts and then v_line, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 检测部位2.
 */
public final class ItemParts2Binding implements ViewBinding {
  
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvParts;

  @NonNull
  public final View vLine;

  private ItemParts2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvParts, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvParts = tvParts;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParts2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parts_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParts2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_parts;
      // findChildViewById returns a type inferred from the assignment. A view with this id that is
      // not a ShapeTextView therefore fails here with a ClassCastException rather than with the
      // missing-id error.
      ShapeTextView tvParts = ViewBindings.findChildViewById(rootView, id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemParts2Binding((ShapeConstraintLayout) rootView, tvParts, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

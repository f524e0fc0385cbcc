/*
 * Binds the pop_part_item_text layout, a ConstraintLayout root with a select image and a text
 * view, to typed fields. bind resolves the image first and the text second, and both inflate
 * overloads route through it.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class PopPartItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * llRoot is not looked up as a child: bind fills it with the root view itself, so llRoot and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final AppCompatTextView tvText;

  private PopPartItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPartItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPartItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_part_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPartItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast here, after iv_select is found but before tv_text is searched. A root
      // that is not a ConstraintLayout therefore throws ClassCastException at this point, even
      // when tv_text is absent, and the missing-view message for tv_text is never reached.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PopPartItemTextBinding((ConstraintLayout) rootView, ivSelect, llRoot, tvText);
    }
    // id holds iv_select or tv_text, whichever lookup failed first, and getResourceName expands it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

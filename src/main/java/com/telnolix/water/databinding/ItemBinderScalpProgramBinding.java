/*
 * Wraps the item_binder_scalp_program layout, whose LinearLayout root is exposed both by getRoot
 * and as layoutScalpCustom, with two text views looked up below it. inflate builds the tree and
 * passes it to bind. bind finds tv_scalp_program and then tv_wd_title, and throws a
 * NullPointerException naming the first one missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemBinderScalpProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutScalpCustom;

  @NonNull
  public final AppCompatTextView tvScalpProgram;

  @NonNull
  public final TextView tvWdTitle;

  private ItemBinderScalpProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScalpCustom, @NonNull AppCompatTextView tvScalpProgram,
      @NonNull TextView tvWdTitle) {
    this.rootView = rootView;
    this.layoutScalpCustom = layoutScalpCustom;
    this.tvScalpProgram = tvScalpProgram;
    this.tvWdTitle = tvWdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderScalpProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderScalpProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView instead of the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_scalp_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderScalpProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before id is ever set.
      LinearLayout layoutScalpCustom = (LinearLayout) rootView;

      id = R.id.tv_scalp_program;
      AppCompatTextView tvScalpProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvScalpProgram == null) {
        break missingId;
      }

      id = R.id.tv_wd_title;
      TextView tvWdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTitle == null) {
        break missingId;
      }

      return new ItemBinderScalpProgramBinding((LinearLayout) rootView, layoutScalpCustom,
          tvScalpProgram, tvWdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

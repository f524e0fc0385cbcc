/*
 * Wraps an inflated item_tab_2 layout with a LinearLayout root, exposing an ImageView ivMode and a
 * TextView tvMode. The steps run in a fixed order: inflate, optionally attach to parent, then
 * bind. bind finds each view by id and throws NullPointerException naming the first one that is
 * missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final TextView tvMode;

  private ItemTab2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root even when a parent is given;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, after both
      // lookups have passed.
      return new ItemTab2Binding((LinearLayout) rootView, ivMode, tvMode);
    }
    // If only tv_mode is missing, id still holds R.id.tv_mode, and the name resolves to a string
    // of the form package:id/tv_mode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

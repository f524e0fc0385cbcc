/*
 * Binds the item_binder_add_project layout, holding an image view and a text view under a
 * LinearLayout root. Inflate creates the tree and bind looks up both IDs, returning a binding or
 * throwing a NullPointerException that names the missing one.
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

public final class ItemBinderAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvTiTwo;

  /**
   * Only bind constructs this, after both lookups have returned views.
   */
  private ItemBinderAddProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvTiTwo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvTiTwo = tvTiTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so addView below does any attaching, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_binder_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderAddProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which one failed.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_ti_two;
      TextView tvTiTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemBinderAddProjectBinding((LinearLayout) rootView, ivAdd, tvTiTwo);
    }
    // If iv_add is missing, the tv_ti_two lookup never runs and the message names iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

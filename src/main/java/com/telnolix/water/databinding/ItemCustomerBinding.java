/*
 * Binds an item_customer layout whose root is an EasySwipeMenuLayout, exposing seven child views:
 * three linear layouts (content, layoutText and right), two images and two text views. Views come
 * from inflate, which defers to bind, or go to bind directly. bind checks each ID in declaration
 * order and throws with the first missing resource name. Once all seven are found, it returns a
 * binding.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * content and right are ordinary children found by ID; the root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCustomerBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivHead, @NonNull ImageView ivTake,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout right, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivHead = ivHead;
    this.ivTake = ivTake;
    this.layoutText = layoutText;
    this.right = right;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The return type narrows ViewBinding's View to EasySwipeMenuLayout, so callers need no cast to
   * use that class's methods.
   */
  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup, so a break leaves it pointing at the missing view,
    // e.g. R.id.right when content, iv_head, iv_take and layout_text were found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a root of another type surfaces as
      // a ClassCastException here, not as a missing-ID error.
      return new ItemCustomerBinding((EasySwipeMenuLayout) rootView, content, ivHead, ivTake,
          layoutText, right, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_customer_details layout, whose root is an
 * EasySwipeMenuLayout. Each inflate overload builds the view tree and passes its root to bind.
 * bind looks up five required children by ID in a fixed order and stores them in public final
 * fields. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that ID's resource, so a caller gets either a complete binding or
 * none.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivFileAdd;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so every instance comes from bind, after all five children have been found non-null.
   */
  private ItemCustomerDetailsBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivFileAdd, @NonNull ImageView ivFileDelete,
      @NonNull LinearLayout right, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivFileAdd = ivFileAdd;
    this.ivFileDelete = ivFileDelete;
    this.right = right;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent while leaving attachment to the explicit addView below. attachToParent set to true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDetailsBinding bind(@NonNull View rootView) {
    // The labeled block is the single exit for failures. Each step stores its ID before the
    // lookup, so after a break, id still holds the ID that failed. For example, if content exists
    // but iv_file_add does not, the message names iv_file_add.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_file_add;
      ImageView ivFileAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFileAdd == null) {
        break missingId;
      }

      id = R.id.iv_file_delete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an EasySwipeMenuLayout; any other root type throws
      // ClassCastException here.
      return new ItemCustomerDetailsBinding((EasySwipeMenuLayout) rootView, content, ivFileAdd,
          ivFileDelete, right, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_operate layout: a ConstraintLayout root with a FrameLayout, a
 * LinearLayout and a Button. Both inflate overloads lead to bind. bind finds the three views by id
 * in that order and builds the binding, or throws an exception naming the first one missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final Button next;

  /**
   * Called only from bind once all three views are found, so no field is null.
   */
  private ActivityOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llHead, @NonNull Button next) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llHead = llHead;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root stays the layout root that bind casts to
    // ConstraintLayout. The manual addView follows.
    View root = inflater.inflate(R.layout.activity_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. For example, with fl_content and ll_head found but next
    // absent, the break leaves id as R.id.next for the message.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivityOperateBinding((ConstraintLayout) rootView, flContent, llHead, next);
    }
    // getResourceName turns that id into its readable resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

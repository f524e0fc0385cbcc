/*
 * Binds the pop_bottom_list layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout
 * and a ShapeTextView for cancelling. inflate creates the tree and hands the root to bind. bind
 * checks the three children in a fixed order, recycler, then refreshLayout, then tv_cancel, and
 * throws on the first one that is missing. Otherwise it stores final references that callers read
 * directly.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  private PopBottomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; when
    // attachToParent is set, the root is added to the parent on the next lines instead.
    View root = inflater.inflate(R.layout.pop_bottom_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler;
      // The returned view is cast to RecyclerView by type inference; a view with this id of
      // another class raises ClassCastException here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel is looked up last, so it is reported only when both the recycler and the refresh
      // layout were found.
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; a root that is not a
      // LinearLayout makes the cast throw.
      return new PopBottomListBinding((LinearLayout) rootView, recycler, refreshLayout, tvCancel);
    }
    // Resolves the failed id to its full resource name for the exception message, e.g. the
    // tv_cancel entry when that is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_device_list layout: a root LinearLayout and six child views,
 * among them a RecyclerView and a SmartRefreshLayout. Callers get an instance from inflate, which
 * inflates and then delegates to bind, or from bind on an existing root. bind resolves each ID in
 * a fixed order and constructs the object only after all six are found. The first missing one
 * stops it with a NullPointerException carrying that ID's name.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoJiEditText edSearch;

  @NonNull
  public final ShapeFrameLayout layoutHint;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Private, so every field is filled from a lookup in bind that has already passed its null
   * check.
   */
  private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull EmoJiEditText edSearch,
      @NonNull ShapeFrameLayout layoutHint, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.layoutHint = layoutHint;
    this.layoutSearch = layoutSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the LinearLayout bind received, which contains all six child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, with parent used only
    // for layout params. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup, so on break it names the failed one. If ed_search is
    // absent, the very first step breaks and no other ID is looked up.
    missingId: {
      id = R.id.ed_search;
      EmoJiEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      ShapeFrameLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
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
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDeviceListBinding((LinearLayout) rootView, edSearch, layoutHint,
          layoutSearch, recycler, refreshLayout, tvCancel);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

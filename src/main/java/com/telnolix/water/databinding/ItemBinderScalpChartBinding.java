/*
 * Binds the item_binder_scalp_chart layout: a HorizontalChartView from the customview package, a
 * prompt image and a title text, all under a LinearLayout root that is also exposed as
 * layoutChart. inflate creates the tree and passes it to bind. bind finds the three children by id
 * and throws a NullPointerException naming the first missing one; otherwise it fills the private
 * constructor.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.HorizontalChartView;

public final class ItemBinderScalpChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalChartView horizontalChartView;

  @NonNull
  public final AppCompatImageView ivLinePrompt;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutChart;

  /**
   * Typed as AppCompatTextView, so the view at tv_wd_title must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvWdTitle;

  private ItemBinderScalpChartBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalChartView horizontalChartView, @NonNull AppCompatImageView ivLinePrompt,
      @NonNull LinearLayout layoutChart, @NonNull AppCompatTextView tvWdTitle) {
    this.rootView = rootView;
    this.horizontalChartView = horizontalChartView;
    this.ivLinePrompt = ivLinePrompt;
    this.layoutChart = layoutChart;
    this.tvWdTitle = tvWdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderScalpChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderScalpChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. addView attaches the root afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_scalp_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderScalpChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontalChartView;
      HorizontalChartView horizontalChartView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChartView == null) {
        break missingId;
      }

      id = R.id.iv_line_prompt;
      AppCompatImageView ivLinePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePrompt == null) {
        break missingId;
      }

      // The root itself serves as layoutChart. Because this cast sits between lookups, a root that
      // is not a LinearLayout fails here with ClassCastException, after horizontalChartView and
      // ivLinePrompt were found, instead of with the missing-view message.
      LinearLayout layoutChart = (LinearLayout) rootView;

      id = R.id.tv_wd_title;
      AppCompatTextView tvWdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTitle == null) {
        break missingId;
      }

      return new ItemBinderScalpChartBinding((LinearLayout) rootView, horizontalChartView,
          ivLinePrompt, layoutChart, tvWdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

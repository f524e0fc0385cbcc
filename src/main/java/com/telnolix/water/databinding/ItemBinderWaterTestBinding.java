/*
 * Binds an item_binder_water_test layout to fourteen public fields: a LinearLayout root holding a
 * wave progress view, a rating bar, an image, a relative layout and several text and plain views.
 * inflate produces the view and defers to bind. bind walks thirteen ID lookups in a fixed order
 * and treats the root itself as layoutWaterTest. The first lookup that returns null stops the walk
 * and becomes a NullPointerException naming that resource. The binding is built only when every
 * lookup succeeds, and each field is set once and never reassigned.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.WaveProgressView;
import com.telnolix.water.customview.rating.NiceRatingBar;
import com.hjq.shape.view.ShapeView;

public final class ItemBinderWaterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WaveProgressView ivWater;

  @NonNull
  public final AppCompatImageView ivWaterPrompt;

  @NonNull
  public final RelativeLayout layoutWaterAi;

  /**
   * Refers to the root view itself, not a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutWaterTest;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvNotWater;

  @NonNull
  public final ShapeView tvView;

  @NonNull
  public final AppCompatTextView tvWaterContent;

  @NonNull
  public final AppCompatTextView tvWaterDegree;

  @NonNull
  public final AppCompatTextView tvWaterMethod;

  @NonNull
  public final AppCompatTextView tvWdTitle;

  @NonNull
  public final View view;

  @NonNull
  public final NiceRatingBar waterRatingBar;

  /**
   * Only bind calls this constructor, and only after every lookup has produced a non-null view, so
   * each field is non-null for the life of the binding.
   */
  private ItemBinderWaterTestBinding(@NonNull LinearLayout rootView,
      @NonNull WaveProgressView ivWater, @NonNull AppCompatImageView ivWaterPrompt,
      @NonNull RelativeLayout layoutWaterAi, @NonNull LinearLayout layoutWaterTest,
      @NonNull View lineTop, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvNotWater, @NonNull ShapeView tvView,
      @NonNull AppCompatTextView tvWaterContent, @NonNull AppCompatTextView tvWaterDegree,
      @NonNull AppCompatTextView tvWaterMethod, @NonNull AppCompatTextView tvWdTitle,
      @NonNull View view, @NonNull NiceRatingBar waterRatingBar) {
    this.rootView = rootView;
    this.ivWater = ivWater;
    this.ivWaterPrompt = ivWaterPrompt;
    this.layoutWaterAi = layoutWaterAi;
    this.layoutWaterTest = layoutWaterTest;
    this.lineTop = lineTop;
    this.tvLine = tvLine;
    this.tvNotWater = tvNotWater;
    this.tvView = tvView;
    this.tvWaterContent = tvWaterContent;
    this.tvWaterDegree = tvWaterDegree;
    this.tvWaterMethod = tvWaterMethod;
    this.tvWdTitle = tvWdTitle;
    this.view = view;
    this.waterRatingBar = waterRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderWaterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderWaterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; parent, if given, shapes the layout parameters,
    // and the addView below attaches the view only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_binder_water_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderWaterTestBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_water;
      WaveProgressView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.iv_water_prompt;
      AppCompatImageView ivWaterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterPrompt == null) {
        break missingId;
      }

      id = R.id.layout_water_ai;
      RelativeLayout layoutWaterAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterAi == null) {
        break missingId;
      }

      // The root is cast here, after three lookups have passed. A root that is not a LinearLayout
      // therefore raises a ClassCastException only when iv_water, iv_water_prompt and
      // layout_water_ai were all found; if one of those is missing, the missing-ID exception comes
      // first.
      LinearLayout layoutWaterTest = (LinearLayout) rootView;

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_not_water;
      AppCompatTextView tvNotWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWater == null) {
        break missingId;
      }

      id = R.id.tv_view;
      ShapeView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_water_content;
      AppCompatTextView tvWaterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterContent == null) {
        break missingId;
      }

      id = R.id.tv_water_degree;
      AppCompatTextView tvWaterDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDegree == null) {
        break missingId;
      }

      id = R.id.tv_water_method;
      AppCompatTextView tvWaterMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMethod == null) {
        break missingId;
      }

      id = R.id.tv_wd_title;
      AppCompatTextView tvWdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The rating bar is checked last, so its absence is reported only when all twelve earlier
      // lookups succeeded.
      id = R.id.water_ratingBar;
      NiceRatingBar waterRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (waterRatingBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored in
      // layoutWaterTest.
      return new ItemBinderWaterTestBinding((LinearLayout) rootView, ivWater, ivWaterPrompt,
          layoutWaterAi, layoutWaterTest, lineTop, tvLine, tvNotWater, tvView, tvWaterContent,
          tvWaterDegree, tvWaterMethod, tvWdTitle, view, waterRatingBar);
    }
    // Example: if every view up to tv_wd_title is found but R.id.view is absent, id equals
    // R.id.view here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_binder_ai_scalp layout, exposing eight child views under a ShapeRelativeLayout
 * root. These are a ShapeableImageView, a NiceRatingBar, a ShapeTextView and five
 * AppCompatTextViews. Inflate creates the tree and bind looks up the eight required IDs in a fixed
 * order. Bind returns an instance only when all eight are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.rating.NiceRatingBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemBinderAiScalpBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAi;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAiName;

  @NonNull
  public final ShapeTextView tvAnalyzed;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * Private, and called only from bind with all eight views already confirmed non-null.
   */
  private ItemBinderAiScalpBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivAi, @NonNull NiceRatingBar ratingBar,
      @NonNull AppCompatTextView tvAiName, @NonNull ShapeTextView tvAnalyzed,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvDegree,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLevel) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ratingBar = ratingBar;
    this.tvAiName = tvAiName;
    this.tvAnalyzed = tvAnalyzed;
    this.tvConnect = tvConnect;
    this.tvDegree = tvDegree;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderAiScalpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderAiScalpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so bind always gets this item's
    // own root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_ai_scalp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderAiScalpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all eight lookups, with id naming whichever lookup
    // failed.
    missingId: {
      id = R.id.iv_ai;
      ShapeableImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view's type comes from the variable, so a view with this ID of any other class throws
      // ClassCastException rather than taking the missing-view path.
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      AppCompatTextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_analyzed;
      ShapeTextView tvAnalyzed = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and it throws ClassCastException if the root
      // is not a ShapeRelativeLayout.
      return new ItemBinderAiScalpBinding((ShapeRelativeLayout) rootView, ivAi, ratingBar, tvAiName,
          tvAnalyzed, tvConnect, tvDegree, tvLabel, tvLevel);
    }
    // For example, if tv_degree is absent, the five lookups before it succeed and the last two
    // never run, so the message names tv_degree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

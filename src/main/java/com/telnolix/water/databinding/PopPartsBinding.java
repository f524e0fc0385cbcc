/*
 * Binds the pop_parts layout, a ConstraintLayout with a type image, two RecyclerViews, five
 * ShapeTextViews and two Guidelines, to typed fields. Both inflate overloads hand the inflated
 * root to bind. bind looks up all ten children in a fixed order and calls the constructor only
 * once every lookup has returned a view. The Guidelines are bound like any other child, so the
 * layout must give them the ids v_line1 and v_line2 or bind fails.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeTextView;

public final class PopPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final ShapeTextView textTake;

  @NonNull
  public final ShapeTextView textTakeAdd;

  @NonNull
  public final ShapeTextView textTakeComplete;

  @NonNull
  public final ShapeTextView textType;

  @NonNull
  public final ShapeTextView textWater;

  /**
   * vLine1 and vLine2 are ConstraintLayout Guideline views. They go through the same null check as
   * the visible children, so a layout without them cannot be bound.
   */
  @NonNull
  public final Guideline vLine1;

  @NonNull
  public final Guideline vLine2;

  private PopPartsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivType,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvParts,
      @NonNull ShapeTextView textTake, @NonNull ShapeTextView textTakeAdd,
      @NonNull ShapeTextView textTakeComplete, @NonNull ShapeTextView textType,
      @NonNull ShapeTextView textWater, @NonNull Guideline vLine1, @NonNull Guideline vLine2) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.rvImg = rvImg;
    this.rvParts = rvParts;
    this.textTake = textTake;
    this.textTakeAdd = textTakeAdd;
    this.textTakeComplete = textTakeComplete;
    this.textType = textType;
    this.textWater = textWater;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the returned root equal to
    // the layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.pop_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPartsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order iv_type, rv_img, rv_parts, the five text_ ids, then v_line1 and
    // v_line2. The first null breaks out with id unchanged, so later views are never searched. For
    // example, if rv_parts and text_water were both absent, the message would name only rv_parts.
    missingId: {
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.text_take;
      ShapeTextView textTake = ViewBindings.findChildViewById(rootView, id);
      if (textTake == null) {
        break missingId;
      }

      id = R.id.text_take_add;
      ShapeTextView textTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (textTakeAdd == null) {
        break missingId;
      }

      id = R.id.text_take_complete;
      ShapeTextView textTakeComplete = ViewBindings.findChildViewById(rootView, id);
      if (textTakeComplete == null) {
        break missingId;
      }

      id = R.id.text_type;
      ShapeTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_water;
      ShapeTextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      id = R.id.v_line1;
      Guideline vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      Guideline vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Argument order must match the constructor. The five ShapeTextViews share a type, so
      // swapping two of them here would still compile but would wire the wrong views to the
      // fields.
      return new PopPartsBinding((ConstraintLayout) rootView, ivType, rvImg, rvParts, textTake,
          textTakeAdd, textTakeComplete, textType, textWater, vLine1, vLine2);
    }
    // Reached only by a break above; getResourceName expands the stored id to its package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

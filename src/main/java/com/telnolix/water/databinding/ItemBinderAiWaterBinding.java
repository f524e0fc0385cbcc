/*
 * Turns the item_binder_ai_water layout into an object holding typed references to its views, so
 * callers reach each card, image and text through a field instead of looking it up by id. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * and stops at the first absent one with a NullPointerException that names it. Otherwise it hands
 * every view to the private constructor, so each instance holds non-null views below the
 * LinearLayout that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Every reference is final and set once, so a binding stays tied to the single view tree it was
 * built from; a new tree needs a new instance from bind.
 */
public final class ItemBinderAiWaterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The grade widgets come in four sets suffixed No, One, Two and Three, each with a card, an
   * image and a text; the No set's image field is ivGradeDefault.
   */
  @NonNull
  public final CardView cardGradeNo;

  @NonNull
  public final CardView cardGradeOne;

  @NonNull
  public final CardView cardGradeThree;

  @NonNull
  public final CardView cardGradeTwo;

  @NonNull
  public final ShapeableImageView ivAi;

  @NonNull
  public final ImageView ivGradeDefault;

  @NonNull
  public final ImageView ivGradeOne;

  @NonNull
  public final ImageView ivGradeThree;

  @NonNull
  public final ImageView ivGradeTwo;

  /**
   * Typed as the shape library's ShapeLinearLayout, so the layout must declare that class or a
   * subclass at layout_img_ai for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout layoutImgAi;

  @NonNull
  public final TextView tvGradeNo;

  @NonNull
  public final TextView tvGradeOne;

  @NonNull
  public final TextView tvGradeThree;

  @NonNull
  public final TextView tvGradeTwo;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvMethodLabel;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvWdTitle;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * view has passed its null check.
   */
  private ItemBinderAiWaterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGradeNo,
      @NonNull CardView cardGradeOne, @NonNull CardView cardGradeThree,
      @NonNull CardView cardGradeTwo, @NonNull ShapeableImageView ivAi,
      @NonNull ImageView ivGradeDefault, @NonNull ImageView ivGradeOne,
      @NonNull ImageView ivGradeThree, @NonNull ImageView ivGradeTwo,
      @NonNull ShapeLinearLayout layoutImgAi, @NonNull TextView tvGradeNo,
      @NonNull TextView tvGradeOne, @NonNull TextView tvGradeThree, @NonNull TextView tvGradeTwo,
      @NonNull TextView tvHintTitle, @NonNull TextView tvMethodLabel,
      @NonNull TextView tvMethodTitle, @NonNull TextView tvWdTitle) {
    this.rootView = rootView;
    this.cardGradeNo = cardGradeNo;
    this.cardGradeOne = cardGradeOne;
    this.cardGradeThree = cardGradeThree;
    this.cardGradeTwo = cardGradeTwo;
    this.ivAi = ivAi;
    this.ivGradeDefault = ivGradeDefault;
    this.ivGradeOne = ivGradeOne;
    this.ivGradeThree = ivGradeThree;
    this.ivGradeTwo = ivGradeTwo;
    this.layoutImgAi = layoutImgAi;
    this.tvGradeNo = tvGradeNo;
    this.tvGradeOne = tvGradeOne;
    this.tvGradeThree = tvGradeThree;
    this.tvGradeTwo = tvGradeTwo;
    this.tvHintTitle = tvHintTitle;
    this.tvMethodLabel = tvMethodLabel;
    this.tvMethodTitle = tvMethodTitle;
    this.tvWdTitle = tvWdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ItemBinderAiWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build layout params for the root, with attach set to
   * false. Attaching is done afterwards by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemBinderAiWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_binder_ai_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id and stop at the first failure. If both iv_ai and
   * tv_wd_title were absent, the exception would name iv_ai and the later lookups would never run.
   */
  @NonNull
  public static ItemBinderAiWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the missing view's id; only the return
    // inside the block avoids the throw below it.
    missingId: {
      id = R.id.card_grade_no;
      CardView cardGradeNo = ViewBindings.findChildViewById(rootView, id);
      if (cardGradeNo == null) {
        break missingId;
      }

      id = R.id.card_grade_one;
      CardView cardGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (cardGradeOne == null) {
        break missingId;
      }

      id = R.id.card_grade_three;
      CardView cardGradeThree = ViewBindings.findChildViewById(rootView, id);
      if (cardGradeThree == null) {
        break missingId;
      }

      id = R.id.card_grade_two;
      CardView cardGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardGradeTwo == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class at this id throws ClassCastException instead of reaching the null
      // check.
      ShapeableImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_grade_default;
      ImageView ivGradeDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeDefault == null) {
        break missingId;
      }

      id = R.id.iv_grade_one;
      ImageView ivGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeOne == null) {
        break missingId;
      }

      id = R.id.iv_grade_three;
      ImageView ivGradeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeThree == null) {
        break missingId;
      }

      id = R.id.iv_grade_two;
      ImageView ivGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeTwo == null) {
        break missingId;
      }

      id = R.id.layout_img_ai;
      ShapeLinearLayout layoutImgAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAi == null) {
        break missingId;
      }

      id = R.id.tv_grade_no;
      TextView tvGradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeNo == null) {
        break missingId;
      }

      id = R.id.tv_grade_one;
      TextView tvGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeOne == null) {
        break missingId;
      }

      id = R.id.tv_grade_three;
      TextView tvGradeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeThree == null) {
        break missingId;
      }

      id = R.id.tv_grade_two;
      TextView tvGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTwo == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_method_label;
      TextView tvMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_wd_title;
      TextView tvWdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, even after every child was found.
      return new ItemBinderAiWaterBinding((LinearLayout) rootView, cardGradeNo, cardGradeOne,
          cardGradeThree, cardGradeTwo, ivAi, ivGradeDefault, ivGradeOne, ivGradeThree, ivGradeTwo,
          layoutImgAi, tvGradeNo, tvGradeOne, tvGradeThree, tvGradeTwo, tvHintTitle, tvMethodLabel,
          tvMethodTitle, tvWdTitle);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message shows
    // exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

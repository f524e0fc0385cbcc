/*
 * Wraps the take_step_3 layout, whose root is a LinearLayoutCompat, and exposes twenty-two of its
 * child views as typed final fields. inflate inflates the layout without attaching it, optionally
 * adds it to the given parent afterwards, and passes the result to bind. Callers holding an
 * inflated view may call bind directly. bind resolves each ID in turn and constructs the object
 * only once every lookup succeeds, so none of the public fields is null on a built instance.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * There are no setters; every field is final and fixed when bind builds the instance, so binding a
 * different view means calling bind again for a new object.
 */
public final class TakeStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPh;

  @NonNull
  public final ConstraintLayout clProgressOil;

  /**
   * A ConstraintLayout Group is a helper that drives the visibility of the views it references,
   * not a container. bind still requires it to be found by ID like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icOil;

  @NonNull
  public final AppCompatImageView icPh;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final LinearProgressIndicator progressOil;

  @NonNull
  public final LinearProgressIndicator progressPh;

  @NonNull
  public final RecyclerView rlOil;

  @NonNull
  public final RecyclerView rlParts;

  @NonNull
  public final RecyclerView rlPh;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final AppCompatImageView startBtn;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvText;

  private TakeStep3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ConstraintLayout clPh,
      @NonNull ConstraintLayout clProgressOil, @NonNull Group group,
      @NonNull AppCompatImageView icOil, @NonNull AppCompatImageView icPh,
      @NonNull AppCompatImageView ivText, @NonNull AppCompatImageView ivTips,
      @NonNull ShapeLinearLayout llTop, @NonNull LinearProgressIndicator progressOil,
      @NonNull LinearProgressIndicator progressPh, @NonNull RecyclerView rlOil,
      @NonNull RecyclerView rlParts, @NonNull RecyclerView rlPh, @NonNull AppCompatImageView start,
      @NonNull AppCompatImageView startBtn, @NonNull TextView tvData,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvOil, @NonNull TextView tvPh,
      @NonNull ShapeTextView tvReset, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPh = clPh;
    this.clProgressOil = clProgressOil;
    this.group = group;
    this.icOil = icOil;
    this.icPh = icPh;
    this.ivText = ivText;
    this.ivTips = ivTips;
    this.llTop = llTop;
    this.progressOil = progressOil;
    this.progressPh = progressPh;
    this.rlOil = rlOil;
    this.rlParts = rlParts;
    this.rlPh = rlPh;
    this.start = start;
    this.startBtn = startBtn;
    this.tvData = tvData;
    this.tvNext = tvNext;
    this.tvOil = tvOil;
    this.tvPh = tvPh;
    this.tvReset = tvReset;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned typed as LinearLayoutCompat, so callers can reach linear-layout settings without
    // casting.
    return rootView;
  }

  @NonNull
  public static TakeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate with a null parent and no attachment, so the root gets no layout params
    // from its XML attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens afterwards, and
    // only when requested.
    View root = inflater.inflate(R.layout.take_step_3, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be passed
    // whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeStep3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in declaration order from cl_bottom to tv_text, and the first one that
    // returns null ends the block. Later IDs are never checked, so a layout lacking several of the
    // 22 views reports only the earliest one in this sequence.
    missingId: {
      id = R.id.cl_bottom;
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_ph;
      ConstraintLayout clPh = ViewBindings.findChildViewById(rootView, id);
      if (clPh == null) {
        break missingId;
      }

      id = R.id.cl_progress_oil;
      ConstraintLayout clProgressOil = ViewBindings.findChildViewById(rootView, id);
      if (clProgressOil == null) {
        break missingId;
      }

      // Group is resolved by the same lookup as ordinary views, so its ID must be present in the
      // layout under rootView.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_oil;
      AppCompatImageView icOil = ViewBindings.findChildViewById(rootView, id);
      if (icOil == null) {
        break missingId;
      }

      id = R.id.ic_ph;
      AppCompatImageView icPh = ViewBindings.findChildViewById(rootView, id);
      if (icPh == null) {
        break missingId;
      }

      id = R.id.iv_text;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ivTips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progress_oil;
      LinearProgressIndicator progressOil = ViewBindings.findChildViewById(rootView, id);
      if (progressOil == null) {
        break missingId;
      }

      id = R.id.progress_ph;
      LinearProgressIndicator progressPh = ViewBindings.findChildViewById(rootView, id);
      if (progressPh == null) {
        break missingId;
      }

      id = R.id.rl_oil;
      RecyclerView rlOil = ViewBindings.findChildViewById(rootView, id);
      if (rlOil == null) {
        break missingId;
      }

      id = R.id.rl_parts;
      RecyclerView rlParts = ViewBindings.findChildViewById(rootView, id);
      if (rlParts == null) {
        break missingId;
      }

      id = R.id.rl_ph;
      RecyclerView rlPh = ViewBindings.findChildViewById(rootView, id);
      if (rlPh == null) {
        break missingId;
      }

      // The build had merged this ID into the com.hjq.bar library's R class; it is the app's own
      // start ID, which the layout must use for the lookup to succeed.
      id = R.id.start;
      AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. A plain LinearLayout root
      // would throw ClassCastException here even after all 22 lookups succeeded.
      return new TakeStep3Binding((LinearLayoutCompat) rootView, clBottom, clPh, clProgressOil,
          group, icOil, icPh, ivText, ivTips, llTop, progressOil, progressPh, rlOil, rlParts, rlPh,
          start, startBtn, tvData, tvNext, tvOil, tvPh, tvReset, tvText);
    }
    // id still holds the failing ID because each lookup assigns it first. getResourceName turns it
    // into the package:id/entry form, so an absent tv_next yields a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller gets the failure at bind time rather than
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

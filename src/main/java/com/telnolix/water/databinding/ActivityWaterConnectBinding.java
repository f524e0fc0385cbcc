/*
 * Gives the water connect screen typed access to its scan button, close icon, scan background and
 * three text views inside a ConstraintLayout root. inflate creates the tree from its layout
 * resource and passes it to bind. bind looks up the six ids in a fixed order and returns the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. The fields are final and refer into the tree returned by getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hjq.shape.view.ShapeButton;

public final class ActivityWaterConnectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups succeed, so a wrong root type
   * surfaces only when no child is missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnScan;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ImageView scanBg;

  @NonNull
  public final MaterialTextView tvOne;

  @NonNull
  public final MaterialTextView tvProblem;

  @NonNull
  public final MaterialTextView tvScanHint;

  private ActivityWaterConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnScan, @NonNull ShapeableImageView ivClose, @NonNull ImageView scanBg,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvProblem,
      @NonNull MaterialTextView tvScanHint) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivClose = ivClose;
    this.scanBg = scanBg;
    this.tvOne = tvOne;
    this.tvProblem = tvProblem;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to the parent with addView, so the parent must
   * be non-null. When it is false, the parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityWaterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so on a break, id is the first missing one. For
    // example, if tv_problem is absent, id ends as R.id.tv_problem and tv_scan_hint is not
    // checked.
    missingId: {
      id = R.id.btn_scan;
      ShapeButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scan_bg;
      ImageView scanBg = ViewBindings.findChildViewById(rootView, id);
      if (scanBg == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      MaterialTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint;
      MaterialTextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      // All six lookups succeeded here, so none of the stored references is null.
      return new ActivityWaterConnectBinding((ConstraintLayout) rootView, btnScan, ivClose, scanBg,
          tvOne, tvProblem, tvScanHint);
    }
    // The resource name turns the bare integer id into a readable package:type/entry string for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_detect_failure layout, whose LinearLayout root is also exposed
 * as layoutFailure, together with two children, btnCancel and btnReset. bind searches by id for
 * the two children only; the root needs no search and is stored in two fields.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutDetectFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final LinearLayout layoutFailure;

  private LayoutDetectFailureBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull AppCompatTextView btnReset,
      @NonNull LinearLayout layoutFailure) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.layoutFailure = layoutFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetectFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetectFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching is done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_detect_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetectFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btn_cancel is searched first, then btn_reset; if btn_cancel is missing, the exception names
    // it and btn_reset is never searched.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // layoutFailure is the root itself, cast rather than looked up, so it is the same object
      // getRoot() returns; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutFailure = (LinearLayout) rootView;

      return new LayoutDetectFailureBinding((LinearLayout) rootView, btnCancel, btnReset,
          layoutFailure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

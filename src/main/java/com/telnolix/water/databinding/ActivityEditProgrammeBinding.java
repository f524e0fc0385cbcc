/*
 * Gives typed access to the activity_edit_programme layout, whose root is a ConstraintLayout
 * holding seven child views, among them two EmoJiEditText fields, a NestedScrollView and a
 * TitleBar. The inflate overloads inflate the layout and pass its root to bind, which can also
 * bind a root inflated elsewhere. bind looks up every child before calling the private
 * constructor, so a held instance has no null field. The first ID not found ends the call with a
 * NullPointerException naming it.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityEditProgrammeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmoJiEditText edMethod;

  @NonNull
  public final EmoJiEditText edSymptom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNursing;

  /**
   * Private, so bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private ActivityEditProgrammeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmoJiEditText edMethod, @NonNull EmoJiEditText edSymptom, @NonNull ImageView ivBg,
      @NonNull ShapeButton saveButton, @NonNull NestedScrollView scroll,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvNursing) {
    this.rootView = rootView;
    this.edMethod = edMethod;
    this.edSymptom = edSymptom;
    this.ivBg = ivBg;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvNursing = tvNursing;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored. The return type is
   * ConstraintLayout here, not LinearLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout root, which bind needs.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_programme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProgrammeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in the order shown and id is updated before each one. If the first six succeed
    // and tv_nursing is missing, id ends at tv_nursing and the message names it.
    missingId: {
      id = R.id.ed_method;
      EmoJiEditText edMethod = ViewBindings.findChildViewById(rootView, id);
      if (edMethod == null) {
        break missingId;
      }

      id = R.id.ed_symptom;
      EmoJiEditText edSymptom = ViewBindings.findChildViewById(rootView, id);
      if (edSymptom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.save_button;
      ShapeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nursing;
      AppCompatTextView tvNursing = ViewBindings.findChildViewById(rootView, id);
      if (tvNursing == null) {
        break missingId;
      }

      // The cast is to ConstraintLayout and throws ClassCastException if the root is of another
      // type.
      return new ActivityEditProgrammeBinding((ConstraintLayout) rootView, edMethod, edSymptom,
          ivBg, saveButton, scroll, titleBar, tvNursing);
    }
    // Resolves the int ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

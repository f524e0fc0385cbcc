/*
 * Binds the activity_scalp_program_edit layout: a LinearLayout root with an EmoJiEditText, a
 * ShapeButton, a NestedScrollView and a TitleBar. Either inflate overload yields the root,
 * unattached or added to parent. bind then looks up the four ids in order, returning the binding
 * when all exist and otherwise throwing with the name of the first missing id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityScalpProgramEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id et_program must be an EmoJiEditText, or bind fails at its assignment with
   * ClassCastException.
   */
  @NonNull
  public final EmoJiEditText etProgram;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityScalpProgramEditBinding(@NonNull LinearLayout rootView,
      @NonNull EmoJiEditText etProgram, @NonNull ShapeButton saveButton,
      @NonNull NestedScrollView scroll, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etProgram = etProgram;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScalpProgramEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScalpProgramEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_scalp_program_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScalpProgramEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_program;
      EmoJiEditText etProgram = ViewBindings.findChildViewById(rootView, id);
      if (etProgram == null) {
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

      return new ActivityScalpProgramEditBinding((LinearLayout) rootView, etProgram, saveButton,
          scroll, titleBar);
    }
    // Example: if et_program and save_button are found but scroll is not, id is R.id.scroll, and
    // the message ends with id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

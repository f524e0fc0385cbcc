/*
 * Gives typed access to the views in the activity_edit_solution layout. Both inflate overloads
 * lead into bind. bind looks up the text editor, save button, scroll container and title bar by
 * id, and builds the binding only when all four exist. Otherwise it throws an exception that names
 * the first missing id.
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

public final class ActivityEditSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoJiEditText etProgram;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEditSolutionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEditSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is always the
    // layout's own root, which bind needs. If parent is given, it still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_edit_solution, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSolutionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // first id not found. The lookups stop at that first miss.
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

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditSolutionBinding((LinearLayout) rootView, etProgram, saveButton,
          scroll, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

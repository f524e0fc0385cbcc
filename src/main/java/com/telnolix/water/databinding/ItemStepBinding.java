/*
 * Wraps an inflated item_step layout whose ConstraintLayout root holds two ShapeRadioButton
 * children, stepState and stepText. The inflate overloads build the tree and pass its root to
 * bind. bind looks both children up by id and either returns the filled binding or throws an
 * exception naming the first absent id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeRadioButton;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRadioButton stepState;

  @NonNull
  public final ShapeRadioButton stepText;

  private ItemStepBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeRadioButton stepState,
      @NonNull ShapeRadioButton stepText) {
    this.rootView = rootView;
    this.stepState = stepState;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root instead of parent, which is what bind needs. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.step_state;
      ShapeRadioButton stepState = ViewBindings.findChildViewById(rootView, id);
      if (stepState == null) {
        break missingId;
      }

      id = R.id.step_text;
      // Reached only when step_state was found; if step_text is missing, id now names it and the
      // error message ends in id/step_text.
      ShapeRadioButton stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemStepBinding((ConstraintLayout) rootView, stepState, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the take_step_1 layout, a ConstraintLayout root, to a RecyclerView and a ShapeButton. The
 * inflate overloads inflate the layout and call bind, which checks both ids in order and either
 * throws a NullPointerException naming the first missing one or builds the instance.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeButton;

public final class TakeStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ShapeButton signNext;

  private TakeStep1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rl,
      @NonNull ShapeButton signNext) {
    this.rootView = rootView;
    this.rl = rl;
    this.signNext = signNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; addView below does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.take_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If both ids are absent, id still holds the first one, R.id.rl, at the break, so only that
    // one is named.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sign_next;
      ShapeButton signNext = ViewBindings.findChildViewById(rootView, id);
      if (signNext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new TakeStep1Binding((ConstraintLayout) rootView, rl, signNext);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

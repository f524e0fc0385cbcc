/*
 * Wraps an inflated item_take layout with a LinearLayout root, holding a ShapeImageView icTake and
 * an AppCompatTextView tvTake. Both inflate overloads end in bind. bind checks ic_take first, then
 * tv_take, and builds the object only when both are present.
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
import com.hjq.shape.view.ShapeImageView;

public final class ItemTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView icTake;

  @NonNull
  public final AppCompatTextView tvTake;

  private ItemTakeBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView icTake,
      @NonNull AppCompatTextView tvTake) {
    this.rootView = rootView;
    this.icTake = icTake;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws after the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.ic_take;
      ShapeImageView icTake = ViewBindings.findChildViewById(rootView, id);
      if (icTake == null) {
        break missingId;
      }

      id = R.id.tv_take;
      // The generic lookup is cast to the declared AppCompatTextView type on assignment, so a view
      // of an unrelated class at tv_take fails with ClassCastException rather than returning null.
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      return new ItemTakeBinding((LinearLayout) rootView, icTake, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fixed and only the resolved resource name varies; for example, it ends
    // in id/ic_take when the image view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_delete_position layout, a LinearLayout holding an image and three text views for
 * the position, cancel and delete. inflate builds the tree and passes its root to bind. bind
 * searches in the order iv_position, tv_cancel, tv_delete, tv_position, stops at the first child
 * it cannot find and throws with that id's resource name. When every lookup succeeds, it returns
 * an instance with final references to all four children and the root. Callers can also call bind
 * directly on a view that is already inflated.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class PopDeletePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPosition;

  private PopDeletePositionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPosition, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeletePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeletePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while the parent still
    // supplies layout params; attaching, when requested, happens on the following lines.
    View root = inflater.inflate(R.layout.pop_delete_position, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must pass the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeletePositionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_position;
      // The image is checked first, so a layout missing iv_position is reported for that id even
      // if the text views are also absent.
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The lookup casts to the declared AppCompatTextView type, so a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // tv_position is looked up last, although its field belongs with the image, so it is
      // reported only when the other three views exist.
      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Every required child was found; the root cast throws if the layout's root is not a
      // LinearLayout.
      return new PopDeletePositionBinding((LinearLayout) rootView, ivPosition, tvCancel, tvDelete,
          tvPosition);
    }
    // The failed id becomes its full resource name, e.g. the tv_delete entry when iv_position and
    // tv_cancel exist but tv_delete does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root with two CustomVideoView players and two position text views.
 * inflate optionally attaches the new root to parent and hands it to bind. bind resolves the four
 * IDs in the order video1, video2, position1, position2. The first missing view ends the search,
 * and its resource name goes into the thrown NullPointerException, so later IDs are not checked.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.CustomVideoView;

public final class LayoutVideoSpliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomVideoView spliceVideo1;

  @NonNull
  public final CustomVideoView spliceVideo2;

  @NonNull
  public final AppCompatTextView tvSplicePosition1;

  @NonNull
  public final AppCompatTextView tvSplicePosition2;

  private LayoutVideoSpliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVideoView spliceVideo1, @NonNull CustomVideoView spliceVideo2,
      @NonNull AppCompatTextView tvSplicePosition1,
      @NonNull AppCompatTextView tvSplicePosition2) {
    this.rootView = rootView;
    this.spliceVideo1 = spliceVideo1;
    this.spliceVideo2 = spliceVideo2;
    this.tvSplicePosition1 = tvSplicePosition1;
    this.tvSplicePosition2 = tvSplicePosition2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSpliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_splice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpliceBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; if, say, splice_video2 is missing, the message names it, and
    // neither position text view is looked up.
    int id;
    missingId: {
      id = R.id.splice_video1;
      CustomVideoView spliceVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (spliceVideo1 == null) {
        break missingId;
      }

      id = R.id.splice_video2;
      CustomVideoView spliceVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (spliceVideo2 == null) {
        break missingId;
      }

      id = R.id.tv_splice_position1;
      AppCompatTextView tvSplicePosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSplicePosition1 == null) {
        break missingId;
      }

      id = R.id.tv_splice_position2;
      AppCompatTextView tvSplicePosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSplicePosition2 == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutVideoSpliceBinding((ConstraintLayout) rootView, spliceVideo1, spliceVideo2,
          tvSplicePosition1, tvSplicePosition2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_export_video layout: a play image and two ViewStubs under a
 * LinearLayout root. bind checks the three ids in order and builds the binding only if every one
 * is present. The stubs must therefore still be in the tree when bind runs.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityExportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Holds the stub itself. Once ViewStub.inflate replaces the stub in the hierarchy, this field
   * still points at the detached stub, so the inflated view must be taken from the value inflate
   * returns. The same holds for stubSplice.
   */
  @NonNull
  public final ViewStub stubSingle;

  @NonNull
  public final ViewStub stubSplice;

  private ActivityExportVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull ViewStub stubSingle,
      @NonNull ViewStub stubSplice) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.stubSingle = stubSingle;
    this.stubSplice = stubSplice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_export_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. For example, if iv_play and stub_single are found but
    // stub_splice is not, the break leaves id equal to R.id.stub_splice for the message below.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.stub_single;
      ViewStub stubSingle = ViewBindings.findChildViewById(rootView, id);
      if (stubSingle == null) {
        break missingId;
      }

      id = R.id.stub_splice;
      ViewStub stubSplice = ViewBindings.findChildViewById(rootView, id);
      if (stubSplice == null) {
        break missingId;
      }

      return new ActivityExportVideoBinding((LinearLayout) rootView, ivPlay, stubSingle,
          stubSplice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

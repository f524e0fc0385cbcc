/*
 * Binds the activity_scan_account layout to typed fields: inflate builds a FrameLayout root and
 * passes it to bind. bind looks up the close image and two ViewStubs by id and stops at the first
 * one that is absent. Both stubs stay unexpanded until a caller inflates one of them.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityScanAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Once a ViewStub is inflated it removes itself from its parent. This field then points at a
   * detached stub, and calling inflate on it a second time throws.
   */
  @NonNull
  public final ViewStub stubFailure;

  @NonNull
  public final ViewStub stubSuccess;

  private ActivityScanAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ViewStub stubFailure,
      @NonNull ViewStub stubSuccess) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stubFailure = stubFailure;
    this.stubSuccess = stubSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below makes the returned view the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_scan_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the most recent lookup, so after a break it names exactly the
      // view that was missing.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stub_failure;
      ViewStub stubFailure = ViewBindings.findChildViewById(rootView, id);
      if (stubFailure == null) {
        break missingId;
      }

      id = R.id.stub_success;
      ViewStub stubSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stubSuccess == null) {
        break missingId;
      }

      return new ActivityScanAccountBinding((FrameLayout) rootView, ivClose, stubFailure,
          stubSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

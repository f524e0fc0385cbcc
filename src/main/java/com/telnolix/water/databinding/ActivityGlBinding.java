/*
 * Gives typed access to the activity_gl layout, whose LinearLayout root contains one
 * MyGLSurfaceView. Both inflate overloads end in bind. bind finds that view by id and builds the
 * binding, or throws an exception naming the id if the view is missing.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.gl.MyGLSurfaceView;

public final class ActivityGlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGLSurfaceView glView;

  /**
   * Private, so instances come only from bind, which has already checked both arguments.
   */
  private ActivityGlBinding(@NonNull LinearLayout rootView, @NonNull MyGLSurfaceView glView) {
    this.rootView = rootView;
    this.glView = glView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root. When attaching is requested, it
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glView;
      MyGLSurfaceView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityGlBinding((LinearLayout) rootView, glView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

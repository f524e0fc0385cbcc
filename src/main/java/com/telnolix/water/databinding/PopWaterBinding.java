/*
 * Binds the pop_water layout, whose root is a LinearLayout with no child held as a field, so an
 * instance exposes only that root through getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class PopWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopWaterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWaterBinding bind(@NonNull View rootView) {
    // With no child lookups, bind makes only two checks: this null test, which throws
    // NullPointerException with the message rootView, and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopWaterBinding((LinearLayout) rootView);
  }
}

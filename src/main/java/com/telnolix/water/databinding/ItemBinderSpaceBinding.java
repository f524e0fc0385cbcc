/*
 * Holds the root of an inflated item_binder_space layout, which has no child views to look up.
 * Both inflate overloads end in bind, and bind rejects a null root before wrapping it.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class ItemBinderSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBinderSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does that, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderSpaceBinding bind(@NonNull View rootView) {
    // This check throws at runtime even though the annotation alone enforces nothing, and the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBinderSpaceBinding(rootView);
  }
}

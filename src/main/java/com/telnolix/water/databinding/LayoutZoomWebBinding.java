/*
 * Binds a layout whose root is a ZoomWebView, so the root and webView are the same object and
 * there is nothing to look up by ID. inflate creates that view, optionally adds it to parent, and
 * bind wraps it.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;
import com.telnolix.water.customview.ZoomWebView;

public final class LayoutZoomWebBinding implements ViewBinding {
  @NonNull
  private final ZoomWebView rootView;

  @NonNull
  public final ZoomWebView webView;

  private LayoutZoomWebBinding(@NonNull ZoomWebView rootView, @NonNull ZoomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ZoomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_zoom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoomWebBinding bind(@NonNull View rootView) {
    // The root is used directly, so this check is what rejects null, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    ZoomWebView webView = (ZoomWebView) rootView;

    return new LayoutZoomWebBinding((ZoomWebView) rootView, webView);
  }
}

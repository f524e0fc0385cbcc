/*
 * Binds the user services screen, whose LinearLayout root holds a WebView. inflate builds the tree
 * and calls bind, which takes the root as layoutContent and looks up the web view by id, throwing
 * a NullPointerException with the id's name if it is absent.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityUserServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, since bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final WebView web;

  private ActivityUserServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull WebView web) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this line. The cast can only fail with ClassCastException, never reach
      // the missing-id path.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContent, so getRoot() and
      // layoutContent return the same view.
      return new ActivityUserServicesBinding((LinearLayout) rootView, layoutContent, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

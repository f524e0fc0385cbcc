/*
 * Wraps the pop_attach_text layout and keeps direct references to its RecyclerView and
 * SmartRefreshLayout so callers do not look them up again. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by id and builds the instance
 * through the private constructor. bind can also be called on its own for a view that is already
 * inflated. Every reference is final, so one instance stays tied to the single view tree it was
 * built from.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopAttachTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PopAttachTextBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAttachTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAttachTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false because with true the inflater returns the parent instead of the new root, and
    // bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.pop_attach_text, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAttachTextBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler;
      // The generic lookup searches the root's children and casts to the declared type, so a view
      // with this id of another class throws ClassCastException instead of returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new PopAttachTextBinding((LinearLayout) rootView, recycler, refreshLayout);
    }
    // id still holds the lookup that failed, so if the recycler is found but the refresh layout is
    // not, the message names the refreshLayout id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

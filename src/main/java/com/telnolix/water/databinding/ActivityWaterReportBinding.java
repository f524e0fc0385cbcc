/*
 * Binds the water report screen: a RelativeLayout root holding one required ImageView. inflate
 * builds the tree and calls bind, which finds that view by id, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivityWaterReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddFa;

  private ActivityWaterReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddFa) {
    this.rootView = rootView;
    this.ivAddFa = ivAddFa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, so an iv_add_fa id on the root itself would not be
   * found and bind would throw.
   */
  @NonNull
  public static ActivityWaterReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_fa;
      ImageView ivAddFa = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFa == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails here with
      // ClassCastException after the child was found.
      return new ActivityWaterReportBinding((RelativeLayout) rootView, ivAddFa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

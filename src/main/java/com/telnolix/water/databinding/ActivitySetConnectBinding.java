/*
 * Binds the activity_set_connect layout to three typed fields. The layout is a LinearLayout
 * holding a ShapeRelativeLayout row with an image view and a text view. inflate builds the tree
 * and bind looks each id up beneath the root. A binding is returned only when all three views
 * exist.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivitySetConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuto;

  /**
   * layoutAuto is found by id just like ivAuto and tvAuto. Those two are therefore matched
   * anywhere under the root, whether or not they sit inside this row.
   */
  @NonNull
  public final ShapeRelativeLayout layoutAuto;

  @NonNull
  public final AppCompatTextView tvAuto;

  private ActivitySetConnectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAuto, @NonNull ShapeRelativeLayout layoutAuto,
      @NonNull AppCompatTextView tvAuto) {
    this.rootView = rootView;
    this.ivAuto = ivAuto;
    this.layoutAuto = layoutAuto;
    this.tvAuto = tvAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_set_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order iv_auto, layout_auto, tv_auto. If iv_auto is missing, the other
    // two are never searched and the exception names iv_auto.
    missingId: {
      id = R.id.iv_auto;
      AppCompatImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      ShapeRelativeLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      AppCompatTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      return new ActivitySetConnectBinding((LinearLayout) rootView, ivAuto, layoutAuto, tvAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

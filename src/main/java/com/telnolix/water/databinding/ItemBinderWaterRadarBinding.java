/*
 * Binds an item_binder_water_radar layout, whose LinearLayout root holds a RadarView and a
 * ShapeButton, to typed fields. bind casts the root first, then looks up radarView and tv_compared
 * in that order. It returns a binding when both exist and otherwise throws with the name of the
 * first missing ID.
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
import com.telnolix.water.customview.radar.RadarView;
import com.hjq.shape.view.ShapeButton;

public final class ItemBinderWaterRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout layoutRadar;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final ShapeButton tvCompared;

  private ItemBinderWaterRadarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRadar, @NonNull RadarView radarView,
      @NonNull ShapeButton tvCompared) {
    this.rootView = rootView;
    this.layoutRadar = layoutRadar;
    this.radarView = radarView;
    this.tvCompared = tvCompared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderWaterRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderWaterRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only informs the layout parameters; addView attaches
    // the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_binder_water_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderWaterRadarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutRadar = (LinearLayout) rootView;

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tv_compared;
      ShapeButton tvCompared = ViewBindings.findChildViewById(rootView, id);
      if (tvCompared == null) {
        break missingId;
      }

      return new ItemBinderWaterRadarBinding((LinearLayout) rootView, layoutRadar, radarView,
          tvCompared);
    }
    // Reached only through a break, with id set to the lookup that failed, e.g. R.id.tv_compared
    // when radarView was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the water_empty layout, a LinearLayout root holding one required text view. Either inflate
 * path creates the views and hands them to bind. bind looks up tv_empty and builds the object only
 * if it exists; otherwise it throws with the resource name.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class WaterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, because bind throws before construction when tv_empty is
   * absent.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  private WaterEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.water_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup the labeled block has one exit, so a layout without tv_empty reaches
    // the throw with id set to tv_empty.
    missingId: {
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WaterEmptyBinding((LinearLayout) rootView, tvEmpty);
    }
    // The message carries the full resource name, ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_bottom_item layout, whose root is a ShapeConstraintLayout holding an icon image
 * and two text views. inflate builds the view and passes its root to bind. bind resolves the icon,
 * then the name text view, then the number text view, and stops at the first one that is missing.
 * Callers get final references to all three children and to the root. The same sequence works for
 * a row view that is already inflated, by calling bind directly.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopBottomItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  private PopBottomItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceNumber) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params sized for that parent
    // while still returning the row's own root for bind to use.
    View root = inflater.inflate(R.layout.pop_bottom_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with the single-argument inflate, attachToParent is false,
      // so this line is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_device_icon;
      // Each lookup is typed by its variable, so an id that belongs to a view of another class
      // throws ClassCastException instead of leading to the missing-view exception.
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on failure, it always names the child that
      // was just searched for.
      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      AppCompatTextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      // Built only when all three children exist; a root that is not a ShapeConstraintLayout fails
      // this cast.
      return new PopBottomItemBinding((ShapeConstraintLayout) rootView, ivDeviceIcon, tvDeviceName,
          tvDeviceNumber);
    }
    // For example, if the icon and name are present but tv_device_number is absent, the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

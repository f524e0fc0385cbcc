/*
 * Binds the pop_delete_file layout, a LinearLayout holding two AppCompatCheckBoxes and two text
 * views for cancel and define. inflate creates the tree and hands its root to bind. bind resolves
 * box_scalp, box_water, tv_cancel and tv_define in that order and throws on the first one that is
 * missing. Otherwise it returns an instance whose final fields let callers read the check states
 * and attach click handling without further lookups. The same bind path serves views that some
 * other code has already inflated.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class PopDeleteFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox boxScalp;

  @NonNull
  public final AppCompatCheckBox boxWater;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDefine;

  private PopDeleteFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox boxScalp, @NonNull AppCompatCheckBox boxWater,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDefine) {
    this.rootView = rootView;
    this.boxScalp = boxScalp;
    this.boxWater = boxWater;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; keeping attachToRoot false means the
    // inflater returns the popup's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.pop_delete_file, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the single-argument inflate passes null together with false and
      // never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteFileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.box_scalp;
      // The checkbox type is inferred from the assignment, so a view with this id of another class
      // throws ClassCastException instead of counting as missing.
      AppCompatCheckBox boxScalp = ViewBindings.findChildViewById(rootView, id);
      if (boxScalp == null) {
        break missingId;
      }

      id = R.id.box_water;
      AppCompatCheckBox boxWater = ViewBindings.findChildViewById(rootView, id);
      if (boxWater == null) {
        break missingId;
      }

      // The id is reassigned before every lookup, so if this search fails the exception names
      // tv_cancel and not one of the checkboxes.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_define;
      AppCompatTextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root element that is not a LinearLayout makes
      // this cast throw.
      return new PopDeleteFileBinding((LinearLayout) rootView, boxScalp, boxWater, tvCancel,
          tvDefine);
    }
    // If both checkboxes are found but tv_define is absent, id still holds the tv_define id, and
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

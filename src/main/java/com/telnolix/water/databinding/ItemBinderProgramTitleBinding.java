/*
 * Binds the item_binder_program_title layout, whose LinearLayout root must contain a tv_wd_title
 * TextView, to a single typed field. inflate passes the built tree to bind, which does one lookup
 * and either returns the binding or throws.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemBinderProgramTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWdTitle;

  private ItemBinderProgramTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWdTitle) {
    this.rootView = rootView;
    this.tvWdTitle = tvWdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderProgramTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_binder_program_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, the id is used directly rather than tracked in a variable. A
   * missing tv_wd_title throws a NullPointerException carrying its full resource name.
   */
  @NonNull
  public static ItemBinderProgramTitleBinding bind(@NonNull View rootView) {
    TextView tvWdTitle = ViewBindings.findChildViewById(rootView, R.id.tv_wd_title);
    if (tvWdTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_wd_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemBinderProgramTitleBinding((LinearLayout) rootView, tvWdTitle);
  }
}

/*
 * Binds the item_tab_1 layout, whose root is itself a Button, so no child lookup is needed: bind
 * casts the given view and stores it as both the root and btnTab.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class ItemTab1Binding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnTab;

  private ItemTab1Binding(@NonNull Button rootView, @NonNull Button btnTab) {
    this.rootView = rootView;
    this.btnTab = btnTab;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1Binding bind(@NonNull View rootView) {
    // An explicit null check gives the error message rootView, since there is no id lookup whose
    // name could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnTab and rootView end up as the same Button object; a root of any other type throws
    // ClassCastException here.
    Button btnTab = (Button) rootView;
    return new ItemTab1Binding((Button) rootView, btnTab);
  }
}

/*
 * Binds the pop_attach_text_img layout, whose root is a LinearLayout holding one required
 * RecyclerView. inflate builds the view tree and hands its root to bind. bind finds the list by id
 * and either returns a new instance or throws an exception naming the id it could not find.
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

public final class PopAttachTextImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private PopAttachTextImgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAttachTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAttachTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the optional addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_attach_text_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAttachTextImgBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler;
      // The target type comes from the assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The only check has passed at this point; the root is cast to LinearLayout, which fails if
      // the layout's root element has a different class.
      return new PopAttachTextImgBinding((LinearLayout) rootView, recycler);
    }
    // With a single lookup, the only id that can be reported here is the recycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

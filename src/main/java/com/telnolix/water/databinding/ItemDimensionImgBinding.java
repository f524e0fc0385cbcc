/*
 * Binds the item_dimension_img layout, rooted in a ShapeConstraintLayout, to fourteen views: one
 * RecyclerView and four numbered sets of ShapeFrameLayout, ShapeableImageView and TextView.
 * inflate creates the views and forwards the root to bind. bind checks each ID in sequence and
 * constructs the binding only when every lookup succeeds. When a child is absent, bind throws a
 * NullPointerException naming the first missing resource, so no partial binding is ever returned.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * Each public field is final and non-null once constructed, so callers may use any of them without
 * checks.
 */
public final class ItemDimensionImgBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final ShapeFrameLayout sfl1;

  @NonNull
  public final ShapeFrameLayout sfl2;

  @NonNull
  public final ShapeFrameLayout sfl3;

  @NonNull
  public final ShapeFrameLayout sfl4;

  @NonNull
  public final ShapeableImageView siv1;

  @NonNull
  public final ShapeableImageView siv2;

  @NonNull
  public final ShapeableImageView siv3;

  @NonNull
  public final ShapeableImageView siv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private ItemDimensionImgBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvPart, @NonNull ShapeFrameLayout sfl1, @NonNull ShapeFrameLayout sfl2,
      @NonNull ShapeFrameLayout sfl3, @NonNull ShapeFrameLayout sfl4,
      @NonNull ShapeableImageView siv1, @NonNull ShapeableImageView siv2,
      @NonNull ShapeableImageView siv3, @NonNull ShapeableImageView siv4, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.rvPart = rvPart;
    this.sfl1 = sfl1;
    this.sfl2 = sfl2;
    this.sfl3 = sfl3;
    this.sfl4 = sfl4;
    this.siv1 = siv1;
    this.siv2 = siv2;
    this.siv3 = siv3;
    this.siv4 = siv4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDimensionImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDimensionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout params come from it while attaching stays
    // under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dimension_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDimensionImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked. After a break, it names the first view that could not
    // be found.
    missingId: {
      // rv_part is checked first, so its absence is reported before any numbered view.
      id = R.id.rv_part;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      // Views are checked by kind and then by number: all four sfl views, then the siv views, then
      // the tv views. For example, if sfl_3 and siv_1 are both missing, sfl_3 is reported, because
      // it is checked earlier.
      id = R.id.sfl_1;
      ShapeFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sfl_2;
      ShapeFrameLayout sfl2 = ViewBindings.findChildViewById(rootView, id);
      if (sfl2 == null) {
        break missingId;
      }

      id = R.id.sfl_3;
      ShapeFrameLayout sfl3 = ViewBindings.findChildViewById(rootView, id);
      if (sfl3 == null) {
        break missingId;
      }

      id = R.id.sfl_4;
      ShapeFrameLayout sfl4 = ViewBindings.findChildViewById(rootView, id);
      if (sfl4 == null) {
        break missingId;
      }

      id = R.id.siv_1;
      ShapeableImageView siv1 = ViewBindings.findChildViewById(rootView, id);
      if (siv1 == null) {
        break missingId;
      }

      id = R.id.siv_2;
      ShapeableImageView siv2 = ViewBindings.findChildViewById(rootView, id);
      if (siv2 == null) {
        break missingId;
      }

      id = R.id.siv_3;
      ShapeableImageView siv3 = ViewBindings.findChildViewById(rootView, id);
      if (siv3 == null) {
        break missingId;
      }

      id = R.id.siv_4;
      ShapeableImageView siv4 = ViewBindings.findChildViewById(rootView, id);
      if (siv4 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, because the lookups search only descendants. A
      // root of another type throws ClassCastException.
      return new ItemDimensionImgBinding((ShapeConstraintLayout) rootView, rvPart, sfl1, sfl2,
          sfl3, sfl4, siv1, siv2, siv3, siv4, tv1, tv2, tv3, tv4);
    }
    // The resource name of the failing ID makes the error message readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

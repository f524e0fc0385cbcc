/*
 * Holds references to the views of the item_parts_details layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up all twenty-one child views by ID in a fixed order, and the first one it
 * cannot find ends the search with a NullPointerException that names that view's resource. Only
 * bind calls the private constructor, so every instance holds a full set of non-null views. The
 * root itself must be a ConstraintLayout for the final cast to succeed.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Immutable once built: every field is final and is assigned exactly once in the constructor.
 */
public final class ItemPartsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the ID of the matching snake_case name, for
   * example sclDb from R.id.scl_db.
   */
  @NonNull
  public final ShapeConstraintLayout sclDb;

  @NonNull
  public final ShapeConstraintLayout sclTab;

  @NonNull
  public final ShapeConstraintLayout sflJh;

  @NonNull
  public final ShapeConstraintLayout sflRg;

  @NonNull
  public final ShapeConstraintLayout sflUv;

  @NonNull
  public final ShapeConstraintLayout sflWl;

  @NonNull
  public final ShapeableImageView sivImg;

  @NonNull
  public final ShapeableImageView sivImgLeft;

  @NonNull
  public final ShapeableImageView sivImgRight;

  @NonNull
  public final ShapeableImageView sivJh;

  @NonNull
  public final ShapeableImageView sivRg;

  @NonNull
  public final ShapeableImageView sivUv;

  @NonNull
  public final ShapeableImageView sivWl;

  /**
   * The declared type must match the view class used in the layout, because bind assigns the
   * lookup result to this type and a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvContrast;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvJh;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRg;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvWl;

  /**
   * Private so that a binding can only come from bind, which reaches this call only after every
   * lookup returned non-null.
   */
  private ItemPartsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout sclDb, @NonNull ShapeConstraintLayout sclTab,
      @NonNull ShapeConstraintLayout sflJh, @NonNull ShapeConstraintLayout sflRg,
      @NonNull ShapeConstraintLayout sflUv, @NonNull ShapeConstraintLayout sflWl,
      @NonNull ShapeableImageView sivImg, @NonNull ShapeableImageView sivImgLeft,
      @NonNull ShapeableImageView sivImgRight, @NonNull ShapeableImageView sivJh,
      @NonNull ShapeableImageView sivRg, @NonNull ShapeableImageView sivUv,
      @NonNull ShapeableImageView sivWl, @NonNull ShapeTextView tvContrast, @NonNull TextView tvDb,
      @NonNull TextView tvJh, @NonNull TextView tvLeftLabel, @NonNull TextView tvRg,
      @NonNull TextView tvRightLabel, @NonNull TextView tvUv, @NonNull TextView tvWl) {
    this.rootView = rootView;
    this.sclDb = sclDb;
    this.sclTab = sclTab;
    this.sflJh = sflJh;
    this.sflRg = sflRg;
    this.sflUv = sflUv;
    this.sflWl = sflWl;
    this.sivImg = sivImg;
    this.sivImgLeft = sivImgLeft;
    this.sivImgRight = sivImgRight;
    this.sivJh = sivJh;
    this.sivRg = sivRg;
    this.sivUv = sivUv;
    this.sivWl = sivWl;
    this.tvContrast = tvContrast;
    this.tvDb = tvDb;
    this.tvJh = tvJh;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRg = tvRg;
    this.tvRightLabel = tvRightLabel;
    this.tvUv = tvUv;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemPartsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent LayoutParams and the view
    // is left unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so that root is the inflated
    // view itself rather than the parent, which is what bind needs; passing parent still lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_parts_details, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID that was just tried.
    missingId: {
      // Lookups run in constructor-argument order and stop at the first miss: if scl_db is found
      // but scl_tab is absent, no later ID is checked and the error names scl_tab.
      id = R.id.scl_db;
      ShapeConstraintLayout sclDb = ViewBindings.findChildViewById(rootView, id);
      if (sclDb == null) {
        break missingId;
      }

      id = R.id.scl_tab;
      ShapeConstraintLayout sclTab = ViewBindings.findChildViewById(rootView, id);
      if (sclTab == null) {
        break missingId;
      }

      id = R.id.sfl_jh;
      ShapeConstraintLayout sflJh = ViewBindings.findChildViewById(rootView, id);
      if (sflJh == null) {
        break missingId;
      }

      id = R.id.sfl_rg;
      ShapeConstraintLayout sflRg = ViewBindings.findChildViewById(rootView, id);
      if (sflRg == null) {
        break missingId;
      }

      id = R.id.sfl_uv;
      ShapeConstraintLayout sflUv = ViewBindings.findChildViewById(rootView, id);
      if (sflUv == null) {
        break missingId;
      }

      id = R.id.sfl_wl;
      ShapeConstraintLayout sflWl = ViewBindings.findChildViewById(rootView, id);
      if (sflWl == null) {
        break missingId;
      }

      id = R.id.siv_img;
      ShapeableImageView sivImg = ViewBindings.findChildViewById(rootView, id);
      if (sivImg == null) {
        break missingId;
      }

      id = R.id.siv_img_left;
      ShapeableImageView sivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (sivImgLeft == null) {
        break missingId;
      }

      id = R.id.siv_img_right;
      ShapeableImageView sivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (sivImgRight == null) {
        break missingId;
      }

      id = R.id.siv_jh;
      ShapeableImageView sivJh = ViewBindings.findChildViewById(rootView, id);
      if (sivJh == null) {
        break missingId;
      }

      id = R.id.siv_rg;
      ShapeableImageView sivRg = ViewBindings.findChildViewById(rootView, id);
      if (sivRg == null) {
        break missingId;
      }

      id = R.id.siv_uv;
      ShapeableImageView sivUv = ViewBindings.findChildViewById(rootView, id);
      if (sivUv == null) {
        break missingId;
      }

      id = R.id.siv_wl;
      ShapeableImageView sivWl = ViewBindings.findChildViewById(rootView, id);
      if (sivWl == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      ShapeTextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_jh;
      TextView tvJh = ViewBindings.findChildViewById(rootView, id);
      if (tvJh == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_rg;
      TextView tvRg = ViewBindings.findChildViewById(rootView, id);
      if (tvRg == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = ViewBindings.findChildViewById(rootView, id);
      if (tvWl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemPartsDetailsBinding((ConstraintLayout) rootView, sclDb, sclTab, sflJh, sflRg,
          sflUv, sflWl, sivImg, sivImgLeft, sivImgRight, sivJh, sivRg, sivUv, sivWl, tvContrast,
          tvDb, tvJh, tvLeftLabel, tvRg, tvRightLabel, tvUv, tvWl);
    }
    // getResourceName gives the full package:type/entry form, so a missing tab container yields a
    // message ending in :id/scl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

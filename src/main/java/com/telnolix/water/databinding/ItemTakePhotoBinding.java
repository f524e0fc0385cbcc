/*
 * Gives typed access to the views of the item_take_photo layout: a ConstraintLayout root, a
 * ShapeImageView, an AppCompatImageView and an AppCompatTextView. Both inflate overloads finish in
 * bind, which finds each required child by id and throws if one is absent, so a returned binding
 * never holds a null view.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeImageView;

public final class ItemTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView icPhoto;

  @NonNull
  public final AppCompatImageView icTake;

  @NonNull
  public final AppCompatTextView textPhoto;

  private ItemTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView icPhoto,
      @NonNull AppCompatImageView icTake, @NonNull AppCompatTextView textPhoto) {
    this.rootView = rootView;
    this.icPhoto = icPhoto;
    this.icTake = icTake;
    this.textPhoto = textPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's LayoutParams
    // from parent, yet still return the inflated root rather than parent; attaching is then done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found:
    // if ic_photo is found but ic_take is not, the exception names ic_take and text_photo is never
    // searched.
    missingId: {
      id = R.id.ic_photo;
      ShapeImageView icPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icPhoto == null) {
        break missingId;
      }

      id = R.id.ic_take;
      AppCompatImageView icTake = ViewBindings.findChildViewById(rootView, id);
      if (icTake == null) {
        break missingId;
      }

      id = R.id.text_photo;
      AppCompatTextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTakePhotoBinding((ConstraintLayout) rootView, icPhoto, icTake, textPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

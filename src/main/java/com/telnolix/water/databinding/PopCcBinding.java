/*
 * Binds the pop_cc layout, a ConstraintLayout root holding a background image, two ShapeButtons
 * and title and content text views. inflate builds the tree and passes its root to bind. bind
 * looks up the children in a fixed sequence, bg, tv_cancel, tv_confirm, tv_content, tv_title, and
 * throws on the first that is missing. Success yields an instance whose final fields point into
 * that one view tree. Because the lookups are typed, the ids tv_cancel and tv_confirm must belong
 * to ShapeButton views in this layout.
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
import com.hjq.shape.view.ShapeButton;

public final class PopCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ShapeButton tvCancel;

  @NonNull
  public final ShapeButton tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopCcBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull ShapeButton tvCancel, @NonNull ShapeButton tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the inflated root itself comes back for bind; the parent only
    // shapes its layout params until the optional addView.
    View root = inflater.inflate(R.layout.pop_cc, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCcBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bg;
      // The background image is the first required child, so a layout without it is reported as
      // missing bg before any other view is checked.
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // This assignment casts to ShapeButton; a view with the tv_cancel id of another class throws
      // ClassCastException rather than breaking out as missing.
      ShapeButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // After this check all five views are known to exist; tv_title is reported only if the
      // previous four were found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new PopCcBinding((ConstraintLayout) rootView, bg, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    // For example, if bg is found but tv_cancel is not, id still equals the tv_cancel id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

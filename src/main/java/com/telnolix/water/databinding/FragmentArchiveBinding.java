/*
 * Binds the fragment_archive layout to public fields. inflate builds the view tree, and bind finds
 * its five required children by id and returns an object whose fields point at them. The root must
 * be a LinearLayout, and getRoot returns that same instance so the caller can put it on screen.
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
import com.hjq.shape.view.ShapeTextView;

public final class FragmentArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCancelDefine;

  @NonNull
  public final ShapeTextView textContrast;

  @NonNull
  public final ShapeTextView textDefine;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCount;

  private FragmentArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancelDefine, @NonNull ShapeTextView textContrast,
      @NonNull ShapeTextView textDefine, @NonNull ShapeTextView tvCancel,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.layoutCancelDefine = layoutCancelDefine;
    this.textContrast = textContrast;
    this.textDefine = textDefine;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView is called only when asked. Passing
    // attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and stop at the first null, which leaves id holding that view's id
    // for the message below. For example, a layout without tv_cancel stops at the fourth lookup,
    // even if tv_count is also absent.
    missingId: {
      id = R.id.layout_cancel_define;
      LinearLayout layoutCancelDefine = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelDefine == null) {
        break missingId;
      }

      id = R.id.text_contrast;
      ShapeTextView textContrast = ViewBindings.findChildViewById(rootView, id);
      if (textContrast == null) {
        break missingId;
      }

      id = R.id.text_define;
      ShapeTextView textDefine = ViewBindings.findChildViewById(rootView, id);
      if (textDefine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. The local variable types
      // above must also match the actual views, since findChildViewById returns its generic type
      // through an unchecked cast.
      return new FragmentArchiveBinding((LinearLayout) rootView, layoutCancelDefine, textContrast,
          textDefine, tvCancel, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

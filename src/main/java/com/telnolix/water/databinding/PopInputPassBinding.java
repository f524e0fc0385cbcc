/*
 * Binds the pop_input_pass layout, a LinearLayout with two password edit texts, a text view, a
 * ShapeButton and a second text view, to typed fields. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. Either way, bind resolves all five children before the constructor runs, so a
 * built instance never holds a null field.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeButton;

public final class PopInputPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etRepeatPassword;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ShapeButton tvRegister;

  @NonNull
  public final AppCompatTextView tvStore;

  private PopInputPassBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etRepeatPassword, @NonNull AppCompatTextView textView,
      @NonNull ShapeButton tvRegister, @NonNull AppCompatTextView tvStore) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.textView = textView;
    this.tvRegister = tvRegister;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputPassBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, which means bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_input_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block, so
    // on failure id holds the first absent view in this order. For example, with et_password found
    // but et_repeat_password absent, the message reads Missing required view with ID:
    // <package>:id/et_repeat_password.
    missingId: {
      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      AppCompatEditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_register;
      ShapeButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_store;
      AppCompatTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new PopInputPassBinding((LinearLayout) rootView, etPassword, etRepeatPassword,
          textView, tvRegister, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_send_verify layout, a LinearLayout with a check box, a next ShapeButton, phone and
 * verify edit texts, a CountdownView and a text view, to typed fields. Both inflate overloads pass
 * their root to bind. bind finds all six children in declaration order and, if one is absent,
 * throws naming it before any instance exists.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.CountdownView;
import com.hjq.shape.view.ShapeButton;

public final class PopSendVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ShapeButton nextButton;

  @NonNull
  public final AppCompatEditText registerEdPhone;

  @NonNull
  public final AppCompatEditText registerEdVerify;

  /**
   * registerTvDown has the app's CountdownView type. The lookup result is assigned to that type,
   * so a view that carries this id but has another class fails with ClassCastException in bind.
   */
  @NonNull
  public final CountdownView registerTvDown;

  @NonNull
  public final TextView textView;

  private PopSendVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ShapeButton nextButton,
      @NonNull AppCompatEditText registerEdPhone, @NonNull AppCompatEditText registerEdVerify,
      @NonNull CountdownView registerTvDown, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nextButton = nextButton;
    this.registerEdPhone = registerEdPhone;
    this.registerEdVerify = registerEdVerify;
    this.registerTvDown = registerTvDown;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached every time; attachToParent only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.pop_send_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkBox, next_button, register_ed_phone, register_ed_verify, register_tv_down,
    // then textView. For example, with the first four present and register_tv_down absent, id ends
    // as R.id.register_tv_down and the message names that id.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.next_button;
      ShapeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.register_ed_phone;
      AppCompatEditText registerEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerEdPhone == null) {
        break missingId;
      }

      id = R.id.register_ed_verify;
      AppCompatEditText registerEdVerify = ViewBindings.findChildViewById(rootView, id);
      if (registerEdVerify == null) {
        break missingId;
      }

      id = R.id.register_tv_down;
      CountdownView registerTvDown = ViewBindings.findChildViewById(rootView, id);
      if (registerTvDown == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The six children plus the root go to the private constructor in field order; this return
      // is the only place an instance is made.
      return new PopSendVerifyBinding((LinearLayout) rootView, checkBox, nextButton,
          registerEdPhone, registerEdVerify, registerTvDown, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

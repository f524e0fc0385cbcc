/*
 * Gives typed access to the activity_login layout. Its ConstraintLayout root holds a checkbox, two
 * image views, a RelativeLayout, a login button, two edit fields, a LinearLayout and two text
 * views. inflate builds the tree and passes it to bind. bind resolves all ten views by id in a
 * fixed order and builds the binding only when every one is found. The first missing id stops the
 * process with an exception that names it.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView hideIv;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final ShapeButton loginButton;

  /**
   * Both edit fields have the type AppCompatEditText, so only their ids tell them apart. Swapping
   * the ids in the layout would swap these two fields without any error.
   */
  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final AppCompatImageView registerIv;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null even
   * though nothing is checked here.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView hideIv,
      @NonNull RelativeLayout layoutRegister, @NonNull ShapeButton loginButton,
      @NonNull AppCompatEditText passwordEt, @NonNull AppCompatEditText phoneNumberEt,
      @NonNull LinearLayout phoneNumberLl, @NonNull AppCompatImageView registerIv,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.hideIv = hideIv;
    this.layoutRegister = layoutRegister;
    this.loginButton = loginButton;
    this.passwordEt = passwordEt;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLl = phoneNumberLl;
    this.registerIv = registerIv;
    this.textView = textView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the returned view
    // is the layout root that bind casts. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns ten null checks into one exit. Because id is updated before each
    // lookup, a failure carries the first missing id. For example, if the first five views are
    // found but phone_number_et is not, the break leaves id as R.id.phone_number_et and the later
    // lookups never run.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.hide_iv;
      AppCompatImageView hideIv = ViewBindings.findChildViewById(rootView, id);
      if (hideIv == null) {
        break missingId;
      }

      id = R.id.layout_register;
      RelativeLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.login_button;
      ShapeButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      AppCompatEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phone_number_ll;
      LinearLayout phoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.register_iv;
      AppCompatImageView registerIv = ViewBindings.findChildViewById(rootView, id);
      if (registerIv == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, hideIv, layoutRegister,
          loginButton, passwordEt, phoneNumberEt, phoneNumberLl, registerIv, textView, tvUser);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

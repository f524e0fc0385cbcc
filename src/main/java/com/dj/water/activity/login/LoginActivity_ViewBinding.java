/*
 * Binds LoginActivity's view fields and click handling to the layout. The constructor looks up the
 * two text fields, the checkbox and the login button. It installs one debouncing click listener on
 * each of btn_login, tv_register, iv_pwd_state and register_protocol, and all four call
 * onViewClicked, which switches on the view id. The four listener views are kept in fields only so
 * that unbind can detach them. unbind clears the target's fields and the listeners, and throws if
 * it is called a second time.
 */
package com.dj.water.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.water.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View loginButtonView;

  public View registerLinkView;

  public View visibleToggleView;

  public View protocolView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumberET = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'phoneNumberET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordET'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.box_pwd, "field 'mCheckBox'", CheckBox.class);
    // btn_login is both a bound field and a click source; the other three views only get
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked picks its branch by that view's id and casts
        // iv_pwd_state to ImageView.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    registerLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_state, "method 'onViewClicked'");
    visibleToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is read into a local before the field is cleared, so the target's fields can still be
    // nulled; a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberET = null;
    target.passwordET = null;
    target.mCheckBox = null;
    target.loginButton = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerLinkView.setOnClickListener(null);
    registerLinkView = null;
    visibleToggleView.setOnClickListener(null);
    visibleToggleView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}

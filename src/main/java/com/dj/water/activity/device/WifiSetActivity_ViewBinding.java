/*
 * Connects WifiSetActivity's view fields and click handler to its layout. The constructor looks up
 * tv_ljhint and btn_action in the source view, stores them on the target, and routes clicks on
 * btn_action to onClick. unbind reverses this and may be called only once.
 */
package com.dj.water.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.water.R;

public class WifiSetActivity_ViewBinding implements Unbinder {
  public WifiSetActivity target;

  public View btnActionView;

  @UiThread
  public WifiSetActivity_ViewBinding(final WifiSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvLjHint = Utils.findRequiredViewAsType(source, R.id.tv_ljhint, "field 'tvLjHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiSetActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLjHint = null;
    target.btnAction = null;

    // btnActionView is kept only so that its listener can be cleared here.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}

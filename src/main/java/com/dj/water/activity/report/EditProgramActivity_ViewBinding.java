/*
 * Binds EditProgramActivity's views from the source view and routes clicks on the three input
 * fields, plus one more view found by a literal id, to onViewClick; unbind undoes this once.
 */
package com.dj.water.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.R;

public class EditProgramActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind throws.
   */
  public EditProgramActivity target;

  public View nameView;
  public View describeView;
  public View nursingView;
  /**
   * Click source only: unlike the other three, this view is never stored in an activity field, so
   * unbind only removes its listener.
   */
  public View saveView;

  @UiThread
  public EditProgramActivity_ViewBinding(final EditProgramActivity target, View source) {
    this.target = target;

    View view;
    // Each input view is looked up once and used both as the activity field and as the click
    // source.
    view = c_2.b(source, R.id.nv_et_input, "field 'nameET' and method 'onViewClick'");
    target.nameET = c_2.a(view, R.id.nv_et_input, "field 'nameET'", TextView.class);
    nameView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c_2.b(source, R.id.et_describes, "field 'describeET' and method 'onViewClick'");
    target.describeET = c_2.a(view, R.id.et_describes, "field 'describeET'", TextView.class);
    describeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c_2.b(source, R.id.et_nursing, "field 'nursingET' and method 'onViewClick'");
    target.nursingET = c_2.a(view, R.id.et_nursing, "field 'nursingET'", TextView.class);
    nursingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_name = c_2.c(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = c_2.c(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_nursing = c_2.c(source, R.id.tv_nursing, "field 'tv_nursing'", TextView.class);
    // Only a listener is attached here; onViewClick compares the view id with the same literal to
    // decide whether to call save.
    view = c_2.b(source, 2131231233, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer refers to the released views.
    target.nameET = null;
    target.describeET = null;
    target.nursingET = null;
    target.tv_name = null;
    target.tv_describe = null;
    target.tv_nursing = null;

    // Removing the listeners drops each anonymous listener's reference to the target activity.
    nameView.setOnClickListener(null);
    nameView = null;
    describeView.setOnClickListener(null);
    describeView = null;
    nursingView.setOnClickListener(null);
    nursingView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

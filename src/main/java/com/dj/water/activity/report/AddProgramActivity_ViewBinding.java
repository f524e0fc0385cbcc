/*
 * Binds AddProgramActivity's views by id from the given source view and routes clicks on the three
 * input fields and the save button to its onClick; unbind reverses this. The clickable views are
 * also kept in fields of their own so their listeners can be removed later, and unbind can run
 * only once.
 */
package com.dj.water.activity.report;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.R;

public class AddProgramActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value marks the bindings as already released.
   */
  public AddProgramActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * nulled separately.
   */
  public View nameView;
  public View describeView;
  public View nursingView;
  public View saveView;

  @UiThread
  public AddProgramActivity_ViewBinding(final AddProgramActivity target, View source) {
    this.target = target;

    target.tv_name = c_2.c(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = c_2.c(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_nursing = c_2.c(source, R.id.tv_nursing, "field 'tv_nursing'", TextView.class);
    View view;
    // One lookup result serves both as the nameET field and as the click source, so the field and
    // the clicked view are the same object.
    view = c_2.b(source, R.id.nv_et_input, "field 'nameET' and method 'onClick'");
    target.nameET = c_2.a(view, R.id.nv_et_input, "field 'nameET'", TextView.class);
    nameView = view;
    // Each listener passes the clicked view on unchanged, so onClick tells the fields apart by
    // view id.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.et_describes, "field 'describeET' and method 'onClick'");
    target.describeET = c_2.a(view, R.id.et_describes, "field 'describeET'", TextView.class);
    describeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.et_nursing, "field 'nursingET' and method 'onClick'");
    target.nursingET = c_2.a(view, R.id.et_nursing, "field 'nursingET'", TextView.class);
    nursingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = c_2.a(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = c_2.c(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProgramActivity target = this.target;
    // A second unbind call fails here instead of touching listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_describe = null;
    target.tv_nursing = null;
    target.nameET = null;
    target.describeET = null;
    target.nursingET = null;
    target.btn_save = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the references to the activity that these anonymous classes
    // captured.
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

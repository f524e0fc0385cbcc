/*
 * Attaches the list screen's views to a CustomerListActivity and releases them in unbind. Six
 * views are stored into the activity's fields. Three views get click listeners that forward to the
 * activity's onClick, and each of those three is also kept in a field here. unbind nulls both sets
 * and detaches the listeners; a second call throws.
 */
package com.dj.water.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.customview.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerListActivity_ViewBinding implements Unbinder {
  public CustomerListActivity target;

  public View tvCancelView;

  public View btnSearchView;

  public View btnAddView;

  @UiThread
  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = c_2.c(source, 2131231405, "field 'tvSearch'", TextView.class);
    view = c_2.b(source, 2131231370, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = c_2.a(view, 2131231370, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.edSearch = c_2.c(source, 2131230929, "field 'edSearch'", CustomEditText.class);
    target.list_recycler = c_2.c(source, 2131231080, "field 'list_recycler'", RecyclerView.class);
    target.search_recycler = c_2.c(source, 2131231253, "field 'search_recycler'", RecyclerView.class);
    target.mRefreshLayout = c_2.c(source, 2131231208, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This view and the next one have no activity field, so the fields in this class are the only
    // references unbind has for removing their listeners.
    view = c_2.b(source, 2131230848, "method 'onClick'");
    btnSearchView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, 2131231020, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    // A null target marks bindings that are already released. Clearing it first makes a repeated
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.tv_cancel = null;
    target.edSearch = null;
    target.list_recycler = null;
    target.search_recycler = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes and the activity reference they captured.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

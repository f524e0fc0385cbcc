/*
 * Binds ReportActivity's views from the inflated layout and routes two clicks to its onClick;
 * unbind reverses this. The constructor fills the activity's view fields and keeps both clicked
 * views so unbind can remove their listeners.
 */
package com.dj.water.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.R;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity target;
    public View ivAddFaView;
    public View backView;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;
        target.recycler = c_2.c(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The add button is both a field and a click source, so it is fetched once, stored as an
        // ImageView and then given the listener.
        View view = c_2.b(source, R.id.ivAddFa, "field 'ivAddFa' and method 'onClick'");
        target.ivAddFa = c_2.a(view, R.id.ivAddFa, "field 'ivAddFa'", ImageView.class);
        ivAddFaView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = c_2.c(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.title = c_2.c(source, R.id.title, "field 'title'", TextView.class);
        // The back view has no field on the activity; backView is kept only so its listener can be
        // cleared.
        view = c_2.b(source, 2131231022, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler = null;
        target.ivAddFa = null;
        target.tvTime = null;
        target.title = null;

        ivAddFaView.setOnClickListener(null);
        ivAddFaView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

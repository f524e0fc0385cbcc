/*
 * Binds EditStoreActivity's five form views and routes the region and save clicks to onViewClick;
 * unbind undoes this. The two click sources are kept in fields because the activity holds no field
 * for them, and unbind needs them to remove the listeners.
 */
package com.dj.water.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.R;
import com.dj.water.customview.CustomEditText;

public class EditStoreActivity_ViewBinding implements Unbinder {
    public EditStoreActivity target;
    public View regionView;
    public View saveView;

    @UiThread
    public EditStoreActivity_ViewBinding(EditStoreActivity target, View source) {
        this.target = target;
        target.regionTV = c_2.c(source, R.id.regionTV, "field 'regionTV'", TextView.class);
        target.regionET = c_2.c(source, R.id.regionET, "field 'regionET'", CustomEditText.class);
        target.shopET = c_2.c(source, R.id.shopET, "field 'shopET'", CustomEditText.class);
        target.contactsET = c_2.c(source, R.id.contactsET, "field 'contactsET'", CustomEditText.class);
        target.phoneTV = c_2.c(source, R.id.phoneTV, "field 'phoneTV'", TextView.class);
        // This id matches the case in onViewClick that opens the region picker.
        View view = c_2.b(source, 2131231210, "method 'onViewClick'");
        regionView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
        view = c_2.b(source, R.id.save, "method 'onViewClick'");
        saveView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        EditStoreActivity target = this.target;
        // A second unbind throws, because the first one cleared target. The form fields are nulled
        // before the listeners are removed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.regionTV = null;
        target.regionET = null;
        target.shopET = null;
        target.contactsET = null;
        target.phoneTV = null;

        regionView.setOnClickListener(null);
        regionView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}

/*
 * Binds MainActivity's views after its layout is inflated. The constructor looks up each required
 * view in the source view and fills the three TextView fields. It also gives the list, attach and
 * add views debounced click listeners that all forward to onViewClick. The listener views are kept
 * so unbind can detach them and null every field. unbind may run only once per binding.
 */
package com.dj.water.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.water.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View tvListView;
    public View ivAttachView;
    public View ivAddView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error thrown when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.tv_list, "field 'mTvList' and method 'onViewClick'");
        target.mTvList = Utils.castView(view, R.id.tv_list, "field 'mTvList'", TextView.class);
        tvListView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap cannot start the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClick(v);
                                    }
                                }
        );
        target.mTvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'mTvStoreId'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        // The attach and add icons only get click listeners; MainActivity has no fields for them.
        view = Utils.findRequiredView(source, R.id.iv_attach, "method 'onViewClick'");
        ivAttachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClick(v);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClick'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClick(v);
                                    }
                                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvList = null;
        target.mTvStoreId = null;
        target.mTvStoreName = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // reach it.
        tvListView.setOnClickListener(null);
        tvListView = null;
        ivAttachView.setOnClickListener(null);
        ivAttachView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}

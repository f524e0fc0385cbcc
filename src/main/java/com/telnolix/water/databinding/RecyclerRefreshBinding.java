/*
 * Binds the recycler_refresh layout, whose root is a SmartRefreshLayout exposed both through
 * getRoot and through the refreshLayout field. Inflation goes through bind, which only casts the
 * root and never searches for children.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Same instance as rootView, held as a named field of the library type.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private RecyclerRefreshBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        // Rejects null at once with a NullPointerException whose message names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root view is a SmartRefreshLayout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        return new RecyclerRefreshBinding((SmartRefreshLayout) rootView, refreshLayout);
    }
}

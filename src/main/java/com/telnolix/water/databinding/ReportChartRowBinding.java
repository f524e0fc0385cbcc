/*
 * Inflates the report_chart_row layout directly into a required parent and binds that parent as
 * the root, exposing no child views.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class ReportChartRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ReportChartRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportChartRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and bind then receives
        // parent, so getRoot returns the container that was passed in, not a new view.
        inflater.inflate(R.layout.report_chart_row, parent);
        return bind(parent);
    }

    @NonNull
    public static ReportChartRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ReportChartRowBinding(rootView);
    }
}

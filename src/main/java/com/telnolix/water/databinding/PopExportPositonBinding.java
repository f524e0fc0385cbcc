/*
 * Binds the pop_export_positon export dialog layout: two check boxes, an image view and three text
 * views under a LinearLayout root. The inflate overloads produce the view tree, and bind resolves
 * the six ids in a fixed order. It returns a holder only once all six are found; otherwise it
 * throws with the first missing id's name. Callers reach every view through the public fields and
 * show the layout through getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

/**
 * 导出数据弹框
 */
public final class PopExportPositonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two check boxes are separate views, and nothing here links them, so any rule between
     * their states is left to the caller.
     */
    @NonNull
    public final AppCompatCheckBox boxScalp;

    @NonNull
    public final AppCompatCheckBox boxWater;

    @NonNull
    public final AppCompatImageView ivPos;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvExport;

    @NonNull
    public final AppCompatTextView tvTime;

    private PopExportPositonBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatCheckBox boxScalp,
        @NonNull AppCompatCheckBox boxWater,
        @NonNull AppCompatImageView ivPos,
        @NonNull AppCompatTextView tvCancel,
        @NonNull AppCompatTextView tvExport,
        @NonNull AppCompatTextView tvTime
    ) {
        this.rootView = rootView;
        this.boxScalp = boxScalp;
        this.boxWater = boxWater;
        this.ivPos = ivPos;
        this.tvCancel = tvCancel;
        this.tvExport = tvExport;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopExportPositonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the result is a free-standing root
        // that the caller places later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopExportPositonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.pop_export_positon, parent, false);
        // Adding the root by hand after a non-attaching inflate keeps the return value the layout
        // root while still honouring attachToParent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopExportPositonBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first and then looks it up; a null result breaks out with id naming
        // that view. For example, a missing iv_pos is reported only after both check boxes were
        // found.
        missingId: {
            id = R.id.box_scalp;
            AppCompatCheckBox boxScalp = ViewBindings.findChildViewById(rootView, id);
            if (boxScalp == null) {
                break missingId;
            }

            id = R.id.box_water;
            AppCompatCheckBox boxWater = ViewBindings.findChildViewById(rootView, id);
            if (boxWater == null) {
                break missingId;
            }

            id = R.id.iv_pos;
            AppCompatImageView ivPos = ViewBindings.findChildViewById(rootView, id);
            if (ivPos == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_export;
            AppCompatTextView tvExport = ViewBindings.findChildViewById(rootView, id);
            if (tvExport == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new PopExportPositonBinding((LinearLayout) rootView, boxScalp, boxWater, ivPos,
                tvCancel, tvExport, tvTime);
        }
        // getResourceName gives the id's full package:type/name form, which is joined to the fixed
        // prefix to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

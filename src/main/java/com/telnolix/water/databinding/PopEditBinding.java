/*
 * Binds the pop_edit input dialog layout, whose ConstraintLayout root holds two text views
 * (tv_title, tv_content), a RegexEditText and two ShapeButtons (tv_cancel, tv_confirm). Both
 * inflate overloads end in bind, which checks the five ids one after another and builds the holder
 * only after all are present. Callers can therefore use every field without null checks. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.RegexEditText;
import com.hjq.shape.view.ShapeButton;

/**
 * 输入弹框
 */
public final class PopEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RegexEditText etInput;

    @NonNull
    public final ShapeButton tvCancel;

    @NonNull
    public final ShapeButton tvConfirm;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PopEditBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RegexEditText etInput,
        @NonNull ShapeButton tvCancel,
        @NonNull ShapeButton tvConfirm,
        @NonNull AppCompatTextView tvContent,
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the root's layout_
        // attributes then have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.pop_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopEditBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the exception code with id
        // still set to that view. A successful run returns from inside the block and never reaches
        // that code.
        missingId: {
            id = R.id.et_input;
            RegexEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Narrowing to ConstraintLayout assumes the root has that type, so a rootView passed
            // in from elsewhere must be the root of this same layout.
            return new PopEditBinding((ConstraintLayout) rootView, etInput, tvCancel, tvConfirm,
                tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null being returned, so bind never yields a
        // partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

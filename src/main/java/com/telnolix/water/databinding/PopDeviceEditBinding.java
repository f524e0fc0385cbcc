/*
 * Holds typed references to the five named views of the pop_device_edit layout under a
 * ShapeLinearLayout root: an EmoJiEditText, two text views (tv_count, tv_fail) and two
 * ShapeTextViews (tv_cancel, tv_define). Both inflate overloads end in bind, which looks up each
 * id and builds the holder only when all five are found. The public fields are therefore set once
 * and are never null afterwards. Callers place or show the layout through getRoot and reach its
 * parts through the fields.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 设备编辑检索
 */
public final class PopDeviceEditBinding implements ViewBinding {
    /**
     * Outermost view of the layout; it is private and reachable only through getRoot.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final EmoJiEditText edSearch;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final ShapeTextView tvDefine;

    @NonNull
    public final AppCompatTextView tvFail;

    private PopDeviceEditBinding(
        @NonNull ShapeLinearLayout rootView,
        @NonNull EmoJiEditText edSearch,
        @NonNull ShapeTextView tvCancel,
        @NonNull AppCompatTextView tvCount,
        @NonNull ShapeTextView tvDefine,
        @NonNull AppCompatTextView tvFail
    ) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.tvCancel = tvCancel;
        this.tvCount = tvCount;
        this.tvDefine = tvDefine;
        this.tvFail = tvFail;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDeviceEditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent lets the root's layout params be built for that container. Passing false
        // keeps inflate returning the root itself rather than parent, which is the view bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.pop_device_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDeviceEditBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so on any break the code after the block reports
        // exactly the view that was absent. For example, a layout without tv_count fails after
        // ed_search and tv_cancel have resolved, and the message names tv_count.
        missingId: {
            id = R.id.ed_search;
            EmoJiEditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_define;
            ShapeTextView tvDefine = ViewBindings.findChildViewById(rootView, id);
            if (tvDefine == null) {
                break missingId;
            }

            id = R.id.tv_fail;
            AppCompatTextView tvFail = ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShapeLinearLayout; any other root type
            // fails here with a ClassCastException.
            return new PopDeviceEditBinding((ShapeLinearLayout) rootView, edSearch, tvCancel, tvCount,
                tvDefine, tvFail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

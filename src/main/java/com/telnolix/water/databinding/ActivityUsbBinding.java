/*
 * Gives typed access to the views of the activity_usb layout. It uses the same ids and lookup
 * order as ActivityTakeVideoBinding, except that preview_stub, a ViewStub, appears where web_view
 * does there, and the root is a ConstraintLayout instead of a RelativeLayout. inflate builds the
 * tree and calls bind, which finds seventeen views in sequence and either passes them all to the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * stored references are final and fixed to the tree given to bind.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.ExpandView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityUsbBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ExpandView expandView;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDg;

    @NonNull
    public final AppCompatImageView ivDl;

    @NonNull
    public final LinearLayout layoutTakeVideo;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * This field holds the stub rather than whatever it inflates. Once inflated, the stub leaves
     * the hierarchy, so a later bind on the same root would stop at preview_stub.
     */
    @NonNull
    public final ViewStub previewStub;

    @NonNull
    public final ViewStub stubLoading;

    @NonNull
    public final ViewStub stubLoadingFailure;

    @NonNull
    public final ShapeTextView takeTitle;

    @NonNull
    public final ShapeTextView tvTake;

    @NonNull
    public final ShapeTextView tvVideo;

    @NonNull
    public final ShapeTextView tvZoom;

    @NonNull
    public final com.hjq.shape.view.ShapeView viewBottom;

    @NonNull
    public final com.hjq.shape.view.ShapeView viewTop;

    /**
     * Private, so every instance comes from bind once all seventeen views have been located;
     * parameter order matches the lookup order there.
     */
    private ActivityUsbBinding(@NonNull ConstraintLayout rootView,
            @NonNull Chronometer chronometer, @NonNull ExpandView expandView,
            @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDg, @NonNull AppCompatImageView ivDl,
            @NonNull LinearLayout layoutTakeVideo, @NonNull LinearLayout layoutTop,
            @NonNull ViewStub previewStub, @NonNull ViewStub stubLoading,
            @NonNull ViewStub stubLoadingFailure, @NonNull ShapeTextView takeTitle,
            @NonNull ShapeTextView tvTake, @NonNull ShapeTextView tvVideo,
            @NonNull ShapeTextView tvZoom, @NonNull com.hjq.shape.view.ShapeView viewBottom,
            @NonNull com.hjq.shape.view.ShapeView viewTop) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.expandView = expandView;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivDg = ivDg;
        this.ivDl = ivDl;
        this.layoutTakeVideo = layoutTakeVideo;
        this.layoutTop = layoutTop;
        this.previewStub = previewStub;
        this.stubLoading = stubLoading;
        this.stubLoadingFailure = stubLoadingFailure;
        this.takeTitle = takeTitle;
        this.tvTake = tvTake;
        this.tvVideo = tvVideo;
        this.tvZoom = tvZoom;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach means the returned root stands alone until the caller adds
        // it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case, so the result is the layout root bind needs;
        // the optional attach is done separately below.
        View root = inflater.inflate(R.layout.activity_usb, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsbBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup target, so breaking out leaves it on the missing
        // view's id for the error message after the block.
        missingId: {
            id = R.id.chronometer;
            // findChildViewById looks only below rootView, so each id must sit on a descendant of
            // the root.
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.expandView;
            ExpandView expandView = ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            id = R.id.iv_action;
            AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dg;
            AppCompatImageView ivDg = ViewBindings.findChildViewById(rootView, id);
            if (ivDg == null) {
                break missingId;
            }

            id = R.id.iv_dl;
            AppCompatImageView ivDl = ViewBindings.findChildViewById(rootView, id);
            if (ivDl == null) {
                break missingId;
            }

            id = R.id.layout_take_video;
            LinearLayout layoutTakeVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTakeVideo == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.preview_stub;
            // preview_stub is checked before the two loading stubs, so if several stubs are
            // already gone, the error names preview_stub.
            ViewStub previewStub = ViewBindings.findChildViewById(rootView, id);
            if (previewStub == null) {
                break missingId;
            }

            id = R.id.stub_loading;
            ViewStub stubLoading = ViewBindings.findChildViewById(rootView, id);
            if (stubLoading == null) {
                break missingId;
            }

            id = R.id.stub_loading_failure;
            ViewStub stubLoadingFailure = ViewBindings.findChildViewById(rootView, id);
            if (stubLoadingFailure == null) {
                break missingId;
            }

            id = R.id.take_title;
            ShapeTextView takeTitle = ViewBindings.findChildViewById(rootView, id);
            if (takeTitle == null) {
                break missingId;
            }

            id = R.id.tv_take;
            ShapeTextView tvTake = ViewBindings.findChildViewById(rootView, id);
            if (tvTake == null) {
                break missingId;
            }

            id = R.id.tv_video;
            ShapeTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tv_zoom;
            ShapeTextView tvZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvZoom == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            com.hjq.shape.view.ShapeView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            com.hjq.shape.view.ShapeView viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityUsbBinding((ConstraintLayout) rootView, chronometer, expandView,
                    ivAction, ivBack, ivDg, ivDl, layoutTakeVideo, layoutTop, previewStub,
                    stubLoading, stubLoadingFailure, takeTitle, tvTake, tvVideo, tvZoom, viewBottom,
                    viewTop);
        }
        // getResourceName gives the package:type/entry form, so a missing view_top yields a
        // message ending in "id/view_top".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

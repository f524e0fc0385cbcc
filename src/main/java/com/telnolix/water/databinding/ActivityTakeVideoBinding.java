/*
 * Gives typed access to the seventeen child views of the activity_take_video layout, whose root is
 * a RelativeLayout. The inflate overloads build the tree and delegate to bind. bind fetches each
 * view by id in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. Only a complete lookup reaches the private constructor, so no instance holds a
 * missing view. The references are final and keep pointing at the views found during bind,
 * including the two ViewStubs, which stay as stubs until something inflates them.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.ExpandView;
import com.telnolix.water.customview.ZoomWebView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityTakeVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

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
     * This is the ViewStub object itself, not its inflated content. An inflated ViewStub removes
     * itself from its parent, so after that this field points at a detached view, and calling bind
     * again on the same tree would fail at stub_loading.
     */
    @NonNull
    public final ViewStub stubLoading;

    /**
     * The same rule applies as for stubLoading: bind only succeeds while stub_loading_failure is
     * still uninflated in the tree.
     */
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
     * The declared ZoomWebView type fixes what web_view must be in the layout. findChildViewById
     * returns a generic type that is cast at the assignment in bind, so a different view class
     * there throws ClassCastException rather than returning null.
     */
    @NonNull
    public final ZoomWebView webView;

    /**
     * Private, so instances come only from bind after all seventeen lookups succeed; arguments
     * follow the lookup order in bind.
     */
    private ActivityTakeVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull Chronometer chronometer, @NonNull ExpandView expandView,
            @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDg, @NonNull AppCompatImageView ivDl,
            @NonNull LinearLayout layoutTakeVideo, @NonNull LinearLayout layoutTop,
            @NonNull ViewStub stubLoading, @NonNull ViewStub stubLoadingFailure,
            @NonNull ShapeTextView takeTitle, @NonNull ShapeTextView tvTake,
            @NonNull ShapeTextView tvVideo, @NonNull ShapeTextView tvZoom,
            @NonNull com.hjq.shape.view.ShapeView viewBottom,
            @NonNull com.hjq.shape.view.ShapeView viewTop, @NonNull ZoomWebView webView) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.expandView = expandView;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivDg = ivDg;
        this.ivDl = ivDl;
        this.layoutTakeVideo = layoutTakeVideo;
        this.layoutTop = layoutTop;
        this.stubLoading = stubLoading;
        this.stubLoadingFailure = stubLoadingFailure;
        this.takeTitle = takeTitle;
        this.tvTake = tvTake;
        this.tvVideo = tvVideo;
        this.tvZoom = tvZoom;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and cast, which is also the view inflate
        // produced.
        return rootView;
    }

    @NonNull
    public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the layout root's own layout_ attributes get
        // no parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded; passing false keeps inflate returning the
        // layout root itself, which bind expects, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_take_video, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakeVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor call to the error
        // path. Because id is updated first, the message names exactly the view that was missing.
        missingId: {
            id = R.id.chronometer;
            // findChildViewById searches the views below rootView, so the id must belong to a
            // descendant, not to rootView itself.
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

            id = R.id.web_view;
            // This is the last lookup; reaching the return below means every required id was
            // found.
            ZoomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, so binding a tree with
            // another root type throws ClassCastException.
            return new ActivityTakeVideoBinding((RelativeLayout) rootView, chronometer, expandView,
                    ivAction, ivBack, ivDg, ivDl, layoutTakeVideo, layoutTop, stubLoading,
                    stubLoadingFailure, takeTitle, tvTake, tvVideo, tvZoom, viewBottom, viewTop,
                    webView);
        }
        // Resolves the failed id to its package:type/entry name, for example one ending in
        // "id/web_view" when web_view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

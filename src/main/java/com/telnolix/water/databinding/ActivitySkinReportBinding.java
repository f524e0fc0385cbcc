/*
 * Gives typed access to the views of the activity_skin_report layout. Both inflate overloads
 * create the tree and pass it to bind, which looks up seven child views by id and gives them, with
 * the root cast to ConstraintLayout, to the private constructor. As a result, an instance exists
 * only when every one of those ids was found. A missing id ends bind with a NullPointerException
 * that names it. The fields are final and set once, so each reference stays tied to the tree that
 * was bound.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivitySkinReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvLeft;

    @NonNull
    public final CardView cvRight;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final ImageView topBg;

    private ActivitySkinReportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLeft,
            @NonNull CardView cvRight, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
            @NonNull RecyclerView rv, @NonNull RecyclerView rvLeft, @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.cvLeft = cvLeft;
        this.cvRight = cvRight;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.rv = rv;
        this.rvLeft = rvLeft;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkinReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is not attached
        // anywhere, so placing getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkinReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only shapes layout params here;
        // attaching, when asked for, happens through addView below.
        View root = inflater.inflate(R.layout.activity_skin_report, parent, false);
        // A true attachToParent needs a non-null parent, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkinReportBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found. Lookups stop at the first miss, in the order cv_left, cv_right, fl_title,
        // iv_back, rv, rv_left, top_bg.
        missingId: {
            id = R.id.cv_left;
            CardView cvLeft = ViewBindings.findChildViewById(rootView, id);
            if (cvLeft == null) {
                break missingId;
            }

            id = R.id.cv_right;
            CardView cvRight = ViewBindings.findChildViewById(rootView, id);
            if (cvRight == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_left;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; any other root type passed to
            // bind raises ClassCastException here.
            return new ActivitySkinReportBinding((ConstraintLayout) rootView, cvLeft, cvRight,
                    flTitle, ivBack, rv, rvLeft, topBg);
        }
        // The numeric id is turned into its package:type/entry resource name, so a missing rv_left
        // gives a message ending in "id/rv_left".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

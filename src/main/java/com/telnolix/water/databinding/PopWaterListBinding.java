/*
 * Holds typed references to the views of the pop_water_list layout: a ConstraintLayout root with
 * two ImageViews and two RecyclerViews. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated root to bind. Both inflate overloads end in bind, which
 * looks up each child by id and builds the instance. Because of that, every public field is
 * non-null on any object that bind returns.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class PopWaterListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCurrentShow;

    @NonNull
    public final RecyclerView recyclerMode;

    @NonNull
    public final RecyclerView recyclerTab;

    private PopWaterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivCurrentShow, @NonNull RecyclerView recyclerMode,
            @NonNull RecyclerView recyclerTab) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCurrentShow = ivCurrentShow;
        this.recyclerMode = recyclerMode;
        this.recyclerTab = recyclerTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWaterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWaterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for that container, but attach is
        // always false here. The addView below does any attaching, and bind still receives the
        // inflated root rather than parent, which the attaching form of inflate would return.
        View root = inflater.inflate(R.layout.pop_water_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWaterListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run in field order, and the first one that returns null breaks out of this block
        // with id still holding that view's id. The method returns a binding only when all four
        // views are found.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_current_show;
            ImageView ivCurrentShow = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentShow == null) {
                break missingId;
            }

            id = R.id.recycler_mode;
            RecyclerView recyclerMode = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMode == null) {
                break missingId;
            }

            id = R.id.recycler_tab;
            RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new PopWaterListBinding((ConstraintLayout) rootView, ivClose, ivCurrentShow,
                    recyclerMode, recyclerTab);
        }
        // Turns the numeric id into its resource name, so a missing iv_close gives a message that
        // ends in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

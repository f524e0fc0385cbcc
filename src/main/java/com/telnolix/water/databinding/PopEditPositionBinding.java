/*
 * Binds the pop_edit_position layout: a LinearLayout root holding an EmoJiEditText (ed_position)
 * and two text views (tv_cancel, tv_define). inflate builds the tree and hands it to bind, which
 * requires all three ids and returns a holder whose fields stay fixed for its lifetime. Callers
 * add getRoot to a container or window and reach the three views through the fields.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;

public final class PopEditPositionBinding implements ViewBinding {
    /**
     * Root of the inflated layout; every getRoot call returns this same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmoJiEditText edPosition;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDefine;

    private PopEditPositionBinding(
        @NonNull LinearLayout rootView,
        @NonNull EmoJiEditText edPosition,
        @NonNull AppCompatTextView tvCancel,
        @NonNull AppCompatTextView tvDefine
    ) {
        this.rootView = rootView;
        this.edPosition = edPosition;
        this.tvCancel = tvCancel;
        this.tvDefine = tvDefine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEditPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEditPositionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This is false even when attachToParent is true, because inflate would otherwise return
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.pop_edit_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopEditPositionBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For instance, if only tv_define is absent, ed_position
        // and tv_cancel succeed first and the message names tv_define.
        int id;
        missingId: {
            id = R.id.ed_position;
            EmoJiEditText edPosition = ViewBindings.findChildViewById(rootView, id);
            if (edPosition == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_define;
            AppCompatTextView tvDefine = ViewBindings.findChildViewById(rootView, id);
            if (tvDefine == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new PopEditPositionBinding((LinearLayout) rootView, edPosition, tvCancel, tvDefine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

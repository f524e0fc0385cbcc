/*
 * Binds the pop_img layout, whose LinearLayout root exposes no child views, so the holder carries
 * only the root returned by getRoot.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class PopImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PopImgBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopImgBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so that bind receives the root itself; it is added to parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopImgBinding bind(@NonNull View rootView) {
        // With no child lookups, a null rootView is the only case checked before the cast, and it
        // fails with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopImgBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the pop_horizontal_water layout, a LinearLayout root with a single text view, tv_title.
 * inflate creates the tree, and bind returns a holder once tv_title is found; otherwise it throws
 * naming that id.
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

public final class PopHorizontalWaterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view bound; it is non-null in every holder that bind returns.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    private PopHorizontalWaterBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHorizontalWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHorizontalWaterBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Not attached during inflate, so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.pop_horizontal_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHorizontalWaterBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the block has a single exit path, so id can only be tv_title when the
        // exception code runs.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new PopHorizontalWaterBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

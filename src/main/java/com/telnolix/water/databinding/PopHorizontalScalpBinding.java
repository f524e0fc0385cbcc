/*
 * Binds the pop_horizontal_scalp layout: a LinearLayout root with three text views, tv_title,
 * tv_level and tv_degree. inflate creates the tree, and bind checks the three ids in order,
 * building the holder only when all are present. Callers then reach the text views through the
 * fields and display the layout through getRoot.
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

public final class PopHorizontalScalpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvDegree;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PopHorizontalScalpBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatTextView tvDegree,
        @NonNull AppCompatTextView tvLevel,
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvDegree = tvDegree;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHorizontalScalpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither sized for nor added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHorizontalScalpBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating without attaching makes inflate return the root, which bind needs; attaching,
        // when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.pop_horizontal_scalp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHorizontalScalpBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the labeled block with id set to that view and skips the
        // constructor. For example, a layout lacking tv_level fails after tv_degree has resolved,
        // and the message names tv_level.
        missingId: {
            id = R.id.tv_degree;
            AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
            if (tvDegree == null) {
                break missingId;
            }

            id = R.id.tv_level;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new PopHorizontalScalpBinding((LinearLayout) rootView, tvDegree, tvLevel, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

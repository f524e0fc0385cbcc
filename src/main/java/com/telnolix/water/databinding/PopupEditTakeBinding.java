/*
 * Binds the popup_edit_take layout: a LinearLayout root with a completion text view, a
 * save-and-continue ShapeButton, an EmoJiEditText and a RecyclerView. Callers get an instance from
 * inflate or bind. inflate creates the views from the layout and hands the root to bind. bind
 * resolves the four children in a fixed order and either returns a fully populated binding or
 * throws naming the first missing id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.view.ShapeButton;

public final class PopupEditTakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnComplete;

    @NonNull
    public final ShapeButton btnSaveAndContinue;

    @NonNull
    public final EmoJiEditText edPositionName;

    @NonNull
    public final RecyclerView recycler;

    private PopupEditTakeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnComplete, @NonNull ShapeButton btnSaveAndContinue,
            @NonNull EmoJiEditText edPositionName, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnSaveAndContinue = btnSaveAndContinue;
        this.edPositionName = edPositionName;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditTakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditTakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params; attaching happens through addView, so the inflated
        // root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.popup_edit_take, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditTakeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Children are resolved in the order btn_complete, btn_save_and_continue,
        // ed_position_name, recycler. If, say, the edit text is absent, the two buttons are found,
        // the third lookup returns null, and id stays at R.id.ed_position_name for the message.
        missingId: {
            id = R.id.btn_complete;
            // findChildViewById takes its type from the variable, so a view with this id but of
            // another class throws ClassCastException here rather than giving null.
            AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.btn_save_and_continue;
            ShapeButton btnSaveAndContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndContinue == null) {
                break missingId;
            }

            id = R.id.ed_position_name;
            EmoJiEditText edPositionName = ViewBindings.findChildViewById(rootView, id);
            if (edPositionName == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new PopupEditTakeBinding((LinearLayout) rootView, btnComplete,
                    btnSaveAndContinue, edPositionName, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the popup_project layout, a LinearLayout root with eleven named children: two
 * ShapeButtons, an EmoJiEditText, a RadioGroup, two AppCompatImageViews, two RadioButtons, two
 * ShapeTextViews and a title text view. inflate builds the tree and passes its root to bind. bind
 * resolves every child by id in declaration order before it builds the object, so no field is null
 * on a returned instance. The cp and yq views come in matching image, radio button and text pairs,
 * which are looked up side by side by kind, not pair by pair.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class PopupProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btnAction;

    @NonNull
    public final ShapeButton btnDelete;

    @NonNull
    public final EmoJiEditText edProjectName;

    /**
     * The RadioGroup is found by its own lookup, separate from radioCp and radioYq; bind does not
     * check that the two buttons sit inside it.
     */
    @NonNull
    public final RadioGroup group;

    @NonNull
    public final AppCompatImageView ivCp;

    @NonNull
    public final AppCompatImageView ivYq;

    @NonNull
    public final RadioButton radioCp;

    @NonNull
    public final RadioButton radioYq;

    @NonNull
    public final ShapeTextView textCp;

    @NonNull
    public final ShapeTextView textYq;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, which supplies every argument after all lookups
     * succeed.
     */
    private PopupProjectBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnAction,
            @NonNull ShapeButton btnDelete, @NonNull EmoJiEditText edProjectName,
            @NonNull RadioGroup group, @NonNull AppCompatImageView ivCp,
            @NonNull AppCompatImageView ivYq, @NonNull RadioButton radioCp,
            @NonNull RadioButton radioYq, @NonNull ShapeTextView textCp,
            @NonNull ShapeTextView textYq, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnDelete = btnDelete;
        this.edProjectName = edProjectName;
        this.group = group;
        this.ivCp = ivCp;
        this.ivYq = ivYq;
        this.radioCp = radioCp;
        this.radioYq = radioYq;
        this.textCp = textCp;
        this.textYq = textYq;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent while
        // the returned view stays the layout root. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.popup_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProjectBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The eleven lookups share one id variable. If, for example, radio_yq is missing, the
        // first seven lookups succeed, the eighth returns null, and the message names radio_yq.
        missingId: {
            id = R.id.btn_action;
            ShapeButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ed_project_name;
            EmoJiEditText edProjectName = ViewBindings.findChildViewById(rootView, id);
            if (edProjectName == null) {
                break missingId;
            }

            // Lookup searches the descendants of rootView, so views nested inside inner containers
            // are found as well as direct children.
            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_cp;
            AppCompatImageView ivCp = ViewBindings.findChildViewById(rootView, id);
            if (ivCp == null) {
                break missingId;
            }

            id = R.id.iv_yq;
            AppCompatImageView ivYq = ViewBindings.findChildViewById(rootView, id);
            if (ivYq == null) {
                break missingId;
            }

            id = R.id.radio_cp;
            RadioButton radioCp = ViewBindings.findChildViewById(rootView, id);
            if (radioCp == null) {
                break missingId;
            }

            id = R.id.radio_yq;
            RadioButton radioYq = ViewBindings.findChildViewById(rootView, id);
            if (radioYq == null) {
                break missingId;
            }

            id = R.id.text_cp;
            ShapeTextView textCp = ViewBindings.findChildViewById(rootView, id);
            if (textCp == null) {
                break missingId;
            }

            id = R.id.text_yq;
            ShapeTextView textYq = ViewBindings.findChildViewById(rootView, id);
            if (textYq == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires bind's argument to be a LinearLayout; any other type throws
            // ClassCastException, which happens only after all lookups succeed.
            return new PopupProjectBinding((LinearLayout) rootView, btnAction, btnDelete,
                    edProjectName, group, ivCp, ivYq, radioCp, radioYq, textCp, textYq, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

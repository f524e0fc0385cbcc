/*
 * Binds the pop_device_save layout: an image view, two text views (tv_device_name,
 * tv_device_number) and a ShapeTextView (tv_save) inside a ShapeLinearLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the four ids in order and
 * either returns a holder with every field filled or throws naming the first id it could not find.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 保存设备二维码
 */
public final class PopDeviceSaveBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDeviceCode;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvDeviceNumber;

    @NonNull
    public final ShapeTextView tvSave;

    private PopDeviceSaveBinding(
        @NonNull ShapeLinearLayout rootView,
        @NonNull AppCompatImageView ivDeviceCode,
        @NonNull AppCompatTextView tvDeviceName,
        @NonNull AppCompatTextView tvDeviceNumber,
        @NonNull ShapeTextView tvSave
    ) {
        this.rootView = rootView;
        this.ivDeviceCode = ivDeviceCode;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNumber = tvDeviceNumber;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDeviceSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDeviceSaveBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching returns the layout root, which bind expects.
        // When attachToParent is true the root is added afterwards, so it ends up last among
        // parent's children.
        View root = inflater.inflate(R.layout.pop_device_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDeviceSaveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss; id is updated before each one
            // so the error path below can name it.
            id = R.id.iv_device_code;
            AppCompatImageView ivDeviceCode = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_number;
            AppCompatTextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNumber == null) {
                break missingId;
            }

            id = R.id.tv_save;
            ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new PopDeviceSaveBinding((ShapeLinearLayout) rootView, ivDeviceCode,
                tvDeviceName, tvDeviceNumber, tvSave);
        }
        // Reached only through a break: id is the missing view's id, and getResourceName turns it
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

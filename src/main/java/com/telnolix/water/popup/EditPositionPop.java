/*
 * Shows a dialog for renaming a position, with the field capped at 16 characters and filled with
 * the current name. Confirm trims the text and, if the result is not empty, closes the dialog and
 * passes the name to the listener. Cancel only closes the dialog.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.utils.FastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Objects;

import contract.ClickListener;

public class EditPositionPop extends CenterPopupView implements ClickListener {
    private final String position;
    private final PositionEditListener listener;
    private EmoJiEditText editText;

    public EditPositionPop(@NonNull Context context, String position, PositionEditListener editListener) {
        super(context);
        this.listener = editListener;
        this.position = position;
    }

    @Override
    protected void onCreate() {
        editText = findViewById(R.id.ed_position);
        editText.setLength(16);
        editText.setText(position);
        // position must not be null; a name longer than 16 characters may be cut to the cap,
        // so the cursor goes to the end of the text actually shown.
        editText.setSelection(editText.length());
        setOnClickListener(R.id.tv_cancel, R.id.tv_define);
    }

    @Override
    public void onClick(View view) {
        if (FastUtils.isFastClick()) {
            if (view.getId() == R.id.tv_define) {
                // Input of only spaces trims to empty, which shows a toast and keeps the dialog
                // open. Otherwise the dialog closes before the listener gets the trimmed name.
                String s = Objects.requireNonNull(editText.getText()).toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils2.showToast(R.string.edit_new_position);
                } else {
                    dismiss();
                    listener.onPositionEntered(s);
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_position;
    }

    public interface PositionEditListener {

        void onPositionEntered(String position);
    }
}

/*
 * Shows a dialog for renaming a device, with the input capped at 30 characters and a live counter
 * such as "12/30". onCreate puts the current name in the field, sets the first count and then
 * attaches the watcher that keeps the counter current. Confirm trims the text and passes a
 * non-empty name to the listener after dismissing. showFailText shows an error line. onDestroy
 * detaches the watcher.
 */
package com.telnolix.water.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.listener.TextChangedListener;
import com.telnolix.water.utils.FastUtils;
import com.telnolix.water.utils.ResUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Objects;

import contract.ClickListener;

@SuppressLint("SetTextI18n")
public class EditDevicePop extends CenterPopupView implements ClickListener {
    /**
     * The watcher writes the counter after every edit. It reads countText, so it must be attached
     * only after onCreate has found that view.
     */
    private final TextChangedListener textWatcher = new TextChangedListener() {

        @Override
        public void afterTextChanged(Editable s) {
            int currLength = s.toString().length();
            countText.setText(currLength + "/30");
        }
    };
    private EmoJiEditText editText;
    private DeviceNameListener resultListener;
    private AppCompatTextView countText;
    private String deviceName;
    private AppCompatTextView failText;

    public EditDevicePop(@NonNull Context context, String name, DeviceNameListener resultListener) {
        super(context);
        this.resultListener = resultListener;
        this.deviceName = name;
    }

    @Override
    protected void onCreate() {
        countText = findViewById(R.id.tv_count);
        failText = findViewById(R.id.tv_fail);
        editText = findViewById(R.id.ed_search);
        editText.setLength(30);
        editText.setText(deviceName);
        // deviceName must not be null. The watcher is added after setText, so this branch sets the
        // first count; for example, "Pump" gives 4/30. An empty name leaves the counter with its
        // layout text until the first edit.
        int length = deviceName.length();
        if (length != 0) {
            countText.setText(length + "/30");
        }
        setOnClickListener(R.id.tv_cancel, R.id.tv_define);
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View view) {
        if (FastUtils.isFastClick()) {
            if (view.getId() == R.id.tv_define) {
                // The text is trimmed, so input of only spaces counts as empty: it shows a toast
                // and the dialog stays open.
                String s = Objects.requireNonNull(editText.getText()).toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils2.showToast(R.string.device_name_null);
                } else {
                    dismiss();
                    resultListener.onDeviceNameEntered(s);
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The watcher is removed before the parent tears the popup down.
        editText.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    /**
     * Valid only after onCreate, because failText is looked up there.
     */
    public void showFailText() {
        failText.setText(ResUtils.getString(R.string.edit_device_fail));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_device_edit;
    }

    public interface DeviceNameListener {

        void onDeviceNameEntered(String newName);
    }
}

/*
 * Shows a device's name and number with a QR code that encodes the number, and lets the user save
 * the code to the photo album. onCreate sets the texts, then builds the code into the image view
 * through buildQrCode. The save tap redraws that image view into a new bitmap, hands it to
 * BitmapUtils.save2Album, closes the dialog and shows a toast.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.utils.BitmapUtils;
import com.telnolix.water.utils.FastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lxj.xpopup.core.CenterPopupView;

import contract.ClickListener;

public class DeviceQrCodePop extends CenterPopupView implements ClickListener {
    private String deviceName;
    private String deviceNumber;

    public DeviceQrCodePop(@NonNull Context context, String name, String number) {
        super(context);
        this.deviceName = name;
        this.deviceNumber = number;
    }

    private void buildQrCode() {
        AppCompatImageView imageView = findViewById(R.id.iv_device_code);
        Bitmap bitmap = BitmapUtils.getBitmap(R.mipmap.ic_instrument);
        HmsBuildBitmapOption option = new HmsBuildBitmapOption.Creator()
                .setBitmapMargin(10)
                .setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE)
                .setQRLogoBitmap(bitmap)
                .create();
        try {
            // The code is 360 by 360 pixels and encodes only the device number. A WriterException
            // leaves the image view empty and shows a toast instead.
            Bitmap qrBitmap = ScanUtil.buildBitmap(deviceNumber, HmsScanBase.QRCODE_SCAN_TYPE, 360, 360, option);
            imageView.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            ToastUtils2.showToast("Parameter Error");
        }
    }

    @Override
    protected void onCreate() {
        TextView name = findViewById(R.id.tv_device_name);
        TextView number = findViewById(R.id.tv_device_number);
        name.setText(deviceName);
        number.setText(deviceNumber);
        buildQrCode();
        setOnClickListener(R.id.tv_save);
    }

    @Override
    public void onClick(View view) {
        if (FastUtils.isFastClick()) {
            AppCompatImageView imageView = findViewById(R.id.iv_device_code);
            // The saved picture is the image view as drawn, at its laid-out size, in ARGB_4444. A
            // width or height of zero makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            imageView.draw(canvas);
            BitmapUtils.save2Album(bitmap, true);
            // The dialog closes and the success toast shows only after save2Album returns.
            dismiss();
            ToastUtils2.showToast(R.string.saved_success);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_device_save;
    }
}

/*
 * Puts the captcha image, returned as a Base64 string, into the dialog's image view, and shows a
 * toast when the request fails.
 */
package com.telnolix.water.mvvm.view.user.verify_code;

import android.graphics.Bitmap;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class ImageCallback extends RepCallBack<String> {
    final IOSStyleVerifyDialog dialog;

    @Override
    public void onSuccess(String base64Image) {
        // Null or empty data, or bytes that do not decode to a bitmap, leave the current image
        // unchanged.
        if (base64Image != null && !base64Image.isEmpty()) {
            Bitmap bitmap = ImageDecoder.decodeBase64Bitmap(base64Image);
            if (bitmap != null) {
                IOSStyleVerifyDialog.getVerifyImage(dialog).setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // 加载验证码图片失败
        ToastUtils2.showToast("图形验证码获取失败");
    }

    ImageCallback(final IOSStyleVerifyDialog dialog, ActivityContext appActivity) {
        super(appActivity);
        this.dialog = dialog;
    }
}

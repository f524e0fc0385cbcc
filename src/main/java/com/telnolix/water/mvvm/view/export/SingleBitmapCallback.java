/*
 * Receives the bitmap of a single photo, marks ExportImgActivity as loaded so saving is allowed,
 * and shows it in the activity's image view.
 */
package com.telnolix.water.mvvm.view.export;

import android.graphics.Bitmap;

import com.telnolix.water.listener.RepCallBack;

class SingleBitmapCallback extends RepCallBack<Bitmap> {
    final ExportImgActivity activity;

    SingleBitmapCallback(final ExportImgActivity exportImgActivity) {
        this.activity = exportImgActivity;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        ExportImgActivity.setBitmapLoaded(this.activity, true);
        ExportImgActivity.getImageView(this.activity).setImageBitmap(bitmap);
    }
}

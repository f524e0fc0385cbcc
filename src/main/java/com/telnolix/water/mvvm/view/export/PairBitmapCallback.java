/*
 * Receives the bitmap composed from two photos, marks ExportImgActivity as loaded so export can
 * proceed, and shows the bitmap in its image view.
 */
package com.telnolix.water.mvvm.view.export;

import android.graphics.Bitmap;

import com.telnolix.water.listener.RepCallBack;

class PairBitmapCallback extends RepCallBack<Bitmap> {
    final ExportImgActivity activity;

    PairBitmapCallback(final ExportImgActivity exportImgActivity) {
        this.activity = exportImgActivity;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        ExportImgActivity.setBitmapLoaded(this.activity, true);
        ExportImgActivity.getImageView(this.activity).setImageBitmap(bitmap);
    }
}

package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. How a code image is drawn: margin, colours and an optional centre logo. */
public class HmsBuildBitmapOption {
    public final int margin;
    public final int bitmapColor;
    public final int backgroundColor;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator c) {
        margin = c.margin;
        bitmapColor = c.bitmapColor;
        backgroundColor = c.backgroundColor;
        qrLogoBitmap = c.qrLogoBitmap;
    }

    public static class Creator {
        private int margin = 1;
        private int bitmapColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}

/*
 * Turns a Base64 string, optionally preceded by a header ending in a comma, into a Bitmap,
 * returning null on any error.
 */
package com.telnolix.water.mvvm.view.user.verify_code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

public class ImageDecoder {
    // 解码Base64图片
    public static Bitmap decodeBase64Bitmap(String base64) {
        try {
            // 如果包含base64前缀，去掉
            String base64Data = base64;
            if (base64.contains(",")) {
                // Keeps the text between the first and second comma: "header,AAAA" gives "AAAA".
                base64Data = base64.split(",")[1];
            }

            byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

            // 解码图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (Build.VERSION.SDK_INT >= 26) { // 26=版本 8.0 (O)
                // RGB_565 uses two bytes per pixel and drops alpha; it is requested only on API 26
                // and later.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
            }

            // Returns null for unrecognised image data, which callers handle the same way as a
            // caught exception.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

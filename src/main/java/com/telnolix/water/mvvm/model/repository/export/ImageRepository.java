package com.telnolix.water.mvvm.model.repository.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.i0_2;
import com.blankj.utilcode.util.n1_2;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.oss.OssFileTransfer;
import com.telnolix.water.utils.BitmapUtils;

import app.constants.StoragePaths;

import base.BaseRepository;

import io.reactivex.rxjava3.core.b_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.q_2;

import okhttp3.ResponseBody;

public class ImageRepository extends BaseRepository {

    /**
     * Emits exactly one bitmap then completes; a failure thrown by getBitmap reaches the emitter
     * as an error.
     */
    private static void emitBitmapFromFile(String url, q_2<Bitmap> emitter) throws Throwable {
        emitter.onNext(BitmapUtils.getBitmap(url));
        emitter.onComplete();
    }

    private o_2<Bitmap> loadNetBitmap(String url) {
        return getApiService().downloadFile(url)
                .j4(ImageRepository::decodeBody);
    }

    /**
     * When e0_2.h0 accepts the url it is passed on unchanged; otherwise the image is downloaded
     * into the 3D image directory first.
     */
    public o_2<ResponseModel<String>> uploadImage(String url) {
        return (e0_2.h0(url) ?
                o_2.T3(url) :
                OssFileTransfer.downloadImageObservable(url, StoragePaths.AppDirs.getThreeDImagePath()))
                .j4(this::success);
    }



    /**
     * 按屏幕尺寸缩放图片：宽为屏幕宽度的一半，高为屏幕高度的三分之一。
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {

        // Target size is half the screen width by a third of the screen height, regardless of the
        // source aspect ratio.
        int previewWidth = n1_2.i() / 2;
        int previewHeight = n1_2.g() / 3;

        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        logInfo("mergeBitmap--previewWidth" + previewWidth + "||previewHeight:" + previewHeight);
        logInfo("mergeBitmap--temp--bitWidth:" + bitWidth + "||bitHeight:" + bitHeight);

        Bitmap result = i0_2.N0(bitmap, previewWidth, previewHeight, true);
        return result;
    }

    /**
     * Places bitmap2 right of bitmap1; the output height is taken from bitmap1 only, so a taller
     * bitmap2 is cropped.
     */
    public Bitmap concatBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        int width1 = bitmap1.getWidth();
        int width2 = bitmap2.getWidth();

        // RGB_565 has no alpha channel, so transparent areas come out opaque.
        Bitmap concatCompose = Bitmap.createBitmap(width1 + width2, bitmap1.getHeight(), Bitmap.Config.RGB_565);
        Canvas mergeCanvas = new Canvas(concatCompose);
        mergeCanvas.drawBitmap(bitmap1, 0, 0, null);
        mergeCanvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

        // Both inputs are recycled here and must not be used by the caller afterwards.
        bitmap1.recycle();
        bitmap2.recycle();

        return concatCompose;
    }

    public o_2<ResponseModel<Bitmap>> loadBitmapResponse(String url) {
        return loadBitmap(url).j4(this::success);
    }

    /**
     * Chooses the local path when e0_2.h0 accepts the url, otherwise downloads it through the API.
     */
    private o_2<Bitmap> loadBitmap(String url) {
        return e0_2.h0(url) ?
                loadLocalBitmap(url) :
                loadNetBitmap(url);
    }

    /**
     * Waits for both loads; if either fails, the merged result fails as well.
     */
    public o_2<ResponseModel<Bitmap>> mergeBitmapsAsync(String localImageUrl, String spotImageUrl) {
        return o_2.i9(loadBitmap(localImageUrl), loadBitmap(spotImageUrl),
                (localBitmap, spotBitmap) -> mergeBitmapsResponse(localBitmap, spotBitmap));
    }

    private ResponseModel mergeBitmapsResponse(Bitmap localBitmap, Bitmap spotBitmap) throws Throwable {

        return success(concatBitmaps(scaleBitmap(localBitmap), scaleBitmap(spotBitmap)));
    }

    private static Bitmap decodeBody(ResponseBody body) throws Throwable {
        return BitmapUtils.getBitmap(body.byteStream());
    }

    private o_2<Bitmap> loadLocalBitmap(String url) {
        return o_2.J1(emitter -> emitBitmapFromFile(url, emitter), b_2.ERROR);
    }

}

/*
 * Loads images either from a local file or over the API and wraps results in ResponseModel objects
 * for the view layer. Each public Flowable first picks its source with FileUtils.isFileExists: a
 * local path is decoded directly, and anything else is downloaded. mergeBitmapsAsync waits for
 * both images, scales each to a screen-based preview size, and joins them left to right into one
 * bitmap. Scaling and joining recycle their input bitmaps, so the caller must not reuse bitmaps
 * passed in.
 */
package com.telnolix.water.mvvm.model.repository.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.oss.OssFileTransfer;
import com.telnolix.water.utils.BitmapUtils;

import app.constants.StoragePaths;

import base.BaseRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import okhttp3.ResponseBody;

public class ImageRepository extends BaseRepository {

    /**
     * Emits one decoded bitmap and completes; an exception from decoding propagates out of the
     * Flowable.create lambda and becomes an error signal.
     */
    private static void emitBitmapFromFile(String url, FlowableEmitter<Bitmap> emitter) throws Throwable {
        emitter.onNext(BitmapUtils.getBitmap(url));
        emitter.onComplete();
    }

    /**
     * Each emitted ResponseBody is decoded from its byte stream into a Bitmap on the map step.
     */
    private Flowable<Bitmap> loadNetBitmap(String url) {
        return getApiService().downloadStream(url)
                .map(ImageRepository::decodeBody);
    }

    /**
     * When FileUtils.isFileExists accepts the url it is passed on unchanged; otherwise the image is downloaded
     * into the 3D image directory first.
     */
    public Flowable<ResponseModel<String>> uploadImage(String url) {
        return (FileUtils.isFileExists(url) ?
                Flowable.just(url) :
                OssFileTransfer.downloadImageObservable(url, StoragePaths.AppDirs.getThreeDImagePath()))
                .map(this::successResponse);
    }



    /**
     * 按屏幕尺寸缩放图片：宽为屏幕宽度的一半，高为屏幕高度的三分之一。
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {

        // On a 1080x1920 screen this gives a 540x640 target, whatever the source bitmap's size or
        // aspect ratio.
        int previewWidth = ScreenUtils.getScreenWidth() / 2;
        int previewHeight = ScreenUtils.getScreenHeight() / 3;

        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        logInfo("mergeBitmap--previewWidth" + previewWidth + "||previewHeight:" + previewHeight);
        logInfo("mergeBitmap--temp--bitWidth:" + bitWidth + "||bitHeight:" + bitHeight);

        // The true argument asks ImageUtils to recycle the source bitmap after scaling, so only
        // the returned bitmap stays usable.
        Bitmap result = ImageUtils.scale(bitmap, previewWidth, previewHeight, true);
        return result;
    }

    public Bitmap concatBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        int width1 = bitmap1.getWidth();
        int width2 = bitmap2.getWidth();

        // The canvas takes its height from bitmap1 alone; two 540x640 previews give a 1080x640
        // result. RGB_565 keeps no alpha channel, so transparent areas become opaque.
        Bitmap concatCompose = Bitmap.createBitmap(width1 + width2, bitmap1.getHeight(), Bitmap.Config.RGB_565);
        Canvas mergeCanvas = new Canvas(concatCompose);
        mergeCanvas.drawBitmap(bitmap1, 0, 0, null);
        // bitmap2 starts at x equal to bitmap1's width, placing it directly to the right.
        mergeCanvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

        // Both inputs are recycled after drawing, so neither may be used again by the caller.
        bitmap1.recycle();
        bitmap2.recycle();

        return concatCompose;
    }

    public Flowable<ResponseModel<Bitmap>> loadBitmapResponse(String url) {
        return loadBitmap(url).map(this::successResponse);
    }

    /**
     * Chooses the local path when FileUtils.isFileExists accepts the url, otherwise downloads it through the API.
     */
    private Flowable<Bitmap> loadBitmap(String url) {
        return FileUtils.isFileExists(url) ?
                loadLocalBitmap(url) :
                loadNetBitmap(url);
    }

    public Flowable<ResponseModel<Bitmap>> mergeBitmapsAsync(String localImageUrl, String spotImageUrl) {
        // zip emits only once both sources have produced a bitmap, and an error from either one
        // fails the merged result.
        return Flowable.zip(loadBitmap(localImageUrl), loadBitmap(spotImageUrl),
                (localBitmap, spotBitmap) -> mergeBitmapsResponse(localBitmap, spotBitmap));
    }

    private ResponseModel mergeBitmapsResponse(Bitmap localBitmap, Bitmap spotBitmap) throws Throwable {

        // Each bitmap is scaled before joining, so both halves share the same preview size.
        return successResponse(concatBitmaps(scaleBitmap(localBitmap), scaleBitmap(spotBitmap)));
    }

    private static Bitmap decodeBody(ResponseBody body) throws Throwable {
        return BitmapUtils.getBitmap(body.byteStream());
    }

    private Flowable<Bitmap> loadLocalBitmap(String url) {
        // Only one item is emitted, so the ERROR backpressure strategy never has a backlog to
        // overflow.
        return Flowable.create(emitter -> emitBitmapFromFile(url, emitter), BackpressureStrategy.ERROR);
    }

}

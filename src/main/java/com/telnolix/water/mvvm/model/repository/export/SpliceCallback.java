/*
 * Bridges FFmpeg command callbacks into an RxJava emitter. On completion it emits a success
 * response carrying the command's output path and then completes; on failure it signals an
 * ApiException built from FFmpeg's message. Start is only logged and progress is ignored.
 */
package com.telnolix.water.mvvm.model.repository.export;

import androidx.annotation.Nullable;

import com.coder.ffmpeg.call.CommonCallBack;
import com.telnolix.water.http.exception.ApiException;

import io.reactivex.rxjava3.core.FlowableEmitter;

class SpliceCallback extends CommonCallBack {
    final SpliceCommand spliceCommand;
    final FlowableEmitter emitter;

    @Override
    public void onComplete() {
        super.onComplete();
        // The response is built by the owning repository, so it carries the path the command was
        // told to write to.
        emitter.onNext(spliceCommand.repository.successResponse(spliceCommand.outputPath));
        emitter.onComplete();
    }

    @Override
    public void onProgress(int progress, long pts) {

    }

    @Override
    public void onStart() {
        spliceCommand.repository.logInfo("ExportVideo--spliceVideo--onStart:" + spliceCommand.outputPath);
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMsg) {
        super.onError(errorCode, errorMsg);
        // FFmpeg's error text becomes the ApiException message that subscribers receive.
        emitter.onError(new ApiException(errorMsg));
        emitter.onComplete();
    }

    SpliceCallback(SpliceCommand spliceCommand, FlowableEmitter emitter) {
        this.spliceCommand = spliceCommand;
        this.emitter = emitter;
    }
}

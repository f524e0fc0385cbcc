/*
 * Builds video files for export: it places two videos side by side with FFmpeg, copies a result to
 * the export path, resolves paths that are not local by downloading them, and clears the cache
 * directories. Most operations return Flowables of ResponseModel; exportFile also has a
 * synchronous form. Remote inputs are downloaded into the download video directory and splice
 * output goes to the compose video path, and these are the same two directories that
 * deleteCacheVideo empties.
 */
package com.telnolix.water.mvvm.model.repository.export;

import com.blankj.utilcode.util.FileUtils;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.oss.OssFileTransfer;

import app.constants.StoragePaths;
import app.constants.StoragePaths.AppDirs;

import base.BaseRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoRepository extends BaseRepository {
    // 先把第一段视频的画幅宽度拉伸一倍，再把第二段视频叠加到右半边导出
    public Flowable<ResponseModel<String>> spliceVideo(String sourcePath, String videoPath) {
        // Every splice writes to this single path, and the -y flag overwrites any earlier result
        // there.
        String composeOutPath = AppDirs.getComposeVideoPath();
        // With a 1280x720 first input, pad produces a 2560x720 frame and overlay places the second
        // input at x=1280, y=0. Only the video stream is mapped, so no audio is carried over.
        String cmdFormat = "ffmpeg -y -i %s -i %s -filter_complex [0:v]pad=iw*2:ih[int];[int][1:v]overlay=W/2:0[vid] -map [vid] -c:v libx264 -crf 23 -preset veryfast %s";

        String cmd = String.format(cmdFormat, sourcePath, videoPath, composeOutPath);
        // The command is split on single spaces, so source, video and output paths must not
        // contain spaces or they break into separate arguments.
        String[] commands = cmd.split(" ");

        return Flowable.create(new SpliceCommand(this, commands, composeOutPath), BackpressureStrategy.ERROR);
    }

    /**
     * A path that FileUtils.isFileExists rejects is treated as remote and downloaded into the
     * download video directory, which deleteCacheVideo later empties.
     */
    private Flowable<String> resolvePath(String path) {
        return FileUtils.isFileExists(path) ? Flowable.just(path) :
                OssFileTransfer.downloadImageObservable(path, AppDirs.getDownloadVideoPath());
    }

    public ResponseModel<String> exportFile(String sourcePath) {
        String path = StoragePaths.getExportVideoPath();
        // Success is decided only by the boolean from FileUtils.copy; a failed copy yields an error
        // response rather than an exception.
        boolean success = FileUtils.copy(sourcePath, path);
        if (success)
            return successResponse(path);
        else
            return error(getString(R.string.text_export_failure));
    }


    /**
     * Wraps the single resolved path in a one-element list so callers get the same response shape
     * as spliceVideoFromPaths.
     */
    public Flowable<ResponseModel<List<String>>> resolveAndWrap(String path) {
        return resolvePath(path)
                .map(this::wrapSingle);
    }

    public Flowable<ResponseModel<String>> deleteCacheVideoAsync() {
        // Runs deleteCacheVideo on subscription; it emits one success response and completes.
        return Flowable.create(this::deleteCacheVideo, BackpressureStrategy.ERROR);
    }

    public Flowable<ResponseModel<String>> exportFileAsync(String videoPath) {
        return Flowable.create(emitter -> emitExportFile(videoPath, emitter), BackpressureStrategy.ERROR);
    }

    private void emitExportFile(String sourceFile, FlowableEmitter<ResponseModel<String>> emitter) throws Throwable {
        emitter.onNext(exportFile(sourceFile));
        emitter.onComplete();
    }

    public Flowable<ResponseModel<List<String>>> spliceVideoFromPaths(String path1, String path2) {
        // zip waits for both paths to resolve and keeps the order path1, path2 in the resulting
        // list; a failure on either side fails the whole result.
        return Flowable.zip(resolvePath(path1), resolvePath(path2),
                this::wrapPair);
    }

    private ResponseModel wrapPair(String t1, String t2) throws Throwable {
        return successResponse(Arrays.asList(t1, t2));
    }

    private void deleteCacheVideo(FlowableEmitter<ResponseModel<String>> emitter) throws Throwable {
        // Both directories are always attempted and their results are only logged, so the emitted
        // response is a success even when a deletion fails.
        boolean isComposeDelete = FileUtils.deleteFilesInDir(AppDirs.composeDir);
        boolean isDownloadDelete = FileUtils.deleteFilesInDir(AppDirs.downloadDir);
        logInfo("deleteCacheVideo--isComposeDelete:" + isComposeDelete);
        logInfo("deleteCacheVideo--isDownloadDelete:" + isDownloadDelete);
        emitter.onNext(successResponse("deleteCacheVideo"));
        emitter.onComplete();
    }

    private ResponseModel wrapSingle(String path) throws Throwable {
        return successResponse(Collections.singletonList(path));
    }

}

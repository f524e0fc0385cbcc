package com.telnolix.water.mvvm.model.repository.export;

import com.blankj.utilcode.util.e0_2;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.oss.OssFileTransfer;

import app.constants.StoragePaths;
import app.constants.StoragePaths.AppDirs;

import base.BaseRepository;

import io.reactivex.rxjava3.core.b_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.q_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoRepository extends BaseRepository {
    // 先把第一段视频的画幅宽度拉伸一倍，再把第二段视频叠加到右半边导出
    public o_2<ResponseModel<String>> spliceVideo(String sourcePath, String videoPath) {
        String composeOutPath = AppDirs.getComposeVideoPath();
        String cmdFormat = "ffmpeg -y -i %s -i %s -filter_complex [0:v]pad=iw*2:ih[int];[int][1:v]overlay=W/2:0[vid] -map [vid] -c:v libx264 -crf 23 -preset veryfast %s";

        String cmd = String.format(cmdFormat, sourcePath, videoPath, composeOutPath);
        // Splitting on spaces means a path containing a space breaks the argument list.
        String[] commands = cmd.split(" ");

        return o_2.J1(new SpliceCommand(this, commands, composeOutPath), b_2.ERROR);
    }

    private o_2<String> resolvePath(String path) {
        return e0_2.h0(path) ? o_2.T3(path) :
                OssFileTransfer.downloadImageObservable(path, AppDirs.getDownloadVideoPath());
    }

    public ResponseModel<String> exportFile(String sourcePath) {
        String path = StoragePaths.getExportVideoPath();
        // Success is decided only by the boolean from e0_2.c; a failed copy yields an error
        // response rather than an exception.
        boolean success = e0_2.c(sourcePath, path);
        if (success)
            return success(path);
        else
            return error(getString(R.string.text_export_failure));
    }


    public o_2<ResponseModel<List<String>>> resolveAndWrap(String path) {
        return resolvePath(path)
                .j4(this::wrapSingle);
    }

    public o_2<ResponseModel<String>> deleteCacheVideoAsync() {
        return o_2.J1(this::deleteCacheVideo, b_2.ERROR);
    }

    public o_2<ResponseModel<String>> exportFileAsync(String videoPath) {
        return o_2.J1(emitter -> emitExportFile(videoPath, emitter), b_2.ERROR);
    }

    private void emitExportFile(String sourceFile, q_2<ResponseModel<String>> emitter) throws Throwable {
        emitter.onNext(exportFile(sourceFile));
        emitter.onComplete();
    }

    public o_2<ResponseModel<List<String>>> spliceVideoFromPaths(String path1, String path2) {
        // Emits once both paths are resolved, giving them in argument order.
        return o_2.i9(resolvePath(path1), resolvePath(path2),
                this::wrapPair);
    }

    private ResponseModel wrapPair(String t1, String t2) throws Throwable {
        return success(Arrays.asList(t1, t2));
    }

    /**
     * Deletion results are only logged; the emitted response is success even when neither
     * directory was deleted.
     */
    private void deleteCacheVideo(q_2<ResponseModel<String>> emitter) throws Throwable {
        boolean isComposeDelete = e0_2.v(AppDirs.composeDir);
        boolean isDownloadDelete = e0_2.v(AppDirs.downloadDir);
        logInfo("deleteCacheVideo--isComposeDelete:" + isComposeDelete);
        logInfo("deleteCacheVideo--isDownloadDelete:" + isDownloadDelete);
        emitter.onNext(success("deleteCacheVideo"));
        emitter.onComplete();
    }

    private ResponseModel wrapSingle(String path) throws Throwable {
        return success(Collections.singletonList(path));
    }

}

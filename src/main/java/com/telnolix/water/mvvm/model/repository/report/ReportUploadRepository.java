package com.telnolix.water.mvvm.model.repository.report;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.dp.entity.FileStorageInfo;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbFileSource;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.oss.OssFileTransfer;
import com.telnolix.water.skin.DeviceType;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Sends what was recorded on this device to the server: the queued image and video files to the
 * file storage, then the reports and screen recordings, whose local rows are removed once the
 * server has them. A file that fails stays queued for the next upload.
 */
public class ReportUploadRepository extends BaseRepository {

    /**
     * Posts loading(message), then true once every local report is on the server, or the error
     * (also when no report waits).
     */
    public Disposable uploadAllReports(MutableLiveData<IntentType<Boolean>> liveData, String message) {
        // Posted before any work starts, so the caller can show progress.
        liveData.postValue(IntentType.loading(message));
        // Reports are read only after every queued file was tried, whatever the outcome, because
        // uploadQueue never fails.
        return uploadQueue(DbFileSource.ACTION_TAKE)
                .flatMap(files -> DbReportSource.quireReportAll())
                .flatMapIterable(reports -> reports)
                .concatMap(this::postReport)
                .toList()
                .map(list -> {
                    // concatMap posts the reports one at a time. A request error ends the chain at
                    // once; a rejected answer is found here only after all were tried. Reports
                    // already accepted have lost their rows either way.
                    for (ResponseModel<String> r : list) {
                        if (!r.isSuccess()) {
                            throw new IllegalStateException("Report not saved");
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(r -> liveData.postValue(IntentType.success(successResponse(true))),
                        e -> liveData.postValue(IntentType.error(e)));
    }

    /** Posts true once every local screen recording is on the server, or the error. */
    public Disposable uploadAllVideos(MutableLiveData<IntentType<Boolean>> liveData) {
        // The recordings are read only once the video files' queue has been tried.
        return uploadQueue(DbFileSource.ACTION_VIDEO)
                .flatMapIterable(files -> DbPVSource.quireAllType("video"))
                .concatMap(this::postVideo)
                .toList()
                .map(list -> {
                    for (ResponseModel<PhotoVideo> r : list) {
                        if (!r.isSuccess()) {
                            throw new IllegalStateException("Recording not saved");
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(r -> liveData.postValue(IntentType.success(successResponse(true))),
                        e -> liveData.postValue(IntentType.error(e)));
    }

    /** Uploads the photos' files to their storage addresses. */
    public Flowable<ResponseModel<Boolean>> uploadPhotos(List<PhotoVideo> photos) {
        // One upload at a time; emits true once all have answered, or the first error.
        return Flowable.fromIterable(photos)
                .concatMap(photo -> OssFileTransfer.uploadImageObservable(photo.getUrl(), photo.getLocalPath()))
                .toList()
                .map(results -> successResponse(true))
                .toFlowable();
    }

    /** Uploads the queued files of the action; emits once when all were tried. */
    private Flowable<Boolean> uploadQueue(String action) {
        // defer reads the queue at subscription, not when the chain is built.
        return Flowable.defer(() -> Flowable.fromIterable(DbFileSource.quireFile(action)))
                .concatMap(this::uploadFile)
                .toList()
                .map(results -> true)
                .toFlowable();
    }

    private Flowable<Boolean> uploadFile(FileStorageInfo info) {
        // A file leaves the queue only after a successful upload. A failure or an error yields
        // false and keeps it, so the queue never fails the chain.
        return OssFileTransfer.uploadImageObservable(info.getNetUrl(), info.getLocalPath())
                .map(r -> {
                    if (r.isSuccess()) {
                        DbFileSource.delete(info);
                    }
                    return r.isSuccess();
                })
                .onErrorReturnItem(false);
    }

    /** Water reports and scalp reports go to their portfolio calls. */
    private Flowable<ResponseModel<String>> postReport(ReportBean report) {
        // Serialised once; the JSON goes to whichever call the checktype picks.
        String json = GsonUtils.toJson(report);
        // Any checktype other than the water mode's goes to the scalp call.
        return (report.getChecktype() == DeviceType.WaterMode.INSTANCE.getMode()
                ? getApiService().saveWaterPortfolio(createJsonBody(json))
                : getApiService().saveScalpPortfolio(createJsonBody(json)))
                .map(r -> {
                    if (r.isSuccess()) {
                        // The row is removed only when the server accepted the report, so a
                        // rejected one is sent again next time.
                        DbReportSource.deleteReport(report.getUuid());
                    }
                    return r;
                });
    }

    private Flowable<ResponseModel<PhotoVideo>> postVideo(PhotoVideo video) {
        return getApiService().addRecordingScreen(createJsonBody(GsonUtils.toJson(video)))
                .map(r -> {
                    if (r.isSuccess()) {
                        // Deleted only on success, so the recording is sent again on the next
                        // upload.
                        DbPVSource.deletePhotoVideo(video.getUuid());
                    }
                    return r;
                });
    }
}

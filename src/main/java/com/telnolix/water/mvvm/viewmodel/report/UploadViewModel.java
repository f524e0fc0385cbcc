/*
 * Starts report, video and photo uploads through ReportUploadRepository. uploadFile and uploadAll
 * give the repository the LiveData to post into and register the returned Disposable with
 * addDisposable, while uploadPhotoVideos uses the shared request helper.
 */
package com.telnolix.water.mvvm.viewmodel.report;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import java.util.List;

public class UploadViewModel extends BaseViewModel {
    private final ReportUploadRepository uploadRepository = new ReportUploadRepository();

    public MutableLiveData<IntentType<Boolean>> uploadFile(String uploadVideo) {
        MutableLiveData<IntentType<Boolean>> result = new MutableLiveData<>();
        addDisposable(uploadRepository.uploadAllReports(result, uploadVideo));
        return result;
    }

    public MutableLiveData<IntentType<Boolean>> uploadAll() {
        MutableLiveData<IntentType<Boolean>> result = new MutableLiveData<>();
        // postValue delivers this loading state on the main thread later, so a value the
        // repository posts before then replaces it.
        result.postValue(IntentType.loading(""));
        addDisposable(uploadRepository.uploadAllVideos(result));
        return result;
    }

    public MutableLiveData<IntentType<Boolean>> uploadPhotoVideos(List<PhotoVideo> photoList) {
        return request(uploadRepository.uploadPhotos(photoList), new MutableLiveData<>(), false);
    }
}

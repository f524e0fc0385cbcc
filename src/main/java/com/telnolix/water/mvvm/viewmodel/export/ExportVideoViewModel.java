/*
 * Wraps VideoRepository operations as observable results for the export screens, with a new
 * MutableLiveData built on each call. Most methods go through requestLoading, but prepareVideo
 * uses request with a false flag and composeVideo uses requestWithMessage, so those two take
 * different BaseViewModel paths from the rest.
 */
package com.telnolix.water.mvvm.viewmodel.export;

import androidx.lifecycle.MutableLiveData;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.export.VideoRepository;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import java.util.List;

public class ExportVideoViewModel extends BaseViewModel {
    private final VideoRepository videoRepository = new VideoRepository();

    public MutableLiveData<IntentType<String>> prepareVideo() {
        return request(videoRepository.deleteCacheVideoAsync(), new MutableLiveData<>(), false);
    }

    public MutableLiveData<IntentType<List<String>>> getVideoSegments(String pathOrUrl1, String pathOrUrl2) {
        // Both inputs go to spliceVideoFromPaths, which yields a List of Strings here, unlike
        // composeVideo's single String.
        return requestLoading(videoRepository.spliceVideoFromPaths(pathOrUrl1, pathOrUrl2), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> transcodeVideo(String path) {
        return requestLoading(videoRepository.exportFileAsync(path), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> composeVideo(String path1, String path2) {
        // The message text is read from resources through getString each time this runs, then
        // passed with the splice source to requestWithMessage.
        return requestWithMessage(videoRepository.spliceVideo(path1, path2), new MutableLiveData<>(), getString(R.string.video_compos));
    }

    public MutableLiveData<IntentType<List<String>>> loadVideoList(String pathOrUrl) {
        return requestLoading(videoRepository.resolveAndWrap(pathOrUrl), new MutableLiveData<>());
    }
}

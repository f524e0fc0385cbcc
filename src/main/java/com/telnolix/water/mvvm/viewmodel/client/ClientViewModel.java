/*
 * Exposes client and media operations to the UI. Each method forwards one call to a client, photo
 * or report repository and hands the resulting stream to BaseViewModel's request helpers, together
 * with a new MutableLiveData. The stored clientId is state shared across calls, so setClientId has
 * to run before the methods that read it.
 */
package com.telnolix.water.mvvm.viewmodel.client;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository2;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.telnolix.water.oss.OssConfig;
import com.telnolix.water.oss.OssFileTransfer;

import app.lanrerix.ClientRepository;
import app.lanrerix.PhotoRepository;

import java.util.List;

public class ClientViewModel extends BaseViewModel {

    private final ClientRepository clientRepository = new ClientRepository();
    private final ReportUploadRepository2 reportRepository = new ReportUploadRepository2();
    private final PhotoRepository photoRepository = new PhotoRepository();

    /**
     * Null until setClientId is called. It is read by uploadPhotoVideos, deleteRecordFile,
     * getPhotoVideos and getRecordFileList, so those methods pass null to the repositories if it
     * was never set.
     */
    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Works in two steps. First the old paths are turned into PhotoVideo entries for the current
     * client, using the picture URL that OssConfig derives from clientId. Then only that built
     * list is handed to the upload call.
     */
    public MutableLiveData<IntentType<List<PhotoVideo>>> uploadPhotoVideos(List<String> oldPathList) {
        List<PhotoVideo> photoVideoList = photoRepository.buildPhotoVideos(clientId, OssConfig.getPictureUrl(clientId), oldPathList);
        return requestLoading(photoRepository.uploadClientImages(photoVideoList), new MutableLiveData<>());
    }

    public User getUser() {
        return clientRepository.getCurrentUser();
    }

    public MutableLiveData<IntentType<ClientBean>> saveClient(ClientBean client) {
        return requestLoading(clientRepository.saveClient(client), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> uploadFile(String filePath) {
        // The remote location comes from OssConfig.createAvatarUrl, which takes no clientId, so
        // the upload does not depend on the current client.
        return requestLoading(OssFileTransfer.uploadImageObservable(OssConfig.createAvatarUrl(), filePath), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> submit(ClientBean clientBean) {
        // Hands the bean to the client repository's queryClient call and publishes that call's
        // String result.
        return requestLoading(clientRepository.queryClient(clientBean), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> queryClient(String query) {
        // The query string goes to the photo repository's fetchPhotoVideo, not to the client
        // repository.
        return requestLoading(photoRepository.fetchPhotoVideo(query), new MutableLiveData<>());
    }

    /**
     * Deletes the record file of the current clientId: checkType 1 the whole record, any other value
     * only its reports of that check type.
     */
    public MutableLiveData<IntentType<String>> deleteRecordFile(RecordFile recordFile, int checkType) {
        return requestLoading(reportRepository.deleteRecord(clientId, recordFile, checkType), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<Boolean>> getPhotoVideoUrl(PhotoVideo photoVideo) {
        return requestLoading(photoRepository.savePhotoVideo(photoVideo), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<List<ClientBean>>> getClientList(int page, int pageSize, String query) {
        // Passes false as the request flag, where getRecordFileList forwards its showDialog
        // argument instead.
        return request(clientRepository.getClientPage(page, pageSize, query), new MutableLiveData<>(), false);
    }

    public MutableLiveData<IntentType<List<PhotoVideo>>> getPhotoVideos() {
        return requestLoading(photoRepository.listByClient(clientId), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<List<RecordFile>>> getRecordFileList(int page, boolean showDialog) {
        // Pages the current client's record files. showDialog goes to request unchanged, so the
        // caller chooses the flag for each page.
        return request(
            reportRepository.fetchFilePage(clientId, page),
            new MutableLiveData<>(), showDialog
        );
    }
}

/*
 * Gives a sampling screen access to one TakeRepository that holds the sampling state: device type,
 * current record file and numbered sample image paths. Setters store into the repository and
 * getters read the values back. Report upload, video recording and image download run as LiveData
 * requests through the same repository instance.
 */
package com.telnolix.water.mvvm.viewmodel.device;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.telnolix.water.skin.DeviceType;

import data.repository.TakeRepository;

import java.io.File;

public class TakeViewModel extends BaseViewModel {

    private final TakeRepository takeRepository = new TakeRepository();

    /**
     * 重置下采样
     */
    public void resetTake() {
        // Only the repository's image directory is reinitialised here, and nothing is returned to
        // signal completion.
        takeRepository.initImageDir();
    }

    public MutableLiveData<IntentType<ReportBean>> report(int index, String waterLabel) {
        return requestLoading(takeRepository.uploadReport(index, waterLabel), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<PhotoVideo>> photoVideo(String filePath, String videoPath, String savePath, int second) {
        // All three paths and second pass to recordScreenVideo unchanged. The result is a single
        // PhotoVideo.
        return requestLoading(takeRepository.recordScreenVideo(filePath, videoPath, savePath, second), new MutableLiveData<>());
    }

    /**
     * 保存下采样记录
     */
    public void saveRecord(RecordFile recordFile) {
        takeRepository.setRecordFile(recordFile);
    }

    /**
     * 赋值采样路径
     *
     * @param path       文件路径
     * @param n          第几个文件
     */
    public void setTakePath(String path, int n) {
        // n selects which numbered sample the path is stored for; downloadFile takes the same kind
        // of index.
        takeRepository.addTakeImg(path, n);
    }

    /**
     * 设置下采样仪器类型
     *
     * @param deviceType 仪器类型
     */
    public void setDeviceType(DeviceType deviceType) {
        takeRepository.setDeviceType(deviceType);
    }

    /**
     * @param remotePath 远程文件路径
     * @param n          第几个文件
     */
    public MutableLiveData<IntentType<File>> downloadFile(String remotePath, int n) {
        // Uses request with the flag set to false, unlike report and photoVideo, which use
        // requestLoading.
        return request(takeRepository.downloadImage(remotePath, n), new MutableLiveData<>(), false);
    }

    /**
     * 获取下采样文件路径
     */
    public String getFilePath() {
        // The value comes from the repository's getDeviceId.
        return takeRepository.getDeviceId();
    }

    /**
     * 获取下采样名称
     */
    public String getTakeName() {
        return takeRepository.getDeviceName();
    }

    /**
     * 获取下采样仪器
     */
    public DeviceType getDeviceType() {
        return takeRepository.getDeviceType();
    }

    /**
     * 获取下采样记录
     */
    public RecordFile getRecordFile() {
        return takeRepository.getRecordFile();
    }

    public String getWaterLabel() {
        // The value comes from the repository's save directory.
        return takeRepository.getSaveDir();
    }
}

/*
 * Builds the device requests sent through the shared API service and returns them as Flowable
 * streams for the caller to subscribe to. Each call stamps the member id from getMid(). Binding
 * and renaming send a JSON body made with GsonUtils, while delete, unbind and paging pass a
 * key-value map. Nothing is sent until a returned Flowable is subscribed.
 */
package data.repository;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 说明：设备
 */
public class DeviceRepository extends BaseRepository {


    public Flowable<ResponseModel<DeviceInfoBean>> saveDeviceInfo(DeviceInfoBean deviceInfoBean) {
        // Writes mid and language onto the caller's own bean before serializing, so the caller
        // sees these two fields changed afterwards.
        deviceInfoBean.setMid(getMid());
        deviceInfoBean.setLanguage(getLanguage());
        return getApiService().bindDeviceByScan(BaseRepository.createJsonBody(GsonUtils.toJson(deviceInfoBean)));
    }

    public Flowable<ResponseModel<String>> deleteDevice(DeviceInfoBean deviceInfoBean) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("mid", getMid());
        map.put("id", deviceInfoBean.getId());
        map.put("deviceCode", deviceInfoBean.getDeviceCode());
        return getApiService().deleteDevice(map);
    }

    public Flowable<ResponseModel<String>> unbindDevice(DeviceInfoBean deviceInfoBean) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("mid", getMid());
        map.put("id", deviceInfoBean.getId());
        map.put("deviceCode", deviceInfoBean.getDeviceCode());
        return getApiService().updateCalibrationTime(map);
    }

    public Flowable<ResponseModel<String>> renameDevice(String name, DeviceInfoBean deviceInfoBean) {
        // Only the four keys below are serialized, so the request carries the id, device code,
        // member id and new name rather than the whole bean.
        SimpleArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mid", getMid());
        map.put("id", deviceInfoBean.getId());
        map.put("deviceCode", deviceInfoBean.getDeviceCode());
        map.put("deviceName", name);
        return getApiService().updateDevice(BaseRepository.createJsonBody(GsonUtils.toJson(map)));
    }

    public Flowable<ResponseModel<DevicePageBean>> queryDevicePage(String searchTxt, int currentPage) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mid", getMid());
        map.put("searchtxt", searchTxt);
        map.put("currPage", currentPage);
        // Page size is fixed at 10, and currentPage is passed through unchanged, so whatever page
        // numbering the server expects must come from the caller.
        map.put("pageSize", 10);
        return getApiService().findDevicePage(map);
    }


}

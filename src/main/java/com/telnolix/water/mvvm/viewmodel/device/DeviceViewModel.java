/*
 * Forwards device save, rename, unbind, delete and paged query calls to a single DeviceRepository.
 * Each result comes back as LiveData through BaseViewModel's request helpers, with a fresh
 * MutableLiveData for every call.
 */
package com.telnolix.water.mvvm.viewmodel.device;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import data.repository.DeviceRepository;

/**
 * document：设备管理
 */
public class DeviceViewModel extends BaseViewModel {

    private final DeviceRepository deviceRepository = new DeviceRepository();

    public MutableLiveData<IntentType<DeviceInfoBean>> saveDevice(DeviceInfoBean deviceInfoBean) {
        // Save is the only single-device action that goes through request with the flag set to
        // true. The others use requestLoading.
        return request(deviceRepository.saveDeviceInfo(deviceInfoBean), new MutableLiveData<>(),true);
    }

    public MutableLiveData<IntentType<String>> registerDevice(DeviceInfoBean deviceInfoBean) {
        // Calls the repository's unbindDevice with the given bean.
        return requestLoading(deviceRepository.unbindDevice(deviceInfoBean),new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> activateDevice(DeviceInfoBean deviceInfoBean) {
        // Calls the repository's deleteDevice with the given bean.
        return requestLoading(deviceRepository.deleteDevice(deviceInfoBean),new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> renameDevice(String newName, DeviceInfoBean deviceInfoBean) {
        return requestLoading(deviceRepository.renameDevice(newName,deviceInfoBean),new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<DevicePageBean>> loadDevicePage(String deviceLabel, int page) {
        // Shortcut for queryDevicePage with showDialog set to true. Callers that want the flag off
        // call queryDevicePage directly with false.
        return queryDevicePage(deviceLabel, page, true);
    }

    public MutableLiveData<IntentType<DevicePageBean>> queryDevicePage(String deviceLabel, int page, boolean showDialog) {
        return request(
                deviceRepository.queryDevicePage(deviceLabel, page),
                new MutableLiveData<>(),
                showDialog);
    }
}

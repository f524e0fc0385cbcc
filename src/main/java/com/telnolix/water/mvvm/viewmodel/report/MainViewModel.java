/*
 * Gives the main screen a version check, the current user and a string config map from
 * MainRepository. The two requests return a fresh LiveData per call, while getCurrentUser is
 * synchronous and hands back the repository's value directly.
 */
package com.telnolix.water.mvvm.viewmodel.report;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.CheckVersion;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import main.MainRepository;

public class MainViewModel extends BaseViewModel {
    private final MainRepository mainRepository = new MainRepository();

    public MutableLiveData<IntentType<CheckVersion>> checkVersion(boolean isShow) {
        // isShow is forwarded unchanged as request's flag, so the caller chooses it; loadConfigMap
        // always passes false instead.
        return request(mainRepository.checkVersion(), new MutableLiveData<>(), isShow);
    }

    public User getCurrentUser() {
        return mainRepository.getCurrentUser();
    }

    public MutableLiveData<IntentType<ArrayMap<String, String>>> loadConfigMap(){
        return request(mainRepository.loadConfigMap(), new MutableLiveData<>(), false);
    }
}

/*
 * Checks a verification code by passing the given map to VerifyRepository through request with a
 * true flag, returning a new LiveData on each call.
 */
package com.telnolix.water.mvvm.viewmodel.user.verify_code;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import verify.VerifyRepository;

public class VerifyViewModel extends BaseViewModel {
    private VerifyRepository verifyRepository = new VerifyRepository();

    public MutableLiveData<IntentType<String>> checkVerifyCode(ArrayMap<String, Object> map) {
        return request(verifyRepository.checkVerifyCode(map), new MutableLiveData<IntentType<String>>(), true);
    }
}

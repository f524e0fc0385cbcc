/*
 * Routes each account call to UserRepository and returns a new MutableLiveData for it. Most calls
 * go through requestLoading, but fetchSettings, requestPasswordReset and bindPhone use request
 * with a false flag instead. getCurrentUser alone reads synchronously.
 */
package com.telnolix.water.mvvm.viewmodel.user;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.FileResultBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import account.UserRepository;

public class UserViewModel extends BaseViewModel {
    private final UserRepository userRepository = new UserRepository();

    public MutableLiveData<IntentType<User>> registerUser(String storeAccount,String password,String phone,String verifyCode){
        // The four strings are passed in order to registerUser, so the argument order must match
        // that method.
        return requestLoading(userRepository.registerUser(storeAccount,password,phone,verifyCode), new MutableLiveData<>());
    }
    public MutableLiveData<IntentType<String>> updateProfile(ArrayMap<String,Object> map){
        // The map is handed over as is, so its keys and values must be what updateProfile expects.
        return requestLoading(userRepository.updateProfile(map), new MutableLiveData<>());
    }
    public MutableLiveData<IntentType<FileResultBean>> uploadMediaMessage(String msg){
        return requestLoading(userRepository.uploadMediaMessage(msg), new MutableLiveData<>());
    }
    public MutableLiveData<IntentType<String>> fetchSettings (){
        return request(userRepository.fetchSettings(),new MutableLiveData<>(),false);
    }
    public MutableLiveData<IntentType<String>> requestPasswordReset (){
        return request(userRepository.requestPasswordReset(),new MutableLiveData<>(),false);
    }
    public MutableLiveData<IntentType<String>> modifyPassword (ArrayMap<String,Object> map){
        // Like updateProfile, this takes a prebuilt map of fields rather than typed arguments.
        return requestLoading(userRepository.modifyPassword(map), new MutableLiveData<>());
    }

    public User getCurrentUser(){
        return userRepository.getCurrentUser();
    }
    //登錄
    public MutableLiveData<IntentType<User>> loginUser(String account, String pass){
        // Account and password go straight to loginUser, and the result carries the User.
        return requestLoading(userRepository.loginUser(account, pass), new MutableLiveData<>());
    }
    public MutableLiveData<IntentType<String>> bindPhone(ArrayMap<String,Object> map) {
        return request(userRepository.bindPhone(map),new MutableLiveData<>(),false);
    }

}

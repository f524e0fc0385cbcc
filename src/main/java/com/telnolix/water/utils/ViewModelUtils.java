package com.telnolix.water.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelUtils {
    /**
     * 获取 ViewModel
     *
     * @param owner     owner
     * @param modelClass modelClass
     * @param <T>       T
     * @return ViewModel
     */
    public static <T extends ViewModel> T get(@NonNull ViewModelStoreOwner owner, Class<T> modelClass) {
        // For the same owner and class, ViewModelProvider returns the instance already kept in the
        // owner's store rather than making a new one.
        return new ViewModelProvider(owner).get(modelClass);
    }
}

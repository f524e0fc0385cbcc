/*
 * Turns image export requests into observable results: each method hands one ImageRepository
 * source and a new MutableLiveData to requestLoading and returns its result, so every call yields
 * a separate observable.
 */
package com.telnolix.water.mvvm.viewmodel.export;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.export.ImageRepository;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

public class ExportImgViewModel extends BaseViewModel {
    private final ImageRepository imageRepository = new ImageRepository();

    public MutableLiveData<IntentType<Bitmap>> composeImage(String pathOrUrl1, String pathOrUrl2) {
        return requestLoading(imageRepository.mergeBitmapsAsync(pathOrUrl1, pathOrUrl2), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> saveImage(String pathOrUrl) {
        // Delegates to the repository's uploadImage, so the String carried by the result is
        // whatever that source emits.
        return requestLoading(imageRepository.uploadImage(pathOrUrl), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<Bitmap>> loadBitmap(String pathOrUrl) {
        return requestLoading(imageRepository.loadBitmapResponse(pathOrUrl), new MutableLiveData<>());
    }
}

package main;

import androidx.collection.ArrayMap;

import com.telnolix.water.mvvm.model.entity.ResponseModel;

import app.update.VersionChecker;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

/**
 * The main screen's calls: the version check (from {@link VersionChecker}), the signed-in member
 * and the file storage (OSS) settings.
 */
public class MainRepository extends VersionChecker {
    /** The storage settings: bucketName, endPoint and ossUrl. */
    public Flowable<ResponseModel<ArrayMap<String, String>>> loadConfigMap() {
        // The response is converted so callers get an ArrayMap instead of the parsed Map.
        return getApiService().findWaterRe().map(MainRepository::toArrayMap);
    }

    private static ResponseModel<ArrayMap<String, String>> toArrayMap(ResponseModel<Map<String, String>> response) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Missing data becomes an empty map, so callers never see null data, only missing keys.
        if (response.getData() != null) {
            map.putAll(response.getData());
        }
        // Code and message are carried over unchanged, so error checks still work on the result.
        return new ResponseModel<>(response.getCode(), response.getMsg(), map);
    }
}

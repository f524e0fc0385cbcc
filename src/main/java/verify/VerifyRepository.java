package verify;

import androidx.collection.ArrayMap;

import com.telnolix.water.mvvm.model.entity.ResponseModel;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The image captcha shown before an SMS code is sent.
 */
public class VerifyRepository extends BaseRepository {
    /** The captcha for the map's uuid; the data is the image as a base64 data URL. */
    public Flowable<ResponseModel<String>> checkVerifyCode(ArrayMap<String, Object> map) {
        // The map is sent as the caller built it, e.g. with ApiParams.captchaParams(uuid).
        return getApiService().generateCaptcha(map);
    }
}

package base;

import androidx.annotation.StringRes;

import com.telnolix.water.DjmApplication;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.http.ApiService;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.utils.ResUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the repositories: the backend service, the signed-in member and the helpers that wrap
 * local results in the same envelope the backend answers with.
 */
public abstract class BaseRepository {
    /**
     * Parsed once and shared by every JSON body.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public static RequestBody createJsonBody(String json) {
        // The string is encoded with the charset in JSON, UTF-8.
        return RequestBody.create(json, JSON);
    }

    protected ApiService getApiService() {
        // Taken from the RetrofitManager singleton on every call rather than held by the
        // repository.
        return RetrofitManager.getInstance().getApiService();
    }

    public User getCurrentUser() {
        return AccountStore.getInstance().getUser();
    }

    /**
     * The signed-in member's id, or "" when nobody is signed in.
     */
    public String getMid() {
        User user = getCurrentUser();
        // Never null. No signed-in member and a member without an id both give "", which callers
        // cannot tell apart.
        return user == null || user.getId() == null ? "" : user.getId();
    }

    public String getLanguage() {
        return DjmApplication.getSystemLanguage();
    }

    public String getString(@StringRes int id) {
        return ResUtils.getString(id);
    }

    public <T> ResponseModel<T> successResponse(T data) {
        return ResponseModel.successData(data);
    }

    /**
     * The data is always null, so callers must check before reading it.
     */
    public <T> ResponseModel<T> error(String msg) {
        return ResponseModel.errorData(null, msg);
    }

    public void logInfo(String message) {
        // Prefixed with the concrete repository's simple class name.
        ToastUtils2.logInfo(getClass().getSimpleName() + ":" + message);
    }
}

package account;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.telnolix.water.mvvm.model.entity.FileResultBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * The member's account on the backend: sign-in and registration (which keep the member and token
 * in {@link AccountStore}), the store profile, account numbers, SMS codes, QR imports and the
 * start-up fetches.
 */
public class UserRepository extends BaseRepository {

    /**
     * On success the returned member is signed in through keepSignedIn, so registration also
     * stores the token and member.
     */
    public Flowable<ResponseModel<User>> registerUser(String account, String password, String phone, String verifyCode) {
        ArrayMap<String, Object> map = ApiParams.getPublicParams();
        map.put("account", account);
        map.put("pwd", password);
        map.put("phone", phone);
        map.put("verifycode", verifyCode);
        return getApiService().registerMember(map).map(UserRepository::keepSignedIn);
    }

    /** Signs in with an account number or phone; the first member found is kept. */
    public Flowable<ResponseModel<User>> loginUser(String account, String password) {
        ArrayMap<String, Object> map = ApiParams.getPublicParams();
        map.put("account", account);
        map.put("pwd", password);
        // The backend answers with a list. A null or empty list becomes null data, which
        // keepSignedIn skips, so the code and message still reach the caller.
        return getApiService().login(map).map(r -> keepSignedIn(new ResponseModel<>(r.getCode(), r.getMsg(),
                r.getData() == null || r.getData().isEmpty() ? null : r.getData().get(0))));
    }

    /**
     * Stores nothing unless the response is a success and carries a member, so a failed sign-in
     * leaves the stored account as it was.
     */
    private static ResponseModel<User> keepSignedIn(ResponseModel<User> response) {
        User user = response.getData();
        if (response.isSuccess() && user != null) {
            // The token is stored before the member.
            AccountStore.setToken(user.getAccessToken());
            AccountStore.getInstance().setUser(user);
        }
        return response;
    }

    public Flowable<ResponseModel<String>> updateProfile(ArrayMap<String, Object> map) {
        return getApiService().updateMember(map);
    }

    /** A new store account number (generateAccount). */
    public Flowable<ResponseModel<String>> modifyPassword(ArrayMap<String, Object> map) {
        return getApiService().generateAccount(map);
    }

    /** Sends the SMS code to the phone once the image captcha checks. */
    public Flowable<ResponseModel<String>> bindPhone(ArrayMap<String, Object> map) {
        return getApiService().sendVerifyCode(map);
    }

    /** Looks up the client file a scanned QR code names. */
    public Flowable<ResponseModel<FileResultBean>> uploadMediaMessage(String msg) {
        return getApiService().scanQrCode(msg);
    }

    /** Start-up: the upload token; the data is the first token. */
    public Flowable<ResponseModel<String>> requestPasswordReset() {
        // A null or empty token list gives "" rather than null, and the code and message are kept.
        return getApiService().findAppTokens(ApiParams.getPublicParams()).map(r -> new ResponseModel<>(r.getCode(), r.getMsg(),
                r.getData() == null || r.getData().isEmpty() ? "" : r.getData().get(0)));
    }

    /** Start-up: the upload settings; the data is their JSON. */
    public Flowable<ResponseModel<String>> fetchSettings() {
        // The data is turned into JSON whatever it holds; null data gives the text "null".
        return getApiService().findOssUploadUrls().map(r -> new ResponseModel<>(r.getCode(), r.getMsg(),
                new Gson().toJson(r.getData())));
    }
}

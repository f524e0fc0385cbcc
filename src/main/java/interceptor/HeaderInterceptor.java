package interceptor;

import android.text.TextUtils;

import com.telnolix.water.mvvm.model.repository.local.AccountStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the sign-in token, once there is one, in the "token" header of every request.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so signing in or out takes effect on the next call
        // without rebuilding the client.
        Request request = chain.request();
        String token = AccountStore.getToken();
        // isEmpty covers both null and "", so a signed-out user's requests carry no token header
        // at all.
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any token header the caller set instead of adding a second one.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}

/*
 * Adds ApiParams' public parameters only to requests whose host matches the configured API URL's
 * host, and never overwrites a parameter the request already names. A GET gets the missing ones
 * added to its query. A form post is rebuilt with its own fields first and the missing ones after.
 * Every other request, a JSON post among them, passes unchanged.
 */
package interceptor;

import androidx.collection.ArrayMap;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the public parameters (language, mid) that a backend request does not carry yet: to the
 * query of a GET, to the fields of a form post. JSON bodies and other hosts (devices, file
 * storage) are left as they are.
 */
public class ParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl api = HttpUrl.parse(ToastUtils2.getMetisApiUrl());
        // Only the host is compared, not the scheme or port. An API URL that cannot be parsed also
        // lets the request through untouched.
        if (api == null || !api.host().equals(request.url().host())) {
            return chain.proceed(request);
        }
        ArrayMap<String, Object> params = ApiParams.getPublicParams();
        if ("GET".equals(request.method())) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (int i = 0; i < params.size(); i++) {
                // The check reads the original URL, so a GET sent as ?language=en keeps en and
                // only mid is added.
                if (request.url().queryParameter(params.keyAt(i)) == null) {
                    url.addQueryParameter(params.keyAt(i), String.valueOf(params.valueAt(i)));
                }
            }
            request = request.newBuilder().url(url.build()).build();
        } else if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder body = new FormBody.Builder();
            Set<String> names = new HashSet<>();
            for (int i = 0; i < form.size(); i++) {
                // Existing fields are copied with the encoding they were sent with. Their names
                // are kept decoded so they can be matched against the plain keys.
                body.addEncoded(form.encodedName(i), form.encodedValue(i));
                names.add(form.name(i));
            }
            for (int i = 0; i < params.size(); i++) {
                if (!names.contains(params.keyAt(i))) {
                    body.add(params.keyAt(i), String.valueOf(params.valueAt(i)));
                }
            }
            request = request.newBuilder().method(request.method(), body.build()).build();
        }
        return chain.proceed(request);
    }
}

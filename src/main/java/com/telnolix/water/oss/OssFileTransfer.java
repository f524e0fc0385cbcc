/*
 * Uploads and downloads files over HTTP, reactively. Each method wraps one blocking OkHttp call in
 * Flowable.fromCallable, so no request is made until something subscribes, and it then runs on the
 * subscriber's thread. Each emits a single item and completes. The two methods share one client
 * and handle failures differently: an upload turns a bad status into an error response, while a
 * download throws.
 */
package com.telnolix.water.oss;

import com.telnolix.water.mvvm.model.entity.ResponseModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.rxjava3.core.Flowable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts local files at their storage addresses and fetches stored files, over HTTP.
 */
public class OssFileTransfer {

    /**
     * A single client for both methods, so calls reuse its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Uploads the file at localPath to url; the response holds url on success. */
    public static Flowable<ResponseModel<String>> uploadImageObservable(String url, String localPath) {
        // The file is read here, at subscription. An unreadable file or a network failure reaches
        // subscribers as onError, not as errorData.
        return Flowable.fromCallable(() -> {
            RequestBody body = RequestBody.create(new File(localPath), MediaType.parse("application/octet-stream"));
            // Try-with-resources closes the response. A non-2xx status is not thrown; it becomes
            // errorData carrying the url and text such as "403 Forbidden".
            try (Response response = client.newCall(new Request.Builder().url(url).put(body).build()).execute()) {
                return response.isSuccessful() ? ResponseModel.successData(url)
                        : ResponseModel.errorData(url, response.code() + " " + response.message());
            }
        });
    }

    /** Downloads url to targetPath and emits that path. */
    public static Flowable<String> downloadImageObservable(String url, String targetPath) {
        return Flowable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A 404, for example, throws "404 <url>", which subscribers get as onError.
                if (!response.isSuccessful()) throw new IOException(response.code() + " " + url);
                try (InputStream in = response.body().byteStream()) {
                    // REPLACE_EXISTING overwrites a file already at targetPath; without it,
                    // Files.copy throws when the file exists.
                    Files.copy(in, new File(targetPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return targetPath;
            }
        });
    }
}

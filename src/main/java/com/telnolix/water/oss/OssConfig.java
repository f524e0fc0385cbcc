package com.telnolix.water.oss;

import androidx.collection.ArrayMap;

import com.telnolix.water.AppBuildConfig;

import java.util.UUID;

/**
 * Where the app's files are stored: the storage address (ossUrl) that the server's map gives, or
 * the release or beta one on the image host, and the object folders under it.
 */
public class OssConfig {

    /**
     * Holds the release address until applyConfigFromMap or useBetaConfig replaces it.
     */
    private static String ossUrl = AppBuildConfig.IMAGE_BASE_URL + "/oss";

    public static void applyConfigFromMap(ArrayMap<String, String> map) {
        // Replaces whatever address was set before, and every address built afterwards uses it.
        ossUrl = map.get("ossUrl");
    }

    public static void useReleaseConfig() {
        ossUrl = AppBuildConfig.IMAGE_BASE_URL + "/oss";
    }

    public static void useBetaConfig() {
        ossUrl = AppBuildConfig.IMAGE_BASE_URL + "/oss/beta";
    }

    public static String getPictureUrl(String clientId) {
        return ossUrl + "/picture/" + clientId;
    }

    public static String getPictureUrlWithUuid(String clientId, String uuid) {
        // The trailing slash makes this a folder prefix, e.g. ".../picture/c1/u1/".
        return getPictureUrl(clientId) + "/" + uuid + "/";
    }

    public static String getVideoUrlWithUuid(String clientId, String uuid) {
        return ossUrl + "/video/" + clientId + "/" + uuid + "/";
    }

    public static String createAvatarUrl() {
        return ossUrl + "/avatar/" + UUID.randomUUID() + ".jpg";
    }

    /** The object key of a stored file's address: the part after the storage address. */
    public static String extractObjectKey(String url) {
        // With ossUrl "X/oss", "X/oss/picture/7" gives "picture/7". A url under any other address
        // comes back unchanged.
        return url.startsWith(ossUrl + "/") ? url.substring(ossUrl.length() + 1) : url;
    }
}

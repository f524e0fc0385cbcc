/*
 * Turns a Glide key into a name that is safe to use as a file name. The name is the SHA-256 of the
 * key's disk digest written as hex, and up to 1000 keys are remembered in an LRU map.
 */
package com.telnolix.water.glide.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    private final LruCache<Key, String> loadIdToSafeHash = new LruCache<>(1000);

    public SafeKeyGenerator() {
    }

    /**
     * Returns a safe key for any given {@link Key} bytes.
     *
     * @param key Will not be {@code null}.
     */
    public String getSafeKey(Key key) {
        String safeKey;
        // The lookup and the insert are locked separately, so two threads that miss on the same
        // key may both hash it. Both store the same value.
        synchronized (loadIdToSafeHash) {
            safeKey = loadIdToSafeHash.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                // The 32 digest bytes become 64 hex characters.
                safeKey = Util.sha256BytesToHex(messageDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (loadIdToSafeHash) {
                loadIdToSafeHash.put(key, safeKey);
            }
        }
        return safeKey;
    }
}

package com.telnolix.water.mvvm.model.repository.local;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telnolix.water.mvvm.model.entity.User;
import com.tencent.mmkv.MMKV;

import app.constants.PrefKeys;

/**
 * The signed-in member, the sign-in token and the login screen's remembered account, kept in the
 * default MMKV store under the keys of {@link PrefKeys}.
 */
public class AccountStore {
    /**
     * One instance holds the cached member, so every caller sees the same user.
     */
    private static final AccountStore INSTANCE = new AccountStore();
    // Accounts and phones removed on this device are flagged under this prefix.
    private static final String DESTROYED = "destroyed_";

    private User user;

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    /**
     * The member kept since the last sign-in, or null when nobody is signed in.
     */
    public synchronized User getUser() {
        // Read from the store once and then cached; setUser keeps cache and store in step. A
        // missing or empty entry leaves user null, so the store is read again on the next call.
        if (user == null) {
            String json = store().decodeString(PrefKeys.user, null);
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    /**
     * Null forgets the member.
     */
    public synchronized void setUser(User user) {
        this.user = user;
        // Kept as Gson JSON, the form getUser parses back.
        store().encode(PrefKeys.user, user == null ? null : new Gson().toJson(user));
    }

    /**
     * Empty, not null, when no token has been kept.
     */
    public static String getToken() {
        return store().decodeString(PrefKeys.token, "");
    }

    public static void setToken(String token) {
        store().encode(PrefKeys.token, token);
    }

    /** Whether the privacy protocol has been agreed to. */
    public static boolean isStartPop() {
        return store().decodeBool(PrefKeys.isStartPop, false);
    }

    public static void setStartPop(boolean agreed) {
        store().encode(PrefKeys.isStartPop, agreed);
    }

    public static boolean isAccountSaved() {
        return store().decodeBool(PrefKeys.isSaveAccount, false);
    }

    public static void setSaveAccount(boolean save) {
        store().encode(PrefKeys.isSaveAccount, save);
    }

    public static String getAccount() {
        // Empty when nothing was remembered.
        return store().decodeString(PrefKeys.account, "");
    }

    public static void setAccount(String account) {
        store().encode(PrefKeys.account, account);
    }

    public static String getPassword() {
        return store().decodeString(PrefKeys.password, "");
    }

    public static void setPassword(String password) {
        store().encode(PrefKeys.password, password);
    }

    /** Whether the account or phone was removed on this device. */
    public static boolean getFlag(String accountOrPhone) {
        // Keyed by the raw text, so an account and a phone number with the same text share one
        // flag.
        return store().decodeBool(DESTROYED + accountOrPhone, false);
    }

    public static void putFlag(String accountOrPhone) {
        store().encode(DESTROYED + accountOrPhone, true);
    }
}

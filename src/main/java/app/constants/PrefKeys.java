/*
 * Keys for values kept in local storage, covering the user, token, start popup flag, saved account
 * fields and OSS settings. Each value can be read back only under the same exact string.
 */
package app.constants;

/**
 * 本地存储用到的数据的Key
 */
public class PrefKeys {
    public static final String user = "user";
    public static final String token = "token";
    public static final String isStartPop = "is_start_pop";

    // 是否保存账号
    public static final String isSaveAccount = "IS_SAVE_ACCOUNT";
    // 保存的账号
    public static final String account = "ACCOUNT";
    // 保存的密码
    public static final String password = "password";

    //OSS相关
    public static final String ossReferer = "oss_referer";
    public static final String ossAccessKey = "oss_access_key";
    public static final String ossSecretKey = "oss_secret_key";
}

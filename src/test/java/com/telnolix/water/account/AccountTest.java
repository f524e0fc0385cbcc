package com.telnolix.water.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.telnolix.water.AppRun;
import com.telnolix.water.customview.CountdownView;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.view.MainOldActivity;
import com.telnolix.water.mvvm.view.WebActivity;
import com.telnolix.water.mvvm.view.user.UserSetActivity;
import com.telnolix.water.mvvm.view.user.UserStoreActivity;
import com.telnolix.water.mvvm.view.user.account.UserActivity;
import com.telnolix.water.mvvm.view.user.verify_code.IOSStyleVerifyDialog;
import com.telnolix.water.utils.ActivityBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;
import java.util.UUID;

import account.UserRepository;
import backend.BackendServer;
import verify.VerifyRepository;

/** The account jobs: sign-in, registration, settings and the store info. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    // the backend stand-in outlives a test in this JVM: each test has a phone of its own
    private final String phone = "139" + (10000000 + new Random().nextInt(90000000));

    /**
     * Marks the agreement as accepted so no protocol popup gets in the way. Turns remembering the
     * account off, so a login screen starts with what the test types and not with an earlier
     * test's saved account.
     */
    @Before
    public void backend() throws Exception {
        AppRun.startBackend();
        AccountStore.setStartPop(true);
        AccountStore.setSaveAccount(false);
    }

    @Test
    public void memberSignsInWithPhone_passwordNeedsSixCharacters_accountIsRemembered() throws Exception {
        User member = register(phone, "secret1");
        // register leaves the member signed in; clearing the user makes the login screen necessary
        // again.
        AccountStore.getInstance().setUser(null);
        Activity login = openLogin();
        type(login, R.id.phone_number_et, phone);
        // Five characters, one short of six, keep the button disabled; the seven characters of
        // secret1 enable it.
        type(login, R.id.password_et, "secre");
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        type(login, R.id.password_et, "secret1");
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        // Ticking the checkbox asks for the account to be remembered, which the second login
        // screen below shows.
        tap(login.findViewById(R.id.checkBox));
        tap(login.findViewById(R.id.login_button));
        assertEquals(MainOldActivity.class.getName(), AppRun.nextStarted(login).getComponent().getClassName());
        // The user stored after login is the one that was registered.
        assertEquals(member.getAccount(), AccountStore.getInstance().getUser().getAccount());

        Activity again = openLogin();
        assertEquals(phone, text(again, R.id.phone_number_et));
        assertEquals("secret1", text(again, R.id.password_et));
    }

    @Test
    public void wrongPasswordIsRefused_andShowHideTogglesThePassword() throws Exception {
        register(phone, "secret1");
        AccountStore.getInstance().setUser(null);
        Activity login = openLogin();
        EditText password = login.findViewById(R.id.password_et);
        type(login, R.id.phone_number_et, phone);
        // A password of the right length, but not the registered one.
        type(login, R.id.password_et, "secret2");
        // The field starts masked, and each tap on the eye icon flips the masking.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login.findViewById(R.id.hide_iv));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login.findViewById(R.id.hide_iv));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login.findViewById(R.id.login_button));
        // The refusal is known only once the login response arrives, so the test waits for its
        // toast.
        AppRun.waitFor(() -> app.getString(R.string.sign_login_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // No started activity and no stored user show that the failed sign-in left the app signed
        // out.
        assertNull(AccountStore.getInstance().getUser());
    }

    @Test
    public void newStoreRegistersWithCaptchaAndSmsCode_andIsSignedIn() throws Exception {
        AccountStore.getInstance().setUser(null);
        // The cast gives access to the support fragment manager, which sheet searches for the
        // bottom sheets by tag.
        FragmentActivity login = (FragmentActivity) openLogin();
        tap(login.findViewById(R.id.register_iv));
        View verify = sheet(login, "VerifyFragment");
        ((EditText) verify.findViewById(R.id.register_ed_phone)).setText(phone);
        // Idling lets the text watchers react to the phone number before the code button is
        // tapped.
        idle();
        // Asking for the SMS code opens the captcha dialog first.
        tap(verify.findViewById(R.id.register_tv_down));
        IOSStyleVerifyDialog captcha = AppRun.find(login, IOSStyleVerifyDialog.class);
        assertNotNull(captcha);
        ImageView image = captcha.findViewById(R.id.verify_image);
        // The captcha image loads asynchronously, so its code is typed only once the dialog shows
        // it.
        AppRun.waitFor(() -> image.getDrawable() != null);
        ((EditText) captcha.findViewById(R.id.verify_code_edittext)).setText(BackendServer.lastCaptchaCode());
        // Confirming the right captcha makes the app request the SMS code.
        captcha.findViewById(R.id.confirm_button).performClick();
        CountdownView resend = verify.findViewById(R.id.register_tv_down);
        AppRun.waitFor(resend::isCountingDown); // the code was sent

        ((EditText) verify.findViewById(R.id.register_ed_verify)).setText(BackendServer.smsCode(phone));
        idle();
        assertFalse(verify.findViewById(R.id.next_button).isEnabled()); // the agreement is not ticked yet
        tap(verify.findViewById(R.id.checkBox));
        assertTrue(verify.findViewById(R.id.next_button).isEnabled());
        // With both codes filled in and the agreement ticked, the next step opens the registration
        // sheet.
        tap(verify.findViewById(R.id.next_button));
        View register = sheet(login, "RegisterFragment");
        TextView store = register.findViewById(R.id.tv_store);
        // The store number is fetched after the sheet opens, so the test waits until it shows
        // exactly eight digits.
        AppRun.waitFor(() -> store.getText().toString().matches("\\d{8}"));
        ((EditText) register.findViewById(R.id.et_password)).setText("secret1");
        ((EditText) register.findViewById(R.id.et_repeat_password)).setText("secret2");
        idle();
        // The repeated password secret2 differs from secret1, so registering stays disabled until
        // the two match.
        assertFalse(register.findViewById(R.id.tv_register).isEnabled());
        ((EditText) register.findViewById(R.id.et_repeat_password)).setText("secret1");
        idle();
        tap(register.findViewById(R.id.tv_register));
        assertEquals(MainOldActivity.class.getName(), AppRun.nextStarted(login).getComponent().getClassName());
        assertEquals(phone, AccountStore.getInstance().getUser().getPhone());
        // The stored account is the store number the sheet displayed, and its phone is the one
        // typed.
        assertEquals(store.getText().toString(), AccountStore.getInstance().getUser().getAccount());
    }

    @Test
    public void settingsLogOut_destroyedAccountIsRefusedAtLogin() throws Exception {
        register(phone, "secret1");
        // The settings screen is built directly from an Intent shaped like the app's own, with the
        // member from register signed in.
        Activity settings = Robolectric.buildActivity(UserSetActivity.class, started(UserSetActivity.class)).setup().get();
        tap(settings.findViewById(R.id.tv_log_out));
        assertEquals(UserActivity.class.getName(), AppRun.nextStarted(settings).getComponent().getClassName());
        // Logging out both opens the login screen and clears the stored user.
        assertNull(AccountStore.getInstance().getUser());

        // A second member whose phone swaps the 139 prefix for 138 and keeps the random digits, so
        // 13912345678 becomes 13812345678.
        register("138" + phone.substring(3), "secret1");
        settings = Robolectric.buildActivity(UserSetActivity.class, started(UserSetActivity.class)).setup().get();
        tap(settings.findViewById(R.id.tv_destroy));
        assertEquals(UserActivity.class.getName(), AppRun.nextStarted(settings).getComponent().getClassName());
        Activity login = openLogin();
        type(login, R.id.phone_number_et, "138" + phone.substring(3));
        type(login, R.id.password_et, "secret1");
        tap(login.findViewById(R.id.login_button));
        // The destroyed account is refused with its own string resource, not the wrong-password
        // one.
        assertEquals(app.getString(R.string.sign_login_destroy), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void settingsOpenStoreInfoAgreementPrivacy_andUpdateCheckFindsNone() throws Exception {
        register(phone, "secret1");
        Activity settings = Robolectric.buildActivity(UserSetActivity.class, started(UserSetActivity.class)).setup().get();
        tap(settings.findViewById(R.id.tv_account_set));
        assertEquals(UserStoreActivity.class.getName(), AppRun.nextStarted(settings).getComponent().getClassName());
        tap(settings.findViewById(R.id.tv_protocol));
        Intent agreement = AppRun.nextStarted(settings);
        Activity page = Robolectric.buildActivity(WebActivity.class, agreement).setup().get();
        assertEquals("file:///android_asset/zh_protocol.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        // Opening the asset throws when it is not packaged, so this proves the loaded URL points
        // at a real file.
        app.getAssets().open("zh_protocol.html").close();
        tap(settings.findViewById(R.id.tv_privacy));
        String privacy = AppRun.nextStarted(settings).getBundleExtra("intent_bundle").getString("URL");
        // Cutting the asset prefix off the privacy URL gives the asset name, which is opened the
        // same way.
        app.getAssets().open(privacy.substring("file:///android_asset/".length())).close();
        tap(settings.findViewById(R.id.tv_update));
        // Without the release property set, the check ends in the no-update toast.
        AppRun.waitFor(() -> app.getString(R.string.text_no_update_content).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updateCheckOffersANewerRelease_confirmingStartsTheDeclaredDownloadService() throws Exception {
        register(phone, "secret1");
        // The property is set only for this test and is cleared in the finally block, so later
        // tests again see no update.
        System.setProperty("backend.release", "1.1.94:194");
        try {
            Activity settings = Robolectric.buildActivity(UserSetActivity.class, started(UserSetActivity.class)).setup().get();
            tap(settings.findViewById(R.id.tv_update));
            AppRun.waitFor(() -> AppRun.find(settings, ConfirmPopupView.class) != null);
            ConfirmPopupView offer = AppRun.find(settings, ConfirmPopupView.class);
            assertEquals(app.getString(R.string.text_new_update), ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
            tap(offer.findViewById(R.id.tv_confirm));
            // Confirming the offer starts a service; resolving it through the package manager
            // checks that the manifest declares it.
            Intent download = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            assertNotNull(app.getPackageManager().resolveService(download, 0));
            // the release's APK, served by the backend
            UpdateConfig config = download.getParcelableExtra("app_update_config");
            try (InputStream apk = new URL(config.getUrl()).openStream()) {
                // An APK is a zip archive, whose bytes begin with P, so the first byte shows that
                // the download URL serves the file.
                assertEquals('P', apk.read());
            }
        } finally {
            System.clearProperty("backend.release");
        }
    }

    /** A member registered through the app's repositories, signed in; the codes are read as a person reads them. */
    static User register(String phone, String password) {
        // Signing out first means the registration runs as it would for a new user.
        AccountStore.getInstance().setUser(null);
        String uuid = UUID.randomUUID().toString();
        // A fresh uuid ties the captcha to this registration. Only the request matters here,
        // because the code is read back from the backend.
        new VerifyRepository().checkVerifyCode(ApiParams.captchaParams(uuid)).blockingFirst();
        UserRepository users = new UserRepository();
        // The phone, the captcha code and the same uuid are sent together.
        users.bindPhone(ApiParams.verifyCodeParams(phone, BackendServer.lastCaptchaCode(), uuid)).blockingFirst();
        // The data returned here is the account that registerUser takes next.
        String account = users.modifyPassword(ApiParams.withCode()).blockingFirst().getData();
        // The SMS code for this phone is read from the backend, and the returned member is what
        // callers compare against.
        return users.registerUser(account, password, phone, BackendServer.smsCode(phone)).blockingFirst().getData();
    }

    /** The login screen as logout starts it. */
    private Activity openLogin() {
        ActivityBuilder.startLogin(app);
        // Building from the Intent that startLogin recorded gives the login screen the same extras
        // and flags it gets in the app.
        return Robolectric.buildActivity(UserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** An Intent as ActivityBuilder builds it. */
    private Intent started(Class<?> screen) {
        // Screens read their extras from this bundle, and an empty one is enough to start them.
        return new Intent(app, screen).putExtra("intent_bundle", new android.os.Bundle());
    }

    private static View sheet(FragmentActivity activity, String tag) throws InterruptedException {
        DialogFragment[] sheet = new DialogFragment[1];
        // Waits both for the fragment to be added and for its view to exist, because the fields
        // are looked up in that view.
        AppRun.waitFor(() -> (sheet[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && sheet[0].getView() != null);
        return sheet[0].getView();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling runs the watchers that the text change posted, so enabled states are current when
        // they are asserted.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A person's tap: clicks less than 800 ms apart are dropped by the app, as on a phone. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
        idle();
    }

    static void idle() {
        // Runs the main-looper tasks that are due now. It does not advance time, so delayed tasks
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks that a login the backend refuses ends in a toast that joins the failure code to its
 * mapped text. The refused reply is handed to a RepCallBack whose only override is an empty
 * onSuccess, so the toast comes from the handling RepCallBack itself provides.
 */
package com.telnolix.water.network;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.telnolix.water.AppRun;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import account.UserRepository;

/** A failure code that MiscTexts maps reaches RepCallBack, which shows the code with its mapped text. */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodeTest {

    @Test
    public void refusedLoginShowsTheMappedText() throws Exception {
        AppRun.startBackend();
        // The blocking call yields the backend's reply to the refused login, and that reply is
        // wrapped and passed to handler.
        IntentType<User> result = IntentType.success(new UserRepository().loginUser("00000000", "wrong-password").blockingFirst());
        result.handler(new RepCallBack<User>() {
            @Override
            public void onSuccess(User data) {
            }
        });
        // Idling the main looper runs pending work on it, so the toast exists before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String mapped = ApplicationProvider.getApplicationContext().getString(R.string.failure_40009);
        // Expected format: code, colon, mapped text, for example "40009:" followed by the
        // failure_40009 string.
        assertEquals("40009:" + mapped, ShadowToast.getTextOfLatestToast());
    }
}

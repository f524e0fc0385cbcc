package com.telnolix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.MainOldActivity;
import com.telnolix.water.mvvm.view.WebActivity;
import com.telnolix.water.mvvm.view.user.account.UserActivity;
import com.telnolix.water.popup.ProtocolPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the protocol popup, the two startup requests, then login or main. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void backend() throws Exception {
        // Runs before every test. A backend bound by an earlier test is kept, so whatever state it
        // holds carries over.
        AppRun.startBackend();
    }

    @Test
    public void newUserAgreesThenLoginOpens_andSecondStartShowsNoPopup() throws Exception {
        AccountStore.getInstance().setUser(null); // the store outlives a test in this JVM; a new user has none
        // The popup is expected only while no agreement is recorded.
        assertFalse(AccountStore.isStartPop());
        Activity splash = AppRun.launch();
        ProtocolPop pop = AppRun.find(splash, ProtocolPop.class);
        assertNotNull(pop);
        pop.findViewById(R.id.tv_confirm).performClick();
        // Confirming records the agreement, and because of that the second launch below finds no
        // popup.
        assertTrue(AccountStore.isStartPop());
        // With no stored user, the splash screen opens the login screen.
        assertEquals(UserActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());

        Activity again = AppRun.launch();
        assertNull(AppRun.find(again, ProtocolPop.class));
        assertEquals(UserActivity.class.getName(), AppRun.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void storedUserOpensMain() throws Exception {
        // Both settings are needed to reach main: the recorded agreement skips the popup, and a
        // user with an account counts as signed in.
        AccountStore.setStartPop(true);
        AccountStore.getInstance().setUser(new com.google.gson.Gson().fromJson("{\"account\":\"10000001\"}", User.class));
        Activity splash = AppRun.launch();
        assertEquals(MainOldActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void protocolLinksOpenTheAgreementPages() throws Exception {
        Activity splash = AppRun.launch();
        ProtocolPop pop = AppRun.find(splash, ProtocolPop.class);
        assertNotNull(pop);
        // the links are spans of the content text; ProtocolPop hands them to SplashActivity's listener
        android.text.Spanned content = (android.text.Spanned) ((android.widget.TextView) pop.findViewById(R.id.tv_content)).getText();
        android.text.style.ClickableSpan[] links = content.getSpans(0, content.length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        // Clicking the first span, with the popup as its widget, has to start the agreement page
        // in WebActivity.
        links[0].onClick(pop);
        Intent page = AppRun.nextStarted(splash);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
    }
}

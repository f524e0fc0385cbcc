package com.telnolix.water;

import android.app.Activity;
import android.content.Intent;

import com.dj.water.R;
import com.telnolix.water.popup.ProtocolPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (not part of the test suite): starts the app with the backend
 * stand-in, prints what each screen shows and saves it as target/screens/N-name.png. Like a new
 * user it agrees to the protocol, then starts the app a second time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Numbers the screenshots 1, 2, 3 in the order shown.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        AppRun.startBackend();
        Activity splash = AppRun.launch();
        // The popup is searched for only after show has idled the looper, so it has been added by
        // then.
        show(splash);
        ProtocolPop pop = AppRun.find(splash, ProtocolPop.class);
        // No popup means the protocol was already agreed, e.g. by an earlier run in this JVM.
        if (pop != null) {
            System.out.println(">> agree to the protocol");
            pop.findViewById(R.id.tv_confirm).performClick();
        }
        show(next(splash));
        System.out.println(">> start the app again");
        // The second launch shows what a returning user sees, with the agreement stored.
        Activity second = AppRun.launch();
        show(second);
        show(next(second));
    }

    private Activity next(Activity from) throws Exception {
        Intent intent = AppRun.nextStarted(from);
        // Built from the started intent, so its extras reach the new screen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(Activity activity) throws Exception {
        // Runs the work posted during start so the screenshot and texts show the finished screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        File png = new File("target/screens/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        AppRun.screenshot(activity, png);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
        for (String text : AppRun.texts(activity)) {
            // Multi-line texts stay indented under their screen.
            System.out.println("   " + text.replace("\n", "\n   "));
        }
    }
}

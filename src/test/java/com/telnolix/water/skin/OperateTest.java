/*
 * Drives the detection screen under Robolectric, with a backend started and a member signed in
 * before each test. Each test opens the screen through the same start call the app uses, then
 * clicks through positions, modes and steps. The oil and pH meter is played by calling the
 * OilBleConnect singleton directly: its connection state and readings are fed in by hand. Readings
 * are checked twice: in the screen's result rows, through texts(), and after the flow ends on the
 * record's details page, which is found by the uuid in the screen's view model.
 */
package com.telnolix.water.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.water.R;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.oil.ble.OilBleConnect;
import com.oil.ble.Reading;
import com.telnolix.water.AppRun;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.skin.details.SkinDetailsActivity;
import com.telnolix.water.skin.fragment.OilOperateFragment;
import com.telnolix.water.skin.fragment.TakeOperateFragment;
import com.telnolix.water.skin.fragment.UsbCameraFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The detection flow (OperateActivity): its steps, and the oil and pH step with the meter stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the plain layouts stack every view of the step in one column
public class OperateTest {

    /**
     * Every screen here needs the backend running and a member in AccountStore before it is built.
     * The member is parsed from JSON with only an id and an account, so every other User field
     * stays unset.
     */
    @Before
    public void signedIn() throws Exception {
        AppRun.startBackend();
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m1\",\"account\":\"10000001\"}", User.class));
    }

    /** OperateActivity as OperateActivity.start(context, clientId, name, isSingleModule, moduleType) opens it. */
    static Activity operate(boolean single, int moduleType) throws Exception {
        // The bare Activity only serves as the context to launch from. Robolectric records the
        // started Intent instead of opening the screen, and getNextStartedActivity returns that
        // Intent, so the screen is built from exactly what the app would send.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OperateActivity.Companion.start(from, "c1", "Ann", single, moduleType, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() takes the screen through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(OperateActivity.class, intent).setup().get();
    }

    /**
     * For each laid-out row it adds the title, then the value, so two rows give four strings in
     * row order. Only attached children are read, and every row must hold both a title and a
     * title_value view.
     */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (TextView t : new TextView[]{list.getChildAt(i).findViewById(R.id.title), list.getChildAt(i).findViewById(R.id.title_value)}) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void oilReadingOfTheMeterIsShownAndSavedWithTheRecord() throws Exception {
        // The meter is marked connected before the screen exists. Idling the main looper then runs
        // anything that call queued on the main thread before the screen is built.
        OilBleConnect.INSTANCE.onConnectState(OilBleConnect.ConnectState.Connected.INSTANCE, "OilMeter");
        shadowOf(Looper.getMainLooper()).idle();
        // Single module with type 2, the same ModuleType that the home's oil tile sends in
        // SkinHomeTest.
        Activity operate = operate(true, 2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView parts = operate.findViewById(R.id.rl_parts);
        parts.getChildAt(1).performClick(); // 中顶
        // The third test shows the required order: a position and a mode must be chosen before
        // start. The reading is only fed in after start is pressed.
        operate.findViewById(R.id.ic_oil).performClick();
        operate.findViewById(R.id.start_btn).performClick();
        OilBleConnect.INSTANCE.onReading(new Reading(35f, false));
        RecyclerView oils = operate.findViewById(R.id.rl_oil);
        // The reading becomes one row for the chosen position. Waiting for that row means the
        // second position is chosen only after the first value is in.
        AppRun.waitFor(() -> oils.getChildCount() == 1);
        parts.getChildAt(0).performClick(); // 前顶
        // The mode stays oil from the earlier click, so only the position changes before the
        // second start.
        operate.findViewById(R.id.start_btn).performClick();
        OilBleConnect.INSTANCE.onReading(new Reading(41f, false));
        AppRun.waitFor(() -> oils.getChildCount() == 2);
        // Rows keep the order they were measured in, not the order of the position list: middle
        // first, then front. The float 35f is expected as "35.0".
        assertEquals(Arrays.asList("中顶 油脂平均值：", "35.0", "前顶 油脂平均值：", "41.0"), texts(oils));
        // tv_next ends the flow; the screen must finish before the saved record is looked up.
        operate.findViewById(R.id.tv_next).performClick();
        AppRun.waitFor(operate::isFinishing);

        // the record's water / oil / pH page lists what the backend stored
        String uuid = new ViewModelProvider((ViewModelStoreOwner) operate).get(OperateViewModel.class).getRecord().getUuid();
        // The view model still holds the record after the screen finishes. Its uuid finds the
        // stored file in the client's file list, so the details page reads the values back from
        // the backend rather than from the screen.
        Activity details = Robolectric.buildActivity(SkinDetailsActivity.class,
                SkinReportTest.recordIntent(SkinDetailsActivity.class, SkinReportTest.recordOf("c1", uuid))).setup().get();
        // On the details page the label and value appear as one string, unlike the screen's rows,
        // which keep them in separate views. The test waits for the first value before checking
        // the rest.
        AppRun.waitFor(() -> AppRun.texts(details).contains("油脂平均值：35.0"));
        assertTrue(AppRun.texts(details).containsAll(Arrays.asList("中顶", "前顶", "油脂平均值：41.0")));
    }

    /**
     * Idles first so that a pending fragment transaction is applied, then returns whatever
     * fragment sits in fl_content, or null if there is none.
     */
    private static Object shown(Activity operate) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) operate).getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void detectionStepsFromPhotosThroughTheLocalCheckToOilAndPh() throws Exception {
        // Multi-module flow with type 0, which opens on the photo step.
        Activity operate = operate(false, 0);
        Button next = operate.findViewById(R.id.btn_next);
        assertEquals("Ann", ((TextView) operate.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shown(operate) instanceof TakeOperateFragment);
        // On the photo step the shared next button is hidden.
        assertEquals(View.INVISIBLE, next.getVisibility());

        operate.findViewById(R.id.iv_1).performClick(); // a photo position leads on to the local check
        assertTrue(shown(operate) instanceof UsbCameraFragment);
        // From the local check on, the button reads 下一步 (next).
        assertEquals("下一步", next.getText().toString());

        next.performClick(); // nothing taken yet: skipping asks first
        assertTrue(AppRun.texts(operate).contains("您尚未进行局部检测，是否跳过本环节？"));
        // Confirming the popup skips the local check and moves on to the oil and pH step, where
        // the same button becomes 完成 (finish).
        AppRun.find(operate, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        assertTrue(shown(operate) instanceof OilOperateFragment);
        assertEquals("完成", next.getText().toString());

        // Finishing with no readings at all still closes the screen.
        next.performClick();
        AppRun.waitFor(operate::isFinishing);
    }

    @Test
    public void startWaitsForTheMeterAPositionAndAMode_andKeepsOnlyAReadingOfTheChosenKind() throws Exception {
        // The meter starts disconnected here, whatever an earlier test left in the singleton.
        OilBleConnect.INSTANCE.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        Activity operate = operate(true, 2);
        View start = operate.findViewById(R.id.start_btn);
        // Start checks its preconditions in a fixed order, with one toast each: meter connected,
        // then a position chosen, then oil or pH chosen. Each step below meets one condition and
        // shows the next message.
        start.performClick();
        assertEquals("油脂pH检测仪蓝牙未连接！", ShadowToast.getTextOfLatestToast());
        OilBleConnect.INSTANCE.onConnectState(OilBleConnect.ConnectState.Connected.INSTANCE, "OilMeter");
        shadowOf(Looper.getMainLooper()).idle();
        start.performClick();
        assertEquals("请先选择要检测的部位", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) operate.findViewById(R.id.rl_parts)).getChildAt(3).performClick(); // 左侧
        start.performClick();
        assertEquals("请先选择要检测油脂或PH值", ShadowToast.getTextOfLatestToast());

        // ic_ph selects pH mode for the left position chosen above.
        operate.findViewById(R.id.ic_ph).performClick();
        start.performClick();
        // While a value is awaited, the start button is hidden.
        assertEquals(View.INVISIBLE, start.getVisibility());
        OilBleConnect.INSTANCE.onReading(new Reading(30f, false)); // an oil value while pH is awaited
        // Idling lets the oil reading be handled before the pH one arrives. The empty oil list
        // below therefore shows that it was dropped, not held back.
        shadowOf(Looper.getMainLooper()).idle();
        // The second Reading argument marks a pH value, since true here lands in rl_ph while false
        // in the first test lands in rl_oil.
        OilBleConnect.INSTANCE.onReading(new Reading(6.5f, true));
        RecyclerView ph = operate.findViewById(R.id.rl_ph);
        AppRun.waitFor(() -> ph.getChildCount() == 1);
        // Only the pH reading is kept: one row for the left position and none in the oil list. The
        // start button comes back once the value is in.
        assertEquals(Arrays.asList("左侧 PH平均值：", "6.5"), texts(ph));
        assertEquals(0, ((RecyclerView) operate.findViewById(R.id.rl_oil)).getChildCount());
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    @Test
    public void backAsksThenLeavesTheDetection() throws Exception {
        Activity operate = operate(false, 0);
        // Back asks for confirmation even when nothing has been measured.
        operate.findViewById(R.id.iv_back).performClick();
        assertTrue(AppRun.texts(operate).contains("即将退出检测，退出 将不会保存本次检测记录是否继续退出"));
        AppRun.find(operate, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        // Checked right after the click, with no wait: leaving through the popup finishes the
        // screen at once, unlike the finishing paths above, which have to be waited for.
        assertTrue(operate.isFinishing());
    }
}

/*
 * Tests the scalp report and record details screens against the backend. A report is stored
 * through the same upload call the app uses, fetched back as the client's file, and handed to each
 * screen in the bundle its start call builds. The report test edits the solution card, runs the
 * editor from the Intent the report started, passes the editor's result back and waits for the
 * card to show the new text. The details test checks the position tabs and that the report link
 * carries the same record. The static helpers are shared with OperateTest.
 */
package com.telnolix.water.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.skin.details.SkinDetailsActivity;
import com.telnolix.water.skin.report.SkinReportActivity;
import com.telnolix.water.skin.report.edit.EditSolutionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import base.BaseRepository;

/** The scalp report of a portfolio: positions and cards from the backend, and a solution edited and saved back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the plain layouts stack every view of a screen in one column
public class SkinReportTest {

    @Before
    public void signedIn() throws Exception {
        AppRun.startBackend();
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m1\",\"account\":\"10000001\"}", User.class));
    }

    /** A scalp report at one position, stored as the app's upload does; returns the portfolio as its file list gives it. */
    static RecordFile storedScalpReport(String position) {
        // A uuid built from nanoTime gives each call its own portfolio, so recordOf finds this one
        // even when the client already has several.
        String uuid = "pf" + System.nanoTime();
        // Check type 3, no images, and one water reading of 40 at the given position. The report
        // screen shows it as 水份平均值：40.
        String json = "{\"checktype\":3,\"uuidPortfolio\":\"" + uuid + "\",\"clientid\":\"c1\",\"iposition\":\"" + position
                + "\",\"images\":[],\"magnifierReports\":[{\"tagFlag\":\"magn_water\",\"tagNum\":\"1\",\"tagValue\":\"40\"}]}";
        // blockingFirst waits for the save to answer, so the file is stored before recordOf looks
        // it up.
        RetrofitManager.getInstance().getApiService().saveScalpPortfolio(BaseRepository.createJsonBody(json)).blockingFirst();
        return recordOf("c1", uuid);
    }

    /** The client's file with that uuid, as the client's file list gives it. */
    static RecordFile recordOf(String clientId, String uuid) {
        ArrayMap<String, Object> query = new ArrayMap<>();
        query.put("clientid", clientId);
        // Goes through the client's files in the order the list gives them and returns the first
        // whose uuid matches. If none matches, the test fails with an AssertionError naming the
        // uuid.
        for (RecordFile file : RetrofitManager.getInstance().getApiService().findClientPortfolioRecords(query).blockingFirst().getData()) {
            if (uuid.equals(file.getUuid())) return file;
        }
        throw new AssertionError("no file " + uuid);
    }

    /** The Intent that SkinXxxActivity.start(context, record) builds (ActivityBuilder's "intent_bundle"). */
    static Intent recordIntent(Class<? extends Activity> screen, RecordFile record) {
        Bundle bundle = new Bundle();
        // The record travels as a Parcelable under parcelable_record, inside a bundle under
        // intent_bundle. The details test reads these same keys back from the Intent the details
        // page starts.
        bundle.putParcelable("parcelable_record", record);
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("intent_bundle", bundle);
    }

    private static View solutionCard(RecyclerView cards) {
        // Card 3 is the fourth card. It is scrolled to and bound before lookup, because
        // findViewHolderForAdapterPosition gives null for a card that is not laid out.
        cards.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        return cards.findViewHolderForAdapterPosition(3).itemView;
    }

    @Test
    public void reportListsThePositions_andAnEditedSolutionIsSavedBack() throws Exception {
        Activity report = Robolectric.buildActivity(SkinReportActivity.class, recordIntent(SkinReportActivity.class, storedScalpReport("正顶"))).setup().get();
        RecyclerView cards = report.findViewById(R.id.rv);
        // The single stored position yields five cards in all.
        AppRun.waitFor(() -> cards.getAdapter().getItemCount() == 5);
        RecyclerView positions = report.findViewById(R.id.rv_left);
        assertEquals("正顶", ((TextView) positions.getChildAt(0).findViewById(R.id.tv_parts)).getText().toString());
        assertTrue(AppRun.texts(report).contains("水份平均值：40"));

        // the solution card (the fourth of the position) opens the editor
        solutionCard(cards).findViewById(R.id.iv_add).performClick();
        // The card starts the editor for a result, so its Intent comes from the recorded
        // for-result starts.
        ShadowActivity.IntentForResult opened = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(EditSolutionActivity.class.getName(), opened.intent.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditSolutionActivity.class, opened.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_program)).setText("Wash twice a week");
        Thread.sleep(900); // FastUtils lets one tap through per 800 ms
        editor.findViewById(R.id.save_button).performClick();
        AppRun.waitFor(editor::isFinishing);

        // Robolectric does not hand the editor's result back on its own; receiveResult passes the
        // code and data to the report as onActivityResult would.
        shadowOf(report).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // solutionCard runs on every check, so the card is scrolled into view and rebound each
        // time until it shows the saved text.
        AppRun.waitFor(() -> "Wash twice a week".equals(((TextView) solutionCard(cards).findViewById(R.id.tv_connect)).getText().toString()));
    }

    @Test
    public void detailsShowOnePagePerReportPosition_andOpenTheReport() throws Exception {
        RecordFile record = storedScalpReport("后顶");
        Activity details = Robolectric.buildActivity(SkinDetailsActivity.class, recordIntent(SkinDetailsActivity.class, record)).setup().get();
        RecyclerView tabs = details.findViewById(R.id.rv_part);
        // One stored position gives two tabs: the position itself, then the 水油pH (water, oil, pH)
        // page.
        AppRun.waitFor(() -> tabs.getChildCount() == 2);
        assertEquals("后顶", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_parts)).getText().toString());
        assertEquals("水油pH", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_parts)).getText().toString());

        details.findViewById(R.id.scl_report).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(SkinReportActivity.class.getName(), next.getComponent().getClassName());
        RecordFile sent = next.getBundleExtra("intent_bundle").getParcelable("parcelable_record");
        // Only the ids are compared; the sent record must be the same file, not an equal object.
        assertEquals(record.getId(), sent.getId());
    }
}

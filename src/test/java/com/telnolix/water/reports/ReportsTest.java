/*
 * Tests the AI report screen of a record against the backend. Static helpers store reports the way
 * the app posts them: storedWaterReport builds a water report from JSON with the uploaded picture
 * in each result, and storedScalpReport builds a scalp report with three results and one program.
 * record then finds the stored record on the client's first file page, and report opens
 * AiReportActivity with it. The tests drive programs, projects, the more menu, the tabs,
 * comparison and the hair-loss result. They check the screen and, through serverReport, what the
 * server kept. Other test classes reuse storedWaterReport, record, report and text.
 */
package com.telnolix.water.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.clients.ClientsTest;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository2;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import com.telnolix.water.mvvm.view.report.ComparedActivity;
import com.telnolix.water.mvvm.view.report.ScalpFragment;
import androidx.fragment.app.FragmentActivity;
import com.telnolix.water.mvvm.view.report.program.AddProgramActivity;
import com.telnolix.water.mvvm.view.report.program.WaterEditProgramActivity;
import com.hjq.bar.TitleBar;
import com.telnolix.water.popup.ProjectPopup;
import com.telnolix.water.popup.DeletePositionPop;
import com.telnolix.water.popup.EditPositionPop;
import com.telnolix.water.popup.ExportImgPop;
import com.telnolix.water.popup.ListTextIconPop;
import com.telnolix.water.popup.ListTextPop;
import com.telnolix.water.mvvm.view.report.program.ScalpEditProgramActivity;
import com.telnolix.water.oss.OssConfig;
import com.telnolix.water.oss.OssFileTransfer;

import androidx.collection.ArrayMap;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import base.BaseRepository;

import java.io.File;
import java.io.FileOutputStream;

/** The AI report of a record: its water report, programs, projects, comparison and export. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Tag flags of a water report, in the order they are written. Index 0 carries the moisture
     * value; the other six get fixed values from 21 to 26 (20 plus the index).
     */
    private static final String[] TAGS = {"magn_water", "magn_sebum", "magn_sensity", "magn_wrinkle",
            "magn_pore_clogging", "magn_pore_large", "magn_pigmentation"};

    /**
     * The client whose reports each test stores, replaced before every test.
     */
    private ClientBean client;

    @Before
    public void signedInWithAClient() throws Exception {
        // The backend must be running before any request below is made.
        AppRun.startBackend();
        Thread.sleep(900); // FastUtils lets one tap through per 800 ms, also across tests
        // Each test gets a fresh user id from nanoTime, set directly in AccountStore instead of
        // through a login.
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m" + System.nanoTime() + "\",\"account\":\"10000001\"}", User.class));
        client = ClientsTest.storedClient("Ann");
    }

    /** A full water report (moisture and six AI results) of a portfolio, uploaded as ReportUploadRepository posts it. */
    public static ReportBean storedWaterReport(ClientBean client, String portfolioUuid, String position, int water) {
        // The short form stores no custom programs, passing an empty JSON array.
        return storedWaterReport(client, portfolioUuid, position, water, "[]");
    }

    /** The same with custom programs (a JSON array of ProgramCustomBean). */
    static ReportBean storedWaterReport(ClientBean client, String portfolioUuid, String position, int water, String programs) {
        // its picture, uploaded to the file store as the take screens upload theirs (the AI results show it too)
        String image = OssConfig.getPictureUrlWithUuid(client.getId(), portfolioUuid) + System.nanoTime() + ".png";
        // The picture is uploaded first, because every tag and image below points at its URL.
        OssFileTransfer.uploadImageObservable(image, png()).blockingFirst();
        StringBuilder tags = new StringBuilder();
        // Worked example for water 40: i=0 writes {"tagFlag":"magn_water",…,"tagValue":40,…}, and
        // i=1 writes ,{"tagFlag":"magn_sebum",…,"tagValue":21,…}. Only the first object has no
        // leading comma, which gives a valid array of seven objects.
        for (int i = 0; i < TAGS.length; i++) {
            tags.append(i == 0 ? "" : ",").append("{\"tagFlag\":\"").append(TAGS[i]).append("\",\"tagname\":\"").append(TAGS[i])
                    .append("\",\"tagNum\":1,\"tagValue\":").append(i == 0 ? water : 20 + i).append(",\"locapath\":\"\",\"aiImageUrl\":\"").append(image).append("\"}");
        }
        // programs is pasted in raw, so it must be a valid JSON array. checktype is 2 here and 3
        // in storedScalpReport.
        ReportBean report = new Gson().fromJson("{\"checktype\":2,\"magnifierReports\":[" + tags + "],"
                + "\"images\":[{\"lighttype\":1,\"checkType\":2,\"imgUrl\":\"" + image + "\",\"locapath\":\"\"}],"
                + "\"magnifierCustomReports\":" + programs + ",\"analysisReportAitagnameLinkGoods\":[]}", ReportBean.class);
        // The "r" prefix plus nanoTime keeps report uuids unique, even for two reports in one
        // portfolio.
        report.setUuid("r" + System.nanoTime());
        report.setUuidPortfolio(portfolioUuid);
        report.setClientid(client.getId());
        report.setClientName(client.getCname());
        report.setIposition(position);
        report.setMoisture(String.valueOf(water));
        // createtime decides which report is newest. Tests that need a fixed order sleep 5 ms
        // between calls so the two times differ.
        report.setCreatetime(System.currentTimeMillis());
        // Blocks until the report is saved. No id is set on the returned bean here, so tests that
        // need the stored form read it back with serverReport.
        RetrofitManager.getInstance().getApiService().saveWaterPortfolio(BaseRepository.createJsonBody(GsonUtils.toJson(report))).blockingFirst();
        return report;
    }

    /** A scalp report (three results and the scalp program TakeRepository writes) of a portfolio. */
    static ReportBean storedScalpReport(ClientBean client, String portfolioUuid, String position) {
        // checktype 3 with three scalp results (tagValue 1, 2, 1) and one custom program, "Scalp
        // care" with text "Wash", which the scalp editor test replaces.
        ReportBean report = new Gson().fromJson("{\"checktype\":3,\"images\":[],\"analysisReportAitagnameLinkGoods\":[],\"magnifierReports\":["
                + "{\"tagFlag\":\"scalp_grease\",\"tagname\":\"Inflammation\",\"tagNum\":1,\"tagValue\":1},"
                + "{\"tagFlag\":\"scalp_sensity\",\"tagname\":\"Pores\",\"tagNum\":2,\"tagValue\":2},"
                + "{\"tagFlag\":\"scalp_hair_follicle\",\"tagname\":\"Dandruff\",\"tagNum\":1,\"tagValue\":1}],"
                + "\"magnifierCustomReports\":[{\"tagname\":\"Scalp care\",\"dermalogicatext\":\"Wash\",\"crateTime\":2000}]}", ReportBean.class);
        // The "s" prefix plus nanoTime keeps scalp report uuids unique.
        report.setUuid("s" + System.nanoTime());
        report.setUuidPortfolio(portfolioUuid);
        report.setClientid(client.getId());
        report.setIposition(position);
        report.setCreatetime(System.currentTimeMillis());
        // Posted through saveScalpPortfolio rather than the water endpoint, blocking until it is
        // stored.
        RetrofitManager.getInstance().getApiService().saveScalpPortfolio(BaseRepository.createJsonBody(GsonUtils.toJson(report))).blockingFirst();
        return report;
    }

    static String png() {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "take" + System.nanoTime() + ".png");
        // A 16 x 16 bitmap filled with blue. PNG is lossless, so the quality argument of 100 has
        // no effect.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // A failed write becomes an AssertionError, so the test fails at once instead of
            // uploading a missing file.
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    /** The client's record as its details list gives it, named as ClientDetailsActivity names it. */
    public static RecordFile record(ClientBean client, String portfolioUuid) {
        // Only page 1 of the client's files is searched, so a record beyond it is not found.
        for (RecordFile file : new ReportUploadRepository2().fetchFilePage(client.getId(), 1).blockingFirst().getData()) {
            if (portfolioUuid.equals(file.getUuid())) {
                file.setClientId(client.getId());
                file.setName(client.getCname());
                return file;
            }
        }
        // A record that cannot be found fails the test, with the portfolio uuid as the message.
        throw new AssertionError(portfolioUuid);
    }

    public static Activity report(RecordFile record) {
        Bundle bundle = new Bundle();
        // The record goes into the bundle as a Parcelable under parcelable_record.
        bundle.putParcelable("parcelable_record", record);
        // setup() runs the activity through resume, so the screen starts loading at once; callers
        // then wait for tv_position.
        return Robolectric.buildActivity(AiReportActivity.class, ClientsTest.intent(AiReportActivity.class, bundle)).setup().get();
    }

    public static String text(Activity screen, int id) {
        // Casts the view to TextView, so an id that is not a text view throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The same read within a single view, such as a list row.
     */
    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsTheRecordsWaterReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        // The suffix "(1/1)" means the shown water report is the first of one.
        assertTrue(text(screen, R.id.tv_water).endsWith("(1/1)"));
        RecyclerView ai = screen.findViewById(R.id.ai_recycler);
        // Six items: the AI results without the moisture tag.
        assertEquals(6, ai.getAdapter().getItemCount());
    }

    @Test
    public void addedProgramIsShownAndSavedWithTheReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        RecordFile record = record(client, portfolio);
        Activity screen = report(record);
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));

        screen.findViewById(R.id.tv_bottom_program).performClick();
        Intent next = AppRun.nextStarted(screen);
        assertEquals(AddProgramActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent that the bottom program tap started.
        Activity add = Robolectric.buildActivity(AddProgramActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.ed_symptom)).setText("Dry cheeks");
        ((EditText) add.findViewById(R.id.ed_method)).setText("Moisturise twice a day");
        Thread.sleep(900);
        add.findViewById(R.id.btn_save).performClick();
        // Saving is treated as done once the editor is finishing.
        AppRun.waitFor(add::isFinishing);

        RecyclerView programs = screen.findViewById(R.id.program_recycler);
        // The new program reaches the open report's list without reopening it.
        AppRun.waitFor(() -> programs.getAdapter().getItemCount() == 1);
        // opened again, the report has it from the server
        Activity again = report(record);
        RecyclerView saved = again.findViewById(R.id.program_recycler);
        AppRun.waitFor(() -> saved.getAdapter().getItemCount() == 1);
        // The reopened screen's texts must include the saved method.
        assertTrue(AppRun.texts(again).contains("Moisturise twice a day"));
    }

    /** Opens a stored report with one custom program and taps the program; returns its edit screen. */
    private Activity[] reportAndProgramEditor(String portfolio) throws Exception {
        // The stored report has one program, "Dry" with "Old method", which becomes the list's
        // only row.
        storedWaterReport(client, portfolio, "Forehead", 40, "[{\"tagname\":\"Dry\",\"dermalogicatext\":\"Old method\",\"crateTime\":1000}]");
        Activity screen = report(record(client, portfolio));
        RecyclerView programs = screen.findViewById(R.id.program_recycler);
        // The row must be attached before it can be clicked.
        AppRun.waitFor(() -> programs.getChildCount() == 1);
        programs.getChildAt(0).performClick();
        Intent next = AppRun.nextStarted(screen);
        assertEquals(WaterEditProgramActivity.class.getName(), next.getComponent().getClassName());
        // Index 0 is the report screen and index 1 the editor; callers rely on that order.
        return new Activity[]{screen, Robolectric.buildActivity(WaterEditProgramActivity.class, next).setup().get()};
    }

    @Test
    public void editedProgramIsShownAndSaved() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        Activity[] screens = reportAndProgramEditor(portfolio);
        Activity editor = screens[1];
        // The editor opens prefilled with the program's method.
        assertEquals("Old method", text(editor, R.id.ed_method));
        ((EditText) editor.findViewById(R.id.ed_method)).setText("New method");
        Thread.sleep(900);
        editor.findViewById(R.id.save_button).performClick();
        AppRun.waitFor(editor::isFinishing);
        // The change must show on the open report before the reopened one checks what the server
        // kept.
        AppRun.waitFor(() -> AppRun.texts(screens[0]).contains("New method"));

        Activity again = report(record(client, portfolio));
        AppRun.waitFor(() -> AppRun.texts(again).contains("New method"));
        // The old text must be gone, so the program was replaced rather than a new one added.
        assertFalse(AppRun.texts(again).contains("Old method"));
    }

    @Test
    public void deletedProgramIsGoneAfterConfirming() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        Activity[] screens = reportAndProgramEditor(portfolio);
        Activity editor = screens[1];
        ((TitleBar) editor.findViewById(R.id.titleBar)).getRightView().performClick();
        // In this editor the title bar's right view asks for confirmation through a
        // ConfirmPopupView before deleting.
        AppRun.waitFor(() -> AppRun.find(editor, ConfirmPopupView.class) != null);
        AppRun.find(editor, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(editor::isFinishing);
        RecyclerView programs = screens[0].findViewById(R.id.program_recycler);
        AppRun.waitFor(() -> programs.getAdapter().getItemCount() == 0);

        Activity again = report(record(client, portfolio));
        // Waiting for the position first means the report has loaded, so the zero count below is
        // the loaded state and not the empty list shown before loading.
        AppRun.waitFor(() -> "Forehead".equals(text(again, R.id.tv_position)));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.program_recycler)).getAdapter().getItemCount());
    }

    /** The report as the server keeps it (ProgramRepository reads it the same way). */
    static ReportBean serverReport(String uuid) {
        ArrayMap<String, Object> query = new ArrayMap<>();
        query.put("uuid", uuid);
        // The query holds only the uuid; the call blocks and returns the report's data.
        return RetrofitManager.getInstance().getApiService().findAiAnalysisReport(query).blockingFirst().getData();
    }

    private static ProjectPopup projectPopup(Activity screen) throws Exception {
        // The popup appears after a tap, so the helper waits for it before returning it.
        AppRun.waitFor(() -> AppRun.find(screen, ProjectPopup.class) != null);
        return AppRun.find(screen, ProjectPopup.class);
    }

    @Test
    public void recommendedProjectIsAddedEditedAndDeleted() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        String uuid = storedWaterReport(client, portfolio, "Forehead", 40).getUuid();
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        RecyclerView projects = screen.findViewById(R.id.project_recycler);

        screen.findViewById(R.id.tv_bottom_project).performClick();
        ProjectPopup add = projectPopup(screen);
        ((EditText) add.findViewById(R.id.ed_project_name)).setText("Hydra facial");
        // On a new project, btn_action adds it.
        add.findViewById(R.id.btn_action).performClick();
        AppRun.waitFor(() -> projects.getAdapter().getItemCount() == 2); // the header and the project
        // The server keeps it as the first linked goods entry.
        assertEquals("Hydra facial", serverReport(uuid).getAnalysisReportAitagnameLinkGoods().get(0).getGoodsname());

        // Row 1 must be attached before it is clicked; row 0 is the header.
        AppRun.waitFor(() -> projects.getChildCount() == 2);
        projects.getChildAt(1).performClick();
        ProjectPopup edit = projectPopup(screen);
        ((EditText) edit.findViewById(R.id.ed_project_name)).setText("Oxygen facial");
        edit.findViewById(R.id.btn_action).performClick();
        AppRun.waitFor(() -> AppRun.texts(screen).contains("Oxygen facial"));
        // Editing changes the same first entry instead of adding a second one.
        assertEquals("Oxygen facial", serverReport(uuid).getAnalysisReportAitagnameLinkGoods().get(0).getGoodsname());

        projects.getChildAt(1).performClick();
        projectPopup(screen).findViewById(R.id.btn_delete).performClick();
        // A count of 1 means only the header is left.
        AppRun.waitFor(() -> projects.getAdapter().getItemCount() == 1);
        assertTrue(serverReport(uuid).getAnalysisReportAitagnameLinkGoods().isEmpty());
    }

    /** Opens the more menu of the title bar and taps its entry. */
    private static void moreMenu(Activity screen, int entry) throws Exception {
        ((TitleBar) screen.findViewById(R.id.titleBar)).getRightView().performClick();
        AppRun.waitFor(() -> AppRun.find(screen, ListTextIconPop.class) != null);
        RecyclerView items = AppRun.find(screen, ListTextIconPop.class).findViewById(R.id.recycler);
        // Three entries: the tests use 0 to rename the position, 1 to export and 2 to delete the
        // position.
        AppRun.waitFor(() -> items.getChildCount() == 3);
        items.getChildAt(entry).performClick();
    }

    @Test
    public void positionIsRenamedFromTheMoreMenu() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        String uuid = storedWaterReport(client, portfolio, "Forehead", 40).getUuid();
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        moreMenu(screen, 0);
        AppRun.waitFor(() -> AppRun.find(screen, EditPositionPop.class) != null);
        EditPositionPop pop = AppRun.find(screen, EditPositionPop.class);
        ((EditText) pop.findViewById(R.id.ed_position)).setText("Left cheek");
        Thread.sleep(900);
        // tv_define confirms the new name after the tap window has passed.
        pop.findViewById(R.id.tv_define).performClick();
        AppRun.waitFor(() -> "Left cheek".equals(text(screen, R.id.tv_position)));
        // The server's iposition must change as well, not only the screen.
        assertEquals("Left cheek", serverReport(uuid).getIposition());
    }

    @Test
    public void deletedPositionLeavesTheOtherReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        // The 5 ms pause makes the two createtime values differ, so Chin is strictly newer.
        Thread.sleep(5);
        storedWaterReport(client, portfolio, "Chin", 50); // the newest, shown first
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Chin".equals(text(screen, R.id.tv_position)));
        // "(1/2)" means the shown report is the first of two water reports.
        assertTrue(text(screen, R.id.tv_water).endsWith("(1/2)"));
        moreMenu(screen, 2);
        AppRun.waitFor(() -> AppRun.find(screen, DeletePositionPop.class) != null);
        Thread.sleep(900);
        AppRun.find(screen, DeletePositionPop.class).findViewById(R.id.tv_delete).performClick();
        // After Chin is deleted, Forehead is shown as "(1/1)" and the record's skincount drops
        // from 2 to 1.
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        assertTrue(text(screen, R.id.tv_water).endsWith("(1/1)"));
        assertEquals(1, record(client, portfolio).getSkincount());
    }

    /** The export popup of a report screen that shows its Forehead report, storage granted. */
    private static ExportImgPop exportPopup(Activity screen) throws Exception {
        // Precondition: the screen shows a Forehead report, which every caller stores.
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        // Permissions are granted before the menu opens, so the export runs with storage access.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        moreMenu(screen, 1);
        AppRun.waitFor(() -> AppRun.find(screen, ExportImgPop.class) != null);
        return AppRun.find(screen, ExportImgPop.class);
    }

    @Test
    public void exportSavesTheReportPictureToTheGallery() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Activity screen = report(record(client, portfolio));
        ExportImgPop pop = exportPopup(screen);
        // The pause clears the tap window before the export tap.
        Thread.sleep(900);
        pop.findViewById(R.id.tv_export).performClick();
        AppRun.waitFor(() -> screen.getString(R.string.text_export_success).equals(ShadowToast.getTextOfLatestToast()));
        // one JPEG in the gallery (MediaStore refuses other MIME types from Android 11)
        assertEquals(1, shadowOf(screen.getContentResolver()).getInsertStatements().size());
        assertEquals("image/jpeg", shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
    }

    @Test
    public void exportOfARecordWithOneWaterAndOneScalpReportOffersBoth() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        storedScalpReport(client, portfolio, "Crown");
        ExportImgPop pop = exportPopup(report(record(client, portfolio)));
        // With one water report and one scalp report, both checkboxes must be visible and checked
        // from the start.
        for (int box : new int[]{R.id.box_water, R.id.box_scalp}) {
            assertTrue(pop.findViewById(box).isShown());
            assertTrue(((CompoundButton) pop.findViewById(box)).isChecked());
        }
    }

    @Test
    public void tabsSwitchBetweenWaterAndScalp_andTheListPicksAnotherReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Thread.sleep(5);
        storedWaterReport(client, portfolio, "Chin", 50);
        storedScalpReport(client, portfolio, "Crown");
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Chin".equals(text(screen, R.id.tv_position)));
        // The unselected scalp tab shows only its count, "(1)"; once selected it reads "(1/1)",
        // position over count.
        assertTrue(text(screen, R.id.tv_scalp).endsWith("(1)"));

        screen.findViewById(R.id.tv_scalp).performClick();
        AppRun.waitFor(() -> "Crown".equals(text(screen, R.id.tv_position)));
        assertTrue(text(screen, R.id.tv_scalp).endsWith("(1/1)"));
        // In the scalp tab the bottom program button reads text_edit_program.
        assertEquals(screen.getString(R.string.text_edit_program), text(screen, R.id.tv_bottom_program));

        Thread.sleep(900);
        screen.findViewById(R.id.tv_water).performClick();
        AppRun.waitFor(() -> "Chin".equals(text(screen, R.id.tv_position)));
        Thread.sleep(900);
        screen.findViewById(R.id.tv_water).performClick(); // the chosen tab again: the list of its reports
        AppRun.waitFor(() -> AppRun.find(screen, ListTextPop.class) != null);
        RecyclerView list = AppRun.find(screen, ListTextPop.class).findViewById(R.id.recycler);
        // Two rows: Chin, the newer report, then Forehead.
        AppRun.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        // "(2/2)" means Forehead is the second of two water reports.
        assertTrue(text(screen, R.id.tv_water).endsWith("(2/2)"));
    }

    @Test
    public void scalpProgramIsEditedAndSaved() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        String uuid = storedScalpReport(client, portfolio, "Crown").getUuid();
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Crown".equals(text(screen, R.id.tv_position)));
        screen.findViewById(R.id.tv_bottom_program).performClick();
        Intent next = AppRun.nextStarted(screen);
        // In the scalp tab the program button opens ScalpEditProgramActivity directly.
        assertEquals(ScalpEditProgramActivity.class.getName(), next.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(ScalpEditProgramActivity.class, next).setup().get();
        ((EditText) editor.findViewById(R.id.et_program)).setText("Wash with a mild shampoo");
        Thread.sleep(900);
        editor.findViewById(R.id.save_button).performClick();
        AppRun.waitFor(editor::isFinishing);
        AppRun.waitFor(() -> AppRun.texts(screen).contains("Wash with a mild shampoo"));
        // The server's first custom report must now carry the edited text.
        assertEquals("Wash with a mild shampoo", serverReport(uuid).getMagnifierCustomReports().get(0).getDermalogicatext());
    }

    @Test
    public void clinicalComparisonOpensBothReportsSideBySide() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Thread.sleep(5);
        storedWaterReport(client, portfolio, "Chin", 50);
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Chin".equals(text(screen, R.id.tv_position)));

        screen.findViewById(R.id.tv_compared).performClick();
        String ok = screen.getString(R.string.text_define);
        AppRun.waitFor(() -> ClientsTest.textView(screen, ok) != null); // the picker of the client's reports
        // The picker's confirm button is looked up by its text_define label.
        ClientsTest.textView(screen, ok).performClick(); // its first: Forehead
        Intent next = AppRun.nextStarted(screen);
        assertEquals(ComparedActivity.class.getName(), next.getComponent().getClassName());

        Activity compared = Robolectric.buildActivity(ComparedActivity.class, next).setup().get();
        // The left side shows the open report (Chin) and the right side the picked one (Forehead).
        AppRun.waitFor(() -> "Chin".equals(text(compared, R.id.tv_left_position)));
        assertEquals("Forehead", text(compared, R.id.tv_right_position));
        // The left rating bar must have been filled with child views.
        assertTrue(((android.view.ViewGroup) compared.findViewById(R.id.ratingBar_left)).getChildCount() > 0);
    }

    @Test
    public void hairLossResultIsFetchedOnceTheServerHasIt() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        String uuid = storedScalpReport(client, portfolio, "Crown").getUuid();
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Crown".equals(text(screen, R.id.tv_position)));
        // The scalp results are read from ScalpFragment's own view, so the ai_recycler found is
        // that fragment's list.
        RecyclerView ai = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(ScalpFragment.class::isInstance).findFirst().get().requireView().findViewById(R.id.ai_recycler);
        AppRun.waitFor(() -> ai.getChildCount() == 4); // three results and the hair loss still to analyse
        // Tapping before the server has a result shows the progress toast.
        ai.getChildAt(3).findViewById(R.id.iv_ai).performClick();
        AppRun.waitFor(() -> screen.getString(R.string.text_hair_loss_progress).equals(ShadowToast.getTextOfLatestToast()));

        // the analysis finishes on the server
        ReportBean stored = serverReport(uuid);
        // Appends a hair-loss result by replacing the array's closing bracket, so "[{a},{b},{c}]"
        // becomes "[{a},{b},{c},{hair loss}]". This needs a non-empty stored list; "[]" would turn
        // into "[,{…}]".
        String results = new Gson().toJson(stored.getMagnifierReports()).replaceFirst("]$",
                ",{\"tagFlag\":\"scalp_alopecia\",\"tagname\":\"Hair loss\",\"tagNum\":2,\"tagValue\":2,\"areportLinkAitagnameId\":\"a1\"}]");
        // The update is addressed by the server's id, which the locally built bean does not have.
        RetrofitManager.getInstance().getApiService().updateReport(BaseRepository.createJsonBody(
                "{\"id\":\"" + stored.getId() + "\",\"magnifierReports\":" + results + "}")).blockingFirst();
        // The pause clears the tap window before the second tap.
        Thread.sleep(900);
        ai.getChildAt(3).findViewById(R.id.iv_ai).performClick();
        // tv_connect is hidden once the result has been fetched, and the level text must then be
        // filled.
        AppRun.waitFor(() -> ai.getChildAt(3).findViewById(R.id.tv_connect).getVisibility() == android.view.View.GONE);
        assertFalse(text(ai.getChildAt(3), R.id.tv_level).isEmpty());
    }

    @Test
    public void comparisonNeedsASecondReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        // With only one report in the record, there is nothing to compare with.
        screen.findViewById(R.id.tv_compared).performClick();
        AppRun.waitFor(() -> screen.getString(R.string.text_compared_hint).equals(ShadowToast.getTextOfLatestToast()));
        // No picker opens, so no view carries the text_define label.
        assertEquals(null, ClientsTest.textView(screen, screen.getString(R.string.text_define)));
    }
}

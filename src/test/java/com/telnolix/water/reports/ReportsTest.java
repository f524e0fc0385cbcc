package com.telnolix.water.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.BaseRepository;

/** The AI report of a record: its water report, programs, projects, comparison and export. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private static final String[] TAGS = {"magn_water", "magn_sebum", "magn_sensity", "magn_wrinkle",
            "magn_pore_clogging", "magn_pore_large", "magn_pigmentation"};

    private ClientBean client;

    @Before
    public void signedInWithAClient() throws Exception {
        AppRun.startBackend();
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m" + System.nanoTime() + "\",\"account\":\"10000001\"}", User.class));
        client = ClientsTest.storedClient("Ann");
    }

    /** A full water report (moisture and six AI results) of a portfolio, uploaded as ReportUploadRepository posts it. */
    static ReportBean storedWaterReport(ClientBean client, String portfolioUuid, String position, int water) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < TAGS.length; i++) {
            tags.append(i == 0 ? "" : ",").append("{\"tagFlag\":\"").append(TAGS[i]).append("\",\"tagname\":\"").append(TAGS[i])
                    .append("\",\"tagNum\":1,\"tagValue\":").append(i == 0 ? water : 20 + i).append(",\"locapath\":\"\",\"aiImageUrl\":\"\"}");
        }
        ReportBean report = new Gson().fromJson("{\"checktype\":2,\"magnifierReports\":[" + tags + "],\"images\":[],"
                + "\"magnifierCustomReports\":[],\"analysisReportAitagnameLinkGoods\":[]}", ReportBean.class);
        report.setUuid("r" + System.nanoTime());
        report.setUuidPortfolio(portfolioUuid);
        report.setClientid(client.getId());
        report.setClientName(client.getCname());
        report.setIposition(position);
        report.setMoisture(String.valueOf(water));
        report.setCreatetime(System.currentTimeMillis());
        RetrofitManager.getInstance().getApiService().saveWaterPortfolio(BaseRepository.createJsonBody(GsonUtils.toJson(report))).blockingFirst();
        return report;
    }

    /** The client's record as its details list gives it, named as ClientDetailsActivity names it. */
    static RecordFile record(ClientBean client, String portfolioUuid) {
        for (RecordFile file : new ReportUploadRepository2().fetchFilePage(client.getId(), 1).blockingFirst().getData()) {
            if (portfolioUuid.equals(file.getUuid())) {
                file.setClientId(client.getId());
                file.setName(client.getCname());
                return file;
            }
        }
        throw new AssertionError(portfolioUuid);
    }

    static Activity report(RecordFile record) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelable_record", record);
        return Robolectric.buildActivity(AiReportActivity.class, ClientsTest.intent(AiReportActivity.class, bundle)).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsTheRecordsWaterReport() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        storedWaterReport(client, portfolio, "Forehead", 40);
        Activity screen = report(record(client, portfolio));
        AppRun.waitFor(() -> "Forehead".equals(text(screen, R.id.tv_position)));
        assertTrue(text(screen, R.id.tv_water).endsWith("(1/1)"));
        RecyclerView ai = screen.findViewById(R.id.ai_recycler);
        assertEquals(6, ai.getAdapter().getItemCount());
    }
}

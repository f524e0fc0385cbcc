/*
 * Adds, removes or updates a custom program of a report, all through edit(). edit looks the uuid
 * up in the local report source, and a row with a non-empty uuid goes straight to the change.
 * Otherwise the report is fetched from the server, changed in memory, and its whole custom program
 * list is sent back with updateReport. The caller receives the change function's result, together
 * with the save's code and message in the server case.
 */
package com.telnolix.water.mvvm.model.repository.report;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * The custom programs of a report (its magnifierCustomReports): changed in the report's row while
 * the report is only on this device; otherwise the server's report is read, changed and saved.
 */
public class ProgramRepository extends BaseRepository {

    /**
     * The program gets the client, report uuid and cjid before edit runs, so both the local and
     * the server branch see it filled in.
     */
    public Flowable<ResponseModel<ProgramCustomBean>> addProgram(String clientId, String uuid, String cjid, ProgramCustomBean program) {
        program.setClientId(clientId);
        program.setUuid(uuid);
        program.setMagnCgid(cjid);
        return edit(uuid, report -> DbReportSource.addReportProgram(report, program));
    }

    public Flowable<ResponseModel<String>> removeProgram(String clientId, String uuid, ProgramCustomBean program) {
        return edit(uuid, report -> DbReportSource.removeReportProgram(report, program));
    }

    public Flowable<ResponseModel<String>> updateProgram(String uuid, ProgramCustomBean program) {
        return edit(uuid, report -> DbReportSource.upReportProgram(report, program));
    }

    private <T> Flowable<ResponseModel<T>> edit(String uuid, Function<ReportBean, T> change) {
        return DbReportSource.quireReport(uuid).flatMap(local -> {
            // An empty uuid on the looked-up report stands for no local row, which sends the edit
            // to the server.
            if (!TextUtils.isEmpty(local.getUuid())) {
                return Flowable.just(successResponse(change.apply(local)));
            }
            ArrayMap<String, Object> query = ApiParams.getPublicParams();
            query.put("uuid", uuid);
            return getApiService().findAiAnalysisReport(query).flatMap(found -> {
                ReportBean report = found.getData();
                // A failed lookup or a missing report ends here with the server's code and message
                // and null data, and no change is applied.
                if (!found.isSuccess() || report == null) {
                    return Flowable.just(new ResponseModel<T>(found.getCode(), found.getMsg(), null));
                }
                // The list is created when absent so the change function always has a list to add
                // to or remove from.
                if (report.getMagnifierCustomReports() == null) {
                    report.setMagnifierCustomReports(new ArrayList<>());
                }
                // The change runs before the save, so its result reaches the caller even when
                // updateReport answers with a failure code.
                T result = change.apply(report);
                // The body carries only id, uuid and the full changed list, not the rest of the
                // report.
                ArrayMap<String, Object> body = new ArrayMap<>();
                body.put("id", report.getId());
                body.put("uuid", report.getUuid());
                body.put("magnifierCustomReports", report.getMagnifierCustomReports());
                return getApiService().updateReport(createJsonBody(GsonUtils.toJson(body)))
                        .map(saved -> new ResponseModel<>(saved.getCode(), saved.getMsg(), result));
            });
        });
    }
}

/*
 * Adds, updates or removes a recommended project of a report. Each public method gives edit() two
 * paths: a local one that changes the report row found by uuid, and a remote one that calls the
 * goods save or delete API directly. The remote one is only built when no row exists. Unlike the
 * custom programs, the server's report is never fetched here, and goodsParams flattens the project
 * into request fields.
 */
package com.telnolix.water.mvvm.model.repository.report;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * The recommended projects (goods) of a report: kept in the report's row while the report is only
 * on this device, on the server once it has been uploaded.
 */
public class ProjectRepository extends BaseRepository {

    public Flowable<ResponseModel<ProjectBean>> addProject(String clientId, String uuid, String cjId, ProjectBean project) {
        // The local result is always wrapped as success, so only the remote branch can return a
        // failure code.
        return edit(uuid, report -> successResponse(DbReportSource.addReportProject(report, project)),
                () -> getApiService().saveOrUpdateReportGoods(goodsParams(clientId, cjId, project)));
    }

    public Flowable<ResponseModel<ProjectBean>> updateProject(String clientId, String uuid, ProjectBean project) {
        // An update sends the project's own magnifierCgid, where add is given the cgid by its
        // caller.
        return edit(uuid, report -> successResponse(DbReportSource.upReportProject(report, project)),
                () -> getApiService().saveOrUpdateReportGoods(goodsParams(clientId, project.getMagnifierCgid(), project)));
    }

    public Flowable<ResponseModel<String>> removeProject(String clientId, String uuid, ProjectBean project) {
        // A remote delete sends only the project id and the client besides the public parameters.
        return edit(uuid, report -> successResponse(DbReportSource.removeReportProject(report, project)), () -> {
            ArrayMap<String, Object> map = ApiParams.getPublicParams();
            map.put("id", project.getId());
            map.put("clientid", clientId);
            return getApiService().deleteReportGoods(map);
        });
    }

    /**
     * A report whose row is found by uuid is changed locally; any other goes to the server.
     */
    private <T> Flowable<ResponseModel<T>> edit(String uuid, Function<ReportBean, ResponseModel<T>> local,
                                                Supplier<Flowable<ResponseModel<T>>> remote) {
        // remote.get() runs inside flatMap, so no request is even created while a local row
        // exists.
        return DbReportSource.quireReport(uuid).flatMap(report -> TextUtils.isEmpty(report.getUuid())
                ? remote.get() : Flowable.just(local.apply(report)));
    }

    private ArrayMap<String, Object> goodsParams(String clientId, String cgid, ProjectBean project) {
        ArrayMap<String, Object> map = ApiParams.getPublicParams();
        // The id is left out for a project that has none yet, as on a fresh add, and sent for an
        // existing one.
        if (!TextUtils.isEmpty(project.getId())) {
            map.put("id", project.getId());
        }
        map.put("magnifierCgid", cgid);
        map.put("clientid", clientId);
        map.put("goodsname", project.getGoodsname());
        map.put("goodstype", project.getGoodstype());
        map.put("index", project.getIndex());
        map.put("type", project.getType());
        return map;
    }
}

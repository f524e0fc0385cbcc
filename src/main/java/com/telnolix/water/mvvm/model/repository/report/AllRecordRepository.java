/*
 * Fetches a client's reports grouped by detection time and keeps them as two parallel lists for a
 * two-level picker. timeOptions holds each group's label, and reportOptions holds that group's
 * reports at the same index. syncRecords maps the server answer through keepRecords, which
 * rebuilds both lists under the object's lock. The getters return copies so callers never see a
 * list half rebuilt.
 */
package com.telnolix.water.mvvm.model.repository.report;

import androidx.collection.ArrayMap;

import com.telnolix.water.mvvm.model.entity.AllRecord;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * A client's water (skin) reports on the server, grouped by detection time, for the two-level
 * picker that chooses a report to compare with: times first, then that time's reports.
 */
public class AllRecordRepository extends BaseRepository {
    /**
     * Index i of both lists belongs to the same group, so they are only filled and cleared
     * together.
     */
    private final List<String> timeOptions = new ArrayList<>();
    private final List<List<AllRecord.FileReport>> reportOptions = new ArrayList<>();

    public Flowable<ResponseModel<Boolean>> syncRecords(String clientId) {
        ArrayMap<String, Object> map = ApiParams.getPublicParams();
        map.put("clientid", clientId);
        map.put("checktype", 2);
        return getApiService().findRecordsByClient(map).map(this::keepRecords);
    }

    /**
     * A failed answer leaves the kept lists untouched and passes on the server's code and message
     * with false.
     */
    private ResponseModel<Boolean> keepRecords(ResponseModel<List<AllRecord>> response) {
        if (!response.isSuccess()) {
            return new ResponseModel<>(response.getCode(), response.getMsg(), false);
        }
        synchronized (this) {
            clearRecords();
            if (response.getData() != null) {
                for (AllRecord record : response.getData()) {
                    timeOptions.add(record.getPickerViewText());
                    // A group without reports gets an empty list, so both lists keep equal length
                    // and the picker's indexes line up.
                    reportOptions.add(record.getMagnifierCgReport() == null ? new ArrayList<>() : record.getMagnifierCgReport());
                }
            }
        }
        return successResponse(true);
    }

    public synchronized void clearRecords() {
        timeOptions.clear();
        reportOptions.clear();
    }

    public synchronized List<String> getTimeOptions() {
        return new ArrayList<>(timeOptions);
    }

    public synchronized List<List<AllRecord.FileReport>> getReportOptions() {
        // The copy is shallow, so the inner report lists are still the kept ones.
        return new ArrayList<>(reportOptions);
    }
}

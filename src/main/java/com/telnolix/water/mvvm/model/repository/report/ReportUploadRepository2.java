package com.telnolix.water.mvvm.model.repository.report;

import androidx.collection.ArrayMap;

import base.BaseRepository;

import com.telnolix.water.MainNavigator;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.List;

/**
 * Deletes a record (a report file) on the server and then its local rows, emitting the server's
 * response; and reads the client's records a page at a time.
 */
public class ReportUploadRepository2 extends BaseRepository {
    public Flowable<ResponseModel<String>> deleteReport(String uuid, int checkType) {
        return Flowable.create(e -> deleteReports(checkType, uuid, e), BackpressureStrategy.ERROR);
    }
    public Flowable<ResponseModel<String>> deleteRecord(String clientId,RecordFile recordFile, int checkType) {
        String id = recordFile.getId();
        String uuid = recordFile.getUuid();
        // Runs the local delete only after the server's delete emits, so local rows are removed only
        // when it succeeds, and the local delete's result is discarded in favour of the server response.
        return deleteOnServer(clientId, id, uuid, checkType)
                .concatMap(resp -> deleteReport(uuid, checkType).map(d -> resp));
    }
    public Flowable<ResponseModel<List<RecordFile>>> fetchFilePage(String clientId, int page) {
        return MainNavigator.getNavigator().fetchRecords(getApiService(), pageParams(clientId, page));
    }
    /**
     * Page size is fixed at 10, so page 3 asks for items 21 to 30.
     */
    private ArrayMap<String, Object> pageParams(String clientId, int page) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("clientid",clientId);
        map.put("page", page);
        map.put("size", 10);
        return map;
    }


    /**
     * checktype 1 removes every local row for the uuid; any other value removes only rows of that
     * check type. Always emits exactly one success item, then completes.
     */
    private void deleteReports(int checktype, String uuid , FlowableEmitter e) throws Throwable {
        if (checktype==1){
            DbReportSource.deleteReportUuidAll(uuid);
        } else {
            DbReportSource.deleteReportUuidCheckType(uuid, checktype);
        }
        e.onNext(successResponse(uuid));
        e.onComplete();
    }

    /**
     * @return 返回第一个
     */
    private static ResponseModel pickFirst(ResponseModel left, ResponseModel right) throws Throwable {
        return left;
    }

    private Flowable<ResponseModel<String>> deleteOnServer(String clientId, String id, String uuid, int checktype) {
        return getApiService().deletePortfolioCaseGroup(reportParams(clientId, id, uuid, checktype));
    }
    private ArrayMap<String, Object> reportParams(String clientId, String id, String uuid, int checkType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("portfolioId", id);
        map.put("uuid", uuid);
        map.put("type", checkType);
        map.put("clientid",clientId);
        return map;
    }

}

/*
 * Loads, merges, fetches, deletes and saves reports by combining a local database source
 * (DbReportSource) with remote API calls, taking portfolio, case and client ids from the shared
 * ReportSession. Page loads build a local and a remote Flowable for the same check type and page
 * and zip them; remote failures become empty lists so the zip still emits, and the merged lists
 * are deduplicated by uuid. Position saves and deletes go to the server when the session has a
 * case id; otherwise the report is read locally by the case uuid and handled locally, unless that
 * report has no uuid.
 */
package com.telnolix.water.mvvm.model.repository.report;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import base.BaseRepository;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.request.FutureTarget;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.utils.BitmapUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

import state.ReportSession;

@SuppressWarnings("rawtypes")
public class ReportDataRepository extends BaseRepository {
    /**
     * Session values are read when each Flowable is assembled (params maps, local queries), not
     * when it is subscribed, so the session must be filled before these methods are called.
     */
    public final ReportSession session = new ReportSession();

    /**
     * Zip pairs the nth emission of all four sources, so it emits only once every source has
     * emitted; check type 2 ends up under "water" and check type 3 under "scalp". Only the remote
     * sources swallow errors, so a local failure still fails the whole result.
     */
    public Flowable<ResponseModel<Map<String, List<ReportBean>>>> loadGroupedReports() {
        return Flowable.zip(
                loadLocalPage(2, 1),
                loadRemotePage(2, 1),
                loadLocalPage(3, 1),
                loadRemotePage(3, 1),
                this::mergeAllLists
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private Flowable<List<ReportBean>> loadLocalPage(int checkType, int pageNo) {
        return DbReportSource.quireFileUUIDPage(session.getPortfolioUuid(), checkType, pageNo)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private Flowable<List<ReportBean>> loadRemotePage(int checkType, int pageNumber) {
        ArrayMap<String, Object> params = listParams(checkType, pageNumber);
        // The response's data list is passed on as returned, and any error becomes an empty list
        // through EmptyListOnError, so one failed request leaves the zip running with only local
        // entries.
        return getApiService().findClientReportPage(params).map(ResponseModel::getData).onErrorReturn(new EmptyListOnError()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Local entries are added before remote ones, which decides which copy removeDuplicates keeps
     * when both copies of a uuid have an id.
     */
    private ResponseModel<Map<String, List<ReportBean>>> mergeAllLists(List local1, List remote1, List local2, List remote2) throws Throwable {
        List<ReportBean> waterList = new ArrayList<>();
        waterList.addAll(local1);
        waterList.addAll(remote1);

        List<ReportBean> scalpList = new ArrayList<>();
        scalpList.addAll(local2);
        scalpList.addAll(remote2);

        // removeDuplicates edits the list in place, so its return value is not needed here.
        removeDuplicates(waterList);
        removeDuplicates(scalpList);

        Map<String, List<ReportBean>> map = new HashMap<>();
        map.put("water", waterList);
        map.put("scalp", scalpList);

        return successResponse(map);
    }

    /**
     * For each pair with equal uuids, the earlier entry is kept if it has an id, otherwise it is
     * removed. Example: [A(id empty), A(id 7)] gives i=0, j=1, the outer entry is removed, and
     * [A(id 7)] remains. If both have ids, the later one goes. Assumes every uuid is non-null,
     * because equals is called on it. Runs in O(n²).
     */
    private List<ReportBean> removeDuplicates(List<ReportBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            ReportBean x = list.get(i);
            // Walking j downward means that removing index j never shifts an entry still to be
            // checked.
            for (int j = list.size() - 1; j > i; j--) {
                ReportBean y = list.get(j);
                if (x.getUuid().equals(y.getUuid())) {
                    boolean removeOuter = TextUtils.isEmpty(x.getId());
                    list.remove(removeOuter ? i : j);
                    // the outer entry is gone, so look at the one now at index i again
                    if (removeOuter) {
                        i--;
                        break;
                    }
                }
            }
        }
        return list;
    }

    public Flowable<ResponseModel<ReportBean>> fetchReport(String[] query, String clientId) {
        // query[0] holds a server id; when it is empty, query[1] is used as a local uuid, so the
        // array needs two elements in that case. clientId is only used on the remote path.
        if (!TextUtils.isEmpty(query[0])) {
            return fetchReportById(query[0], clientId);
        } else {
            return DbReportSource.quireReport(query[1]).map(this::successResponse);
        }
    }

    public Flowable<ResponseModel<String>> submitCase() {
        // Sends the session's portfolio and case identifiers to the API's
        // deletePortfolioCaseGroupSingle call.
        return getApiService().deletePortfolioCaseGroupSingle(caseParams());
    }
    private ArrayMap<String, Object> caseParams() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uuidPortfolio", session.getPortfolioUuid());
        map.put("portfolioId", session.getPortfolioId());
        map.put("uuidCase", session.getCaseUuid());
        map.put("cgid", session.getCaseId());
        map.put("clientid", session.getClientId());
        return map;
    }


    public Flowable<ResponseModel<List<ReportBean>>> loadReportList() {
        // Takes the alternate page instead of the regular page when the session asks for it.
        return loadCombined(session.getCheckType(), session.useAlternatePage() ? session.getAlternatePage() : session.getPage());
    }

    private Flowable<ResponseModel<List<ReportBean>>> loadCombined(int checkType, int page) {
        // Remote comes first here, so mergeTwoLists places remote entries before local ones, the
        // reverse of mergeAllLists. When both copies have ids, the remote copy is kept.
        return Flowable.zip(
                loadRemotePage(checkType, page),
                loadLocalPage(checkType, page),
                this::mergeTwoLists
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private ResponseModel<List<ReportBean>> mergeTwoLists(List remote, List local) throws Throwable {
        List<ReportBean> combined = new ArrayList<>();
        combined.addAll(remote);
        combined.addAll(local);
        return successResponse(removeDuplicates(combined));
    }


    private static List emptyListFallback(Throwable throwable) throws Throwable {
        return new ArrayList<>();
    }
    /**
     * The page size is fixed at 10, and an empty or null portfolio id is sent as "" rather than
     * null.
     */
    private ArrayMap<String, Object> listParams(int checkType, int pageNumber) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        final String bagId = session.getPortfolioId();
        map.put("uuid", session.getPortfolioUuid());
        map.put("clientid", session.getClientId());
        map.put("size", 10);
        map.put("checktype", checkType);
        map.put("bagid", TextUtils.isEmpty(bagId) ? "" : bagId);
        map.put("page", pageNumber);
        return map;
    }

    public static List emptyList(Throwable throwable) {
        // Returns a new list on each call, so callers can safely add to the result.
        return new ArrayList<>();
    }

    //保存位置

    public Flowable<ResponseModel<String>> savePosition(String s) {
        String uuid = session.getCaseUuid();
        // A case id means the case is known to the server, so the position is pushed directly.
        // Otherwise the local report for the case uuid decides the path.
        if (!TextUtils.isEmpty(session.getCaseId())) return pushPosition(s);
        return DbReportSource.quireReport(uuid).concatMap(e -> updatePosition(s, e));
    }

    /**
     * A local report without a uuid is pushed to the server. Otherwise the position is written to
     * the local row synchronously, and success is emitted with the position string.
     */
    private Publisher updatePosition(String s, ReportBean reportBean) throws Throwable {
        if (TextUtils.isEmpty(reportBean.getUuid())) {
            return pushPosition(s);
        }
        reportBean.setIposition(s);
        DbReportSource.updateReport(reportBean);
        return Flowable.just(successResponse(s));
    }

    private Flowable<ResponseModel<String>> pushPosition(String s) {
        // Unlike the list queries, this request goes out as a JSON body built from the map.
        String json = GsonUtils.toJson(positionParams(s));
        return getApiService().updateCaseGroup(BaseRepository.createJsonBody(json));
    }

    private ArrayMap<String, Object> positionParams(String s) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uuid", session.getCaseUuid());
        map.put("id", session.getCaseId());
        map.put("iposition", s);
        map.put("clientid", session.getClientId());
        return map;
    }


    public Flowable<ResponseModel<List<ReportBean>>> fetchReportPair(String[] left, String[] right, String clientId) {
        // The result list is ordered left, then right. Both fetches must emit before the merge
        // runs.
        return Flowable.zip(
                fetchReport(left, clientId),
                fetchReport(right, clientId),
                this::mergeReportResponses
        );
    }

    private ResponseModel<List<ReportBean>> mergeReportResponses(ResponseModel<ReportBean> l, ResponseModel<ReportBean> r) throws Throwable {
        if (l.isSuccess() && r.isSuccess()) {
            return successResponse(Arrays.asList(((ReportBean) l.getData()), ((ReportBean) r.getData())));
        } else {
            // An unsuccessful response on either side throws an ApiException carrying both
            // messages, which ends the zipped stream with an error.
            throw new ApiException("msg1" + l.getMsg() + "\nmsg2:" + r.getMsg());
        }
    }

    public Flowable<ResponseModel<String>> deleteCurrentReport() {
        // This mirrors savePosition: with no case id, the report is looked up locally by the case
        // uuid.
        if (TextUtils.isEmpty(session.getCaseId())) {
            return DbReportSource.quireReport(session.getCaseUuid()).concatMap(this::deleteReportBean);
        }
        return submitCase();
    }

    private Publisher deleteReportBean(ReportBean e) throws Throwable {
        // A report without a uuid falls back to the server call. Otherwise only the local rows for
        // that uuid are removed, and a fixed success message is emitted.
        if (TextUtils.isEmpty(e.getUuid())) {
            return submitCase();
        } else {
            DbReportSource.deleteReport(e.getUuid());
            return Flowable.just(successResponse("删除成功"));
        }
    }

    private Flowable<ResponseModel<ReportBean>> fetchReportById(String listId, String clientId) {
        return getApiService().findAiAnalysisReport(reportIdParams(listId, clientId));
    }
    private ArrayMap<String, Object> reportIdParams(String id, String client) {
        ArrayMap<String, Object> map = ApiParams.getPublicParams();
        map.put("id", id);
        map.put("clientid", client);
        return map;
    }

    public Flowable<ResponseModel<Boolean>> saveBitmaps(List<FutureTarget<Bitmap>> reports) {
        // concatMap handles the targets one at a time, in list order.
        return Flowable.fromIterable(reports).concatMap(this::saveBitmapToAlbum);
    }

    private Publisher saveBitmapToAlbum(FutureTarget b) throws Throwable {
        try {
            // Load or save exceptions are caught and printed, so every target still emits true,
            // whether or not its bitmap was saved.
            if (null != b.get()) {
                BitmapUtils.save2Album(((Bitmap) b.get()), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Flowable.just(successResponse(true));
    }

    public ReportSession getSession() {
        return session;
    }

    public void clearSession() {
        session.clear();
    }
}

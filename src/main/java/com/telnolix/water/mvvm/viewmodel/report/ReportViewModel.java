/*
 * Serves the report screens by combining three repositories: ReportDataRepository supplies both
 * the ReportSession, which holds the current client, report, record file and image state, and the
 * sources that fetch and save reports; ProjectRepository handles project changes;
 * AllRecordRepository syncs records. Every setter and most getters read or write that session
 * through getReportStore, which asks the repository each time instead of caching it. Project calls
 * take clientId, uuid and cjId from the session when they run, so the session must be filled
 * first. onCleared clears both the records and the session when the view model ends.
 */
package com.telnolix.water.mvvm.viewmodel.report;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.FutureTarget;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.glide.cache.GlideCacheConfig;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.model.repository.report.AllRecordRepository;
import com.telnolix.water.mvvm.model.repository.report.ProjectRepository;
import com.telnolix.water.mvvm.model.repository.report.ReportDataRepository;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import state.ReportSession;

public class ReportViewModel extends BaseViewModel {
    private final ReportDataRepository reportRepository = new ReportDataRepository();
    private final ProjectRepository projectRepository = new ProjectRepository();
    /**
     * Exposed through getCheckRepository, so callers outside can act on the same record repository
     * that onCleared clears.
     */
    private final AllRecordRepository checkRepository = new AllRecordRepository();

    //为该类型的每张图片提交 Glide 加载
    public List<FutureTarget<Bitmap>> getReportImages(int type) {
        // Images for the given type come from the session; an empty list yields an empty future
        // list, and the futures keep the session's order.
        List<TakeImg> cacheFiles = getReportStore().getReportImages(type);
        ArrayList<FutureTarget<Bitmap>> futureList = new ArrayList<>();
        for (int i = 0, size = cacheFiles.size(); i < size; i++) {
            // One FutureTarget per image, built from its path or URL; the list can then be handed
            // to uploadImages, whose saveBitmaps takes the same type.
            futureList.add(GlideCacheConfig.submit(cacheFiles.get(i).getPathOrUrl()));
        }
        return futureList;
    }

    @Override
    protected void onCleared() {
        // The base cleanup runs first, then the record list and the report session are cleared, so
        // their data does not outlive this view model.
        super.onCleared();
        checkRepository.clearRecords();
        reportRepository.clearSession();
    }

    public MutableLiveData<IntentType<String>> getReportPath() {
        // Calls deleteCurrentReport; the String the result carries comes from that source.
        return requestLoading(reportRepository.deleteCurrentReport(), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<Boolean>> uploadImages(List<FutureTarget<Bitmap>> futureList) {
        return requestLoading(reportRepository.saveBitmaps(futureList), new MutableLiveData<>());
    }

    //同步检测记录
    public MutableLiveData<IntentType<Boolean>> checkReportStatus(String cId) {
        // The cId is handed as is to syncRecords, and success is reported as a Boolean.
        return requestLoading(checkRepository.syncRecords(cId), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<List<ReportBean>>> queryReports(String[] report1, String[] report2, String cId) {
        // Passes true to request, unlike the other request calls here, which pass false.
        return request(reportRepository.fetchReportPair(report1, report2, cId), new MutableLiveData<>(), true);
    }

    public MutableLiveData<IntentType<ReportBean>> fetchReport(String[] report, String cId) {
        return requestLoading(reportRepository.fetchReport(report, cId), new MutableLiveData<>());
    }

    public int getReportIndex() {
        return getReportStore().getReportIndex();
    }

    public String getClientId() {
        return getReportStore().getClientId();
    }

    public AllRecordRepository getCheckRepository() {
        return checkRepository;
    }

    public String[] getReportPaths() {
        return getReportStore().getReportPaths();
    }

    public String getCjId() {
        return getReportStore().getCjId();
    }

    public String getUuid() {
        return getReportStore().getUuid();
    }

    public ReportSession getReportStore() {
        // Fetched from the repository on every call rather than stored here, so every getter sees
        // whatever session the repository holds at that moment.
        return reportRepository.getSession();
    }

    public ReportBean getCurrentReport() {
        return getReportStore().getCurrentReport();
    }

    public RecordFile getRecordFile() {
        return getReportStore().getRecordFile();
    }

    public List<ReportBean> getReportList() {
        return getReportStore().getReportList();
    }

    public ReportBean getSelectedReport() {
        return getReportStore().getSelectedReport();
    }

    public boolean compareReports(List<ReportBean> waterList, List<ReportBean> scalpList) {
        return getReportStore().compareReports(waterList, scalpList);
    }

    public MutableLiveData<IntentType<Map<String, List<ReportBean>>>> loadReportGroups() {
        return requestLoading(reportRepository.loadGroupedReports(), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<List<ReportBean>>> loadReports() {
        return requestLoading(reportRepository.loadReportList(), new MutableLiveData<>());
    }

    public void setCheckType(int checkType) {
        getReportStore().setCheckType(checkType);
    }

    public void setRecordFile(RecordFile recordFile) {
        getReportStore().setRecordFile(recordFile);
    }

    public void setCurrentReport(ReportBean tempReport) {
        getReportStore().setCurrentReport(tempReport);
    }

    public MutableLiveData<IntentType<ProjectBean>> updateProject(ProjectBean projectBean) {
        // clientId and uuid are read from the session at call time, so the session must already
        // hold them.
        return request(projectRepository.updateProject(getClientId(), getUuid(), projectBean), new MutableLiveData<>(), false);
    }

    public MutableLiveData<IntentType<String>> loadPosition(String position) {
        return request(reportRepository.savePosition(position), new MutableLiveData<>(), false);
    }

    public int findReportIndex(ReportBean upReport) {
        return getReportStore().findReportIndex(upReport);
    }

    public void setTypeList(List<ReportBean> typeList) {
        getReportStore().setTypeList(typeList);
    }

    public MutableLiveData<IntentType<ProjectBean>> createProject(ProjectBean addProject) {
        // Same as updateProject, but also sends the session's cjId to addProject.
        return request(projectRepository.addProject(getClientId(), getUuid(), getCjId(), addProject), new MutableLiveData<>(), false);
    }

    public void clearReports() {
        getReportStore().clearReports();
    }

    public boolean hasPendingData() {
        return getReportStore().hasPendingData();
    }

    public int getImageCount() {
        return getReportStore().getImageCount();
    }

    public boolean isSubmitted() {
        return getReportStore().isSubmitted();
    }

    public TakeImg getCurrentImage() {
        return getReportStore().getCurrentImage();
    }

    public MutableLiveData<IntentType<String>> saveProject(ProjectBean projectBean) {
        // Delegates to removeProject with the session's clientId and uuid, using requestLoading
        // rather than request.
        return requestLoading(projectRepository.removeProject(getClientId(), getUuid(), projectBean), new MutableLiveData<>());
    }
}

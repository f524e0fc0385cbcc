/*
 * Stores analysis reports and edits the two lists each report carries: projects and custom
 * programs. The add, update and remove helpers change the list returned by the report's getter,
 * set it back and save the whole report through updateReport, so a change reaches the database
 * only through that final save. The update and remove helpers find an entry only by equal crate
 * time, which the add helpers stamp with the current time. The Flowable readers wrap synchronous
 * DAO calls in single-shot streams.
 */
package com.telnolix.water.dp.source;

import com.blankj.utilcode.util.TimeUtils;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.dp.DBInstance;
import com.telnolix.water.dp.dao.ReportDao;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProjectBean;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DbReportSource {

    /**
     * Fetched anew on every call from the DBInstance singleton; every reader and writer below goes
     * through it.
     */
    private static ReportDao getReportDao(){
        ReportDao ReportDao= DBInstance.getInstance().getAppDataBase().getReportDao();
        return ReportDao;
    }

    public static void insertReport(ReportBean ReportBean) {
        ReportDao dao=getReportDao();
        dao.insert(ReportBean);
    }

    public static ReportBean quireReport(){
        ReportDao dao=getReportDao();
        return dao.quireReport();
    }
    /**
     * Always emits exactly one item. When no report matches the uuid, a blank ReportBean is
     * emitted, so callers cannot tell a missing report from an empty one. The DAO read runs on the
     * io scheduler.
     */
    public static Flowable<ReportBean> quireReport(String uuid){
        return Flowable.<ReportBean>create((emitter) -> {
            ReportBean reportLocal= getReportDao().quireReport(uuid);
            if (null==reportLocal){
                reportLocal=new ReportBean();
            }
            emitter.onNext(reportLocal);
            emitter.onComplete();
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io());
    }

    public static void updateReport(ReportBean ReportBean) {
        ReportDao dao=getReportDao();
        dao.update(ReportBean);
    }
    public static void deleteReport(String uuid) {
        ReportDao dao=getReportDao();
        dao.delete(uuid);
    }
    public static void deleteReportUuidCheckType(String uuidPortfolio, int checkType) {
        ReportDao dao=getReportDao();
        dao.deleteReportUuidCheckType(uuidPortfolio,checkType);
    }
    public static void deleteReportUuidAll(String uuidPortfolio) {
        getReportDao().deleteReportUuidAll(uuidPortfolio);
    }
    public static List<ReportBean> quireAll(){
        return getReportDao().quireAll();
    }


    /**
     * Passes the DAO result straight through. It has no subscribeOn, so the query runs on the
     * subscribing thread, unlike quireReport(uuid).
     */
    public static Flowable<List<ReportBean>> quireFileUUID(String fileUuid, int checkType){
        return Flowable.create((emitter)->{
            emitter.onNext(getReportDao().quireFileUuid(fileUuid,checkType));
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }


    public static Flowable<List<ReportBean>> quireFileUUIDPage(String fileUuid, int checkType,int page){
        return Flowable.create((emitter)->{
            // pages are 1-based, 10 reports per page
            List<ReportBean> reportBeanList=getReportDao().quireFileUuidPage(fileUuid,checkType, (page-1)*10,10);
            // A null list is replaced with an empty one, so the stream always emits exactly one
            // list, which is empty when nothing matched.
            if (reportBeanList==null){
                reportBeanList=new ArrayList<>();
            }
            emitter.onNext(reportBeanList);
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }

    public static Flowable<List<ReportBean>> quireReportAll(){
        return Flowable.create((emitter)->{
            List<ReportBean> reportList= quireAll();
            if (reportList!=null && !reportList.isEmpty()){
                ToastUtils2.logInfo("upload--local db Report onNext");
                emitter.onNext(reportList);

            }else{
                // An empty or missing report table ends the stream with an ApiException; the
                // onComplete after it has no effect once the stream has terminated.
                emitter.onError(new ApiException("upload--local db Report null"));
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }

    /**
     * Replaces only the first project whose crate time equals upProject's, then saves the report.
     * If none matches, nothing is written and upProject is still returned, so the return value
     * does not show whether the update happened.
     */
    public static ProjectBean upReportProject(ReportBean ReportLocal,ProjectBean upProject){
        List<ProjectBean> projectBeanList=ReportLocal.getAnalysisReportAitagnameLinkGoods();
        for (int compareIndex=0;compareIndex<projectBeanList.size();compareIndex++){
            ProjectBean compareProject=projectBeanList.get(compareIndex);
            if (compareProject.getCrateTime()==upProject.getCrateTime()){
                projectBeanList.set(compareIndex,upProject);
                ReportLocal.setAnalysisReportAitagnameLinkGoods(projectBeanList);
                updateReport(ReportLocal);
                break;
            }
        }
        return upProject ;
    }
    /**
     * Removes at most the first matching entry and saves; the return value is an empty string
     * whether or not an entry matched.
     */
    public static String removeReportProject(ReportBean ReportLocal, ProjectBean upProject){
        List<ProjectBean> projectBeanList=ReportLocal.getAnalysisReportAitagnameLinkGoods();
        for (int compareIndex=0;compareIndex<projectBeanList.size();compareIndex++){
            ProjectBean compareProject=projectBeanList.get(compareIndex);
            if (compareProject.getCrateTime()==upProject.getCrateTime()){
                // The break right after this means the indices shifted by the removal are never
                // visited.
                projectBeanList.remove(compareIndex);
                ReportLocal.setAnalysisReportAitagnameLinkGoods(projectBeanList);
                updateReport(ReportLocal);
                break;
            }
        }
        return "" ;
    }
    /**
     * Same match-and-save pattern as upReportProject, applied to the custom program list; the
     * return is always an empty string.
     */
    public static String upReportProgram(ReportBean ReportLocal, ProgramCustomBean upProgramCustom){
        List<ProgramCustomBean> magnifierList=ReportLocal.getMagnifierCustomReports();
        for (int compareIndex=0;compareIndex<magnifierList.size();compareIndex++){
            ProgramCustomBean compareMagnifier=magnifierList.get(compareIndex);
            if (compareMagnifier.getCrateTime()==upProgramCustom.getCrateTime()){
                magnifierList.set(compareIndex,upProgramCustom);
                ReportLocal.setMagnifierCustomReports(magnifierList);
                updateReport(ReportLocal);
                break;
            }
        }
        return "" ;
    }
    public static String removeReportProgram(ReportBean ReportLocal, ProgramCustomBean delProgramCustom){
        List<ProgramCustomBean> magnifierList=ReportLocal.getMagnifierCustomReports();
        for (int compareIndex=0;compareIndex<magnifierList.size();compareIndex++){
            ProgramCustomBean compareMagnifier=magnifierList.get(compareIndex);
            if (compareMagnifier.getCrateTime()==delProgramCustom.getCrateTime()){
                magnifierList.remove(compareIndex);
                ReportLocal.setMagnifierCustomReports(magnifierList);
                updateReport(ReportLocal);
                break;
            }
        }

        return "" ;
    }
    public static ProgramCustomBean addReportProgram(ReportBean ReportLocal, ProgramCustomBean addProgramCustom){
        List<ProgramCustomBean> magnifierList=ReportLocal.getMagnifierCustomReports();
        // The crate time is overwritten with the value from TimeUtils.getNowMills() before saving. Later updates
        // and removals rely on this to find the entry, and two entries given the same value could
        // not be told apart.
        addProgramCustom.setCrateTime(TimeUtils.getNowMills());
        // Appended at the end. The stamped bean itself is returned so the caller holds the crate
        // time needed for a later update or removal.
        magnifierList.add(addProgramCustom);
        ReportLocal.setMagnifierCustomReports(magnifierList);
        updateReport(ReportLocal);
        return addProgramCustom ;
    }
    public static ProjectBean addReportProject(ReportBean ReportLocal,ProjectBean addProject){

        // Stamped before the append for the same reason as in addReportProgram. Two adds in the
        // same millisecond would share a crate time, and later updates or removals would then
        // reach only the first of them.
        addProject.setCrateTime(TimeUtils.getNowMills());
        List<ProjectBean> projectBeanList=ReportLocal.getAnalysisReportAitagnameLinkGoods();

        projectBeanList.add(addProject);

        ReportLocal.setAnalysisReportAitagnameLinkGoods(projectBeanList);
        updateReport(ReportLocal);
        return addProject ;
    }
}

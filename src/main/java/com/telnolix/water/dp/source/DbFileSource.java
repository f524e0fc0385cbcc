/*
 * Records captured media in the local file table and reads it back. Each recording helper builds a
 * FileStorageInfo tagged with an action (ACTION_VIDEO or ACTION_TAKE) and a type (VIDEO_TYPE or
 * IMG_TYPE), then hands it to insert. The query methods later select rows by that same action
 * string, so the tag chosen at write time decides which reader sees a row. Every call fetches the
 * DAO anew from the DBInstance singleton, and the Flowable readers wrap those synchronous queries
 * in single-shot streams that run on the subscribing thread.
 */
package com.telnolix.water.dp.source;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.dp.DBInstance;
import com.telnolix.water.dp.dao.FileInfoDao;
import com.telnolix.water.dp.entity.FileStorageInfo;
import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.mvvm.model.entity.TakeImg;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class DbFileSource {
    /**
     * No query in this class filters on these type values; they only label the row.
     */
    public static final String VIDEO_TYPE = "VIDEO";
    public static final String IMG_TYPE = "IMG";
    /**
     * Action tags that quireFile and the Scalp queries select by, so rows written with ACTION_TAKE
     * by takeSource and aiSource are read back together.
     */
    public static final String ACTION_TAKE = "source_take";
    public static final String ACTION_VIDEO = "source_video";

    /**
     * 视频录制
     * @param localPath 视频本地存储location
     * @param netUrl 网络存储路径location
     */
    public static void videoSource(String localPath, String netUrl){
        FileStorageInfo jhFileStorageInfo=new FileStorageInfo();
        jhFileStorageInfo.setFileAction(ACTION_VIDEO);
        jhFileStorageInfo.setFileType(VIDEO_TYPE);
        jhFileStorageInfo.setLocalPath(localPath);
        jhFileStorageInfo.setNetUrl(netUrl);
        insert(jhFileStorageInfo);
    }
    /**
     * 视频录制的首图
     * @param localPath 视频首图本地存储location
     */
    public static void videoImgSource(String localPath, String netUrl){
        // Uses the same action as videoSource, so the cover image comes back from quireVideoFile
        // in the same list as the video, told apart only by its IMG_TYPE file type.
        FileStorageInfo jhFileStorageInfo=new FileStorageInfo();
        jhFileStorageInfo.setFileAction(ACTION_VIDEO);
        jhFileStorageInfo.setFileType(IMG_TYPE);
        jhFileStorageInfo.setLocalPath(localPath);
        jhFileStorageInfo.setNetUrl(netUrl);
        insert(jhFileStorageInfo);
    }
    /**
     * 拍照录制
     */
    public static void takeSource(TakeImg jhTakeImg){
        FileStorageInfo jhFileStorageInfo=new FileStorageInfo();
        jhFileStorageInfo.setFileAction(ACTION_TAKE);
        jhFileStorageInfo.setFileType(IMG_TYPE);
        // Only the photo path copies the capture's metadata; the other helpers leave these fields
        // unset.
        jhFileStorageInfo.setDeviceType(jhTakeImg.getCheckType());
        jhFileStorageInfo.setFileName(jhTakeImg.getFileName());
        jhFileStorageInfo.setDateTime(jhTakeImg.getCreatetime());
        jhFileStorageInfo.setMid(jhTakeImg.getMid());
        jhFileStorageInfo.setCid(jhTakeImg.getCid());
        jhFileStorageInfo.setUuid(jhTakeImg.getUuid());
        jhFileStorageInfo.setLocalPath(jhTakeImg.getLocapath());
        jhFileStorageInfo.setNetUrl(jhTakeImg.getImgUrl());

        insert(jhFileStorageInfo);
    }
    /**
     * AI接口
     * 传入文件
     * @param localPath 本地存储路径location
     * @param netUrl 网络存储路径location
     */
    public static void aiSource(String localPath, String netUrl){
        FileStorageInfo jhFileStorageInfo=new FileStorageInfo();
        // Tagged ACTION_TAKE rather than an action of its own, so these files are read back with
        // photos by quireTakeFile.
        jhFileStorageInfo.setFileAction(ACTION_TAKE);
        jhFileStorageInfo.setFileType(IMG_TYPE);
        jhFileStorageInfo.setLocalPath(localPath);
        jhFileStorageInfo.setNetUrl(netUrl);
        insert(jhFileStorageInfo);
    }
    public static FileInfoDao getInfoDao(){
        return DBInstance.getInstance().getAppDataBase().getFileInfoDao();
    }
    /**
     * The varargs go straight to the DAO, so one call can store several rows, though every helper
     * above passes exactly one.
     */
    public static void insert(FileStorageInfo... fileStorageInfos) {
        FileInfoDao fileInfoDao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        fileInfoDao.insert(fileStorageInfos);
    }

    public static void insertList(List<FileStorageInfo> fileStorageInfoList) {
        FileInfoDao fileInfoDao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        fileInfoDao.insertList(fileStorageInfoList);
    }

    public static void delete(FileStorageInfo fileInfo) {
        FileInfoDao fileInfoDao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        fileInfoDao.delete(fileInfo);
    }
    public static void delete(int fid) {
        FileInfoDao fileInfoDao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        fileInfoDao.delete(fid);
    }
    public static List<FileStorageInfo> quireFile(String fileAction){
        FileInfoDao fileInfoDao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        return fileInfoDao.quire(fileAction);
    }
    public static List<FileStorageInfo> quireScalp(){
        FileInfoDao dao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
        // Same DAO query and arguments as quireTakeScalpFile, but synchronous and with no
        // empty-list check.
        return dao.quireScalp(ACTION_TAKE,3);
    }

    public static Flowable<List<FileStorageInfo>> quireVideoFile(){
        // Emits the list once and completes; a null or empty result completes with no item, so
        // subscribers see an empty stream rather than an error.
        return Flowable.create((emitter)->{
           List<FileStorageInfo> fileInfoList= quireFile(ACTION_VIDEO);
           if (fileInfoList!=null && fileInfoList.size()!=0){
               emitter.onNext(fileInfoList);
           }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }

    public static Flowable<List<FileStorageInfo>> quireTakeFile(){
        return Flowable.create((emitter)->{
            List<FileStorageInfo> fileInfoList= quireFile(ACTION_TAKE);
            // Unlike quireVideoFile, an empty result is an error: the ApiException ends the
            // stream, and the emitter ignores the onComplete that follows.
            if (fileInfoList==null || fileInfoList.size()==0){
                ToastUtils2.logInfo("upload--quireTakeFile--local db TAKE ALL FileRecord error");
                emitter.onError(new ApiException("local db img FileRecord null"));
            }else{
                ToastUtils2.logInfo("upload--quireTakeFile--local db TAKE ALL FileRecord Next");
                emitter.onNext(fileInfoList);
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }
    public static Flowable<List<FileStorageInfo>> quireTakeScalpFile(){
        return Flowable.create((emitter)->{

            FileInfoDao dao=DBInstance.getInstance().getAppDataBase().getFileInfoDao();
            // Same error-on-empty contract as quireTakeFile, but the rows come from the DAO's
            // scalp query with ACTION_TAKE and 3.
            List<FileStorageInfo> fileInfoList= dao.quireScalp(ACTION_TAKE,3);
            if (fileInfoList==null || fileInfoList.size()==0){
                ToastUtils2.logInfo("upload--quireScalpFile--local db TAKE Scalp FileRecord error");
                emitter.onError(new ApiException("local db TAKE Scalp FileRecord null"));
            }else{
                ToastUtils2.logInfo("upload--quireScalpFile--local db TAKE Scalp FileRecord Next");
                emitter.onNext(fileInfoList);
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }
}

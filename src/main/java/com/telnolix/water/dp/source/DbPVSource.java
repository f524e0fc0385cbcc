/*
 * Gives static access to the photo/video table. Each method fetches PhotoVideoDao through
 * getPhotoVideoDao and forwards its arguments unchanged, so no state is held here. The one stream,
 * quireVideoAll, wraps quireAll and runs on the subscribing thread.
 */
package com.telnolix.water.dp.source;

import com.telnolix.water.dp.DBInstance;
import com.telnolix.water.dp.dao.PhotoVideoDao;
import com.telnolix.water.dp.entity.PhotoVideo;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class DbPVSource {

    /**
     * Deletion is keyed by uuid, the same key quireUUID reads by.
     */
    public static void deletePhotoVideo(String uuid){
        PhotoVideoDao dao=getPhotoVideoDao();
        dao.delete(uuid);
    }
    private static PhotoVideoDao getPhotoVideoDao(){
        PhotoVideoDao dao=DBInstance.getInstance().getAppDataBase().getPhotoVideoDao();
        return dao;
    }
    public static void insertSingle(PhotoVideo photoVideo) {
        PhotoVideoDao dao=getPhotoVideoDao();
        dao.insertSingle(photoVideo);
    }
    public static List<PhotoVideo> quireAll(){
        PhotoVideoDao dao=getPhotoVideoDao();
        return dao.quireAll();
    }
    public static List<PhotoVideo> quireAllType(String fileType){
        PhotoVideoDao dao=getPhotoVideoDao();
        return dao.quireAllType(fileType);
    }
    public static List<PhotoVideo> quirePhotoVideo(String clientId, String fileType){
        PhotoVideoDao dao=getPhotoVideoDao();
        return dao.quire(clientId,fileType);
    }
    public static PhotoVideo quireUUID(String uuid){
        PhotoVideoDao dao=getPhotoVideoDao();
        return dao.quireUUID(uuid);
    }
    public static Flowable<List<PhotoVideo>> quireVideoAll(){
        return Flowable.create((emitter)->{
            List<PhotoVideo> fileInfoList= quireAll();
            // A null or empty table completes with no item, so subscribers must treat a completion
            // without onNext as no records.
            if (fileInfoList!=null && fileInfoList.size()!=0){
                emitter.onNext(fileInfoList);
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR);
    }

}

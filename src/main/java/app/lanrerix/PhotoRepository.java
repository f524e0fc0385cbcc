/*
 * Handles photo and screen-recording records against both the local DbPVSource store and the API
 * service. savePhotoVideo picks one of three paths: a server request by id, a local delete by
 * uuid, or a server request by uuid, checking the local store through loadLocalByUuid first. The
 * remaining methods list records for a client, upload a batch as a JSON body, and build local
 * PhotoVideo entries from file paths before upload.
 */
package app.lanrerix;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;


import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.utils.DateUtil;

import base.BaseRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

public class PhotoRepository extends BaseRepository
{

    public Flowable<ResponseModel<Boolean>> savePhotoVideo(PhotoVideo photoVideo)
    {
        // With a non-empty id the record is sent to deleteRecordingScreen by id, and
        // confirmSuccess turns any reply into a success of true.
        if (!TextUtils.isEmpty(photoVideo.getId()))
        {
            return requestById(photoVideo.getId()).map(this::confirmSuccess);

        }

        Flowable<PhotoVideo> quireVideo = loadLocalByUuid(photoVideo.getUuid());

        // loadLocalByUuid emits a blank PhotoVideo when nothing is stored, so this flatMap runs in
        // either case; a stored record with a uuid is removed locally and reported as success
        // without a network call.
        return quireVideo.flatMap(videoBean -> {
            if (!TextUtils.isEmpty(videoBean.getUuid()))
            {
                DbPVSource.deletePhotoVideo(videoBean.getUuid());
                return Flowable.just(successResponse(true));
            }
            else
            {
                return saveByUuid(photoVideo.getUuid());
            }
        });
    }

    public Flowable<ResponseModel<String>> fetchPhotoVideo(String id)
    {
        return getApiService().deletePhotograph(id);
    }

    public Flowable<ResponseModel<String>> requestById(String photoVideo)
    {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("id", photoVideo);

        return getApiService().deleteRecordingScreen(maps);
    }

    /**
     * Ignores the server reply and returns a success wrapping true.
     */
    private ResponseModel confirmSuccess(ResponseModel i) throws Throwable
    {
        return successResponse(true);
    }

    public Flowable<ResponseModel<Boolean>> saveByUuid(String uuid)
    {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("uuid", uuid);

        return getApiService().deleteRecordingScreen(maps).map(this::checkResultCode);
    }

    /**
     * The wrapped boolean is true only when the reply code is 200; other codes still reach the
     * caller as a success response holding false.
     */
    private ResponseModel checkResultCode(ResponseModel responseModel) throws Throwable
    {
        return successResponse(responseModel.getCode() == 200);
    }

    public Flowable<ResponseModel<List<PhotoVideo>>> listByClient(String clientId)
    {
        return getApiService().findPhotographs(clientId);
    }

    public Flowable<PhotoVideo> loadLocalByUuid(String cacheKeyUuid)
    {
        return Flowable.create(emitter -> emitPhotoVideo(cacheKeyUuid, emitter), BackpressureStrategy.ERROR);
    }

    private static void emitPhotoVideo(String cacheKeyUuid, FlowableEmitter<PhotoVideo> emitter) throws Throwable
    {
        PhotoVideo photoVideo = DbPVSource.quireUUID(cacheKeyUuid);
        // A missing row is replaced by a new PhotoVideo so the stream emits one item in either
        // case; savePhotoVideo treats an empty uuid on that item as not found.
        if (photoVideo != null)
        {
            emitter.onNext(photoVideo);
        }
        else
        {
            emitter.onNext(new PhotoVideo());
        }
        emitter.onComplete();
    }

    public Flowable<ResponseModel<List<PhotoVideo>>> uploadClientImages(List<PhotoVideo> photoVideos)
    {
        // The list is sent as JSON under the single key magnifierClientImgList.
        SimpleArrayMap<String, List<PhotoVideo>> params = new ArrayMap<>();
        params.put("magnifierClientImgList", photoVideos);
        return getApiService().addPhotograph(createJsonBody(GsonUtils.toJson(params)));
    }

    public List<PhotoVideo> buildPhotoVideos(String clientId, String syspath, List<String> localPaths)
    {
        ArrayList<PhotoVideo> photoVideos = new ArrayList<>();
        // All images built in one call share a folder made of syspath plus a fresh uuid, and they
        // share one creation time.
        String cpath = new StringBuilder().append(syspath).append("/")
                .append(DateUtil.uuid())
                .toString();
        long createTime = DateUtil.millisLong();

        for (int j = 0; j < localPaths.size(); j++)
        {
            String s = localPaths.get(j);
            PhotoVideo magnifierClientImg = new PhotoVideo();
            magnifierClientImg.setLocal(true);
            magnifierClientImg.setIposition("");
            magnifierClientImg.setUuid(DateUtil.uuid());
            magnifierClientImg.setCreatetime(createTime);
            magnifierClientImg.setClientid(clientId);
            magnifierClientImg.setLocalPath(s);
            // File names follow the list index: with syspath p and folder uuid X, two paths give
            // p/X/record0.jpg and p/X/record1.jpg.
            magnifierClientImg.setUrl(cpath + "/record" + j + ".jpg");
            magnifierClientImg.setItemType(2);
            magnifierClientImg.setFileType("IMG");
            photoVideos.add(magnifierClientImg);
        }
        return photoVideos;
    }
}

/*
 * Loads the screen recordings for one id from the local DbPVSource store and from the server, then
 * merges them into one de-duplicated list wrapped in a success response. zip waits for one list
 * from each source. Local entries come first, so when both sources hold the same uuid, the local
 * copy is kept.
 */
package app.lanrerix;

import android.text.TextUtils;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import base.BaseRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoListService extends BaseRepository
{
    public Flowable<ResponseModel<List<PhotoVideo>>> loadAllVideos(String videoId)
    {

        Flowable<List<PhotoVideo>> localVideos = loadLocalVideos(videoId);
        Flowable<List<PhotoVideo>> serverVideos = fetchRemoteVideos(videoId);

        //不管哪个请求先回来，都能合并数据展示
        return Flowable.zip(localVideos, serverVideos, (v1, v2) -> {
            List<PhotoVideo> tempVideo = new ArrayList<>();
            tempVideo.addAll(v1);
            tempVideo.addAll(v2);
            return successResponse(removeDuplicates(tempVideo));
        });
    }

    private List<PhotoVideo> removeDuplicates(List<PhotoVideo> tempVideo)
    {
        // Keeps the first entry for each non-empty uuid: for each i, later entries are scanned
        // from the end so removing index j does not shift those still to check. Example: [A u1, B
        // u2, C u1] removes C at j=2, leaving [A, B].
        for (int i = 0; i < tempVideo.size() - 1; i++)
        {
            for (int j = tempVideo.size() - 1; j > i; j--)
            {
                if (!TextUtils.isEmpty(tempVideo.get(j).getUuid()) && tempVideo.get(j).getUuid().equals(tempVideo.get(i).getUuid()))
                {
                    tempVideo.remove(j);
                }
            }
        }
        return tempVideo;
    }

    public Flowable<List<PhotoVideo>> loadLocalVideos(String videoId)
    {
        return Flowable.create(emitter -> emitLocalPhotoVideos(videoId, emitter), BackpressureStrategy.ERROR);
    }

    private static void emitLocalPhotoVideos(String videoId, FlowableEmitter<List<PhotoVideo>> emitter) throws Throwable
    {
        List<PhotoVideo> photoVideos = DbPVSource.quirePhotoVideo(videoId, "video");
        emitter.onNext(photoVideos);
        emitter.onComplete();
    }

    public Flowable<List<PhotoVideo>> fetchRemoteVideos(String videoId)
    {
        Flowable<List<PhotoVideo>> response = getApiService().findRecordingScreens(videoId)
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    // A non-200 code yields an empty list, so the merge then shows only the local
                    // entries.
                    if (r.getCode() == 200)
                    {
                        return r.getData();
                    }
                    else
                    {
                        return new ArrayList<>();
                    }
                });
        return response;
    }


}

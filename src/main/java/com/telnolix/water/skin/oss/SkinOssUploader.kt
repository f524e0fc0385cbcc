package com.telnolix.water.skin.oss

import com.telnolix.water.dp.entity.FileStorageInfo
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.dp.source.DbFileSource
import com.telnolix.water.mvvm.model.entity.TakeImg
import com.telnolix.water.mvvm.model.entity.ResponseModel
import com.telnolix.water.oss.OssFileTransfer
import com.telnolix.water.oss.OssConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each upload runs on the given context, Dispatchers.IO by default, stores a failed upload through
 * DbFileSource, and returns true whether or not the upload succeeded, so callers cannot learn the
 * outcome from the result.
 */
object SkinOssUploader {

    suspend fun uploadFileStorage(
        info: FileStorageInfo,
        context: CoroutineContext = Dispatchers.IO
    ) = withContext(context) {
        val key = OssConfig.extractObjectKey(info.netUrl)
        val result = OssFileTransfer.uploadImageObservable(info.netUrl, info.localPath).onErrorReturn { ResponseModel.errorData(key, it.message) }.blockingFirst()
        // A null result or any status other than 200 counts as failure, and the record is stored
        // through DbFileSource.
        if (result == null || !result.isSuccess) {
            DbFileSource.insert(info)
        }
        return@withContext true
    }

    suspend fun uploadPhotoImg(
        video: PhotoVideo,
        context: CoroutineContext = Dispatchers.IO
    ) = withContext(context) {
        val key = OssConfig.extractObjectKey(video.url)
        val result = OssFileTransfer.uploadImageObservable(video.url, video.localPath).onErrorReturn { ResponseModel.errorData(key, it.message) }.blockingFirst()
        // A failed photo upload is stored as a take image through DbFileSource, for a later retry.
        if (result == null || !result.isSuccess) {
            DbFileSource.aiSource(video.localPath, video.url)
        }
        return@withContext true
    }

    suspend fun uploadTakeImg(
        img: TakeImg,
        context: CoroutineContext = Dispatchers.IO
    ) = withContext(context) {
        val key = OssConfig.extractObjectKey(img.imgUrl)
        val result = OssFileTransfer.uploadImageObservable(img.imgUrl, img.locapath).onErrorReturn { ResponseModel.errorData(key, it.message) }.blockingFirst()
        if (result == null || !result.isSuccess) {
            DbFileSource.takeSource(img)
        }
        return@withContext true
    }
}

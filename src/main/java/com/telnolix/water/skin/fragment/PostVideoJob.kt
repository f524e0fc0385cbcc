/*
 * Saves a recorded video clip by building remote URLs for its screenshot and video from the client
 * id, a fresh uuid and the current millis. It registers a PhotoVideo entry that points at those
 * URLs through the upload API, then hands both local files to SkinOssUploader with the same URLs.
 * Finally it ends loading and posts a Result carrying the API success and the continue flag.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.ToastUtils2
import com.telnolix.water.dp.entity.FileStorageInfo
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.oss.OssConfig
import com.telnolix.water.skin.oss.SkinOssUploader
import com.telnolix.water.utils.DateUtil
import com.orhanobut.logger.Logger
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

class PostVideoJob(
    private val viewModel: SkinViewModel,
    private val duration: Int,
    private val position: String,
    private val shotPath: String,
    private val path: String,
    private val isContinue: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mUuid = DateUtil.uuid()
        val clientId = viewModel.takeRepository.clientId
        // This one millis value goes into both URLs and into createtime, so the entry and its
        // files share a single timestamp.
        val millisLong = DateUtil.millisLong()
        val shotImgUrl =
            OssConfig.getPictureUrlWithUuid(clientId, mUuid) + millisLong + "shot.jpg"

        val recordUrl =
            OssConfig.getVideoUrlWithUuid(clientId, mUuid) + millisLong + "record.mp4"
        ToastUtils2.logInfo("mediaProjection--shotImgUrl:$shotImgUrl")
        Logger.d("mediaProjection--recordUrl:$recordUrl")
        // Register the recorded video entry before uploading its files
        val photo = PhotoVideo()
        photo.isLocal = true
        photo.duration = duration.toString()
        photo.iposition = position
        photo.createtime = millisLong
        photo.clientid = clientId
        photo.setItemType(2)
        photo.fileType = "video"
        photo.uuid = mUuid
        photo.localImgPath = shotPath
        photo.imgurl = shotImgUrl
        photo.localPath = path
        photo.url = recordUrl
        photo.uuidPortfolio = viewModel.takeRepository.recordFile.uuid
        val recordFile = viewModel.takeRepository.recordFile
        // Counts this clip on the repository's recordFile, whose uuid also links the entry through
        // uuidPortfolio; the count rises before the upload result is known.
        recordFile.videoSize = recordFile.videoSize + 1

        val photoResult = viewModel.imageUploadApi.uploadPhoto(photo)
        // Only the entry registration decides success; the file uploads below do not change the
        // posted Result.
        val success = photoResult.succeed()

        val pic = FileStorageInfo()
        pic.fileAction = "source_video"
        pic.fileType = "IMG"
        pic.localPath = shotPath
        pic.netUrl = shotImgUrl
        SkinOssUploader.uploadFileStorage(pic)

        val video = FileStorageInfo()
        video.fileAction = "source_video"
        video.fileType = "VIDEO"
        video.localPath = path
        video.netUrl = recordUrl
        SkinOssUploader.uploadFileStorage(video)

        viewModel.loadingState.postValue(LoadSate.End)
        viewModel.pages.postValue(SkinViewModel.UiState.Result(success, isContinue))
    }
}

/*
 * Builds a report from the repository and uploads each captured light image and magnifier image
 * pair. It then submits the report through the file or regular endpoint, depending on the check
 * type. If submission succeeds and a lighttype-1 image uploaded, that image is also saved. The
 * result is posted to resultLiveData together with the continue flag.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.mvvm.model.entity.ResponseModel
import com.telnolix.water.mvvm.model.entity.TakeImg
import com.telnolix.water.skin.enums.CheckType
import com.telnolix.water.skin.oss.SkinOssUploader
import kotlinx.coroutines.CoroutineScope

// 保存报告：上传图片、提交报告并通知结果
internal class SaveReportCoroutine(
    private val viewModel: SkinViewModel,
    private val position: String,
    private val waterValue: Int,
    private val isContinue: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reBean = viewModel.takeRepository.buildReport(
            position, viewModel.takeRepository.createSystemBeans(waterValue)
        )
        //脱发AI图片
        var aiHairLossDataBean: TakeImg? = null
        //上传检测结果到OSS
        for (next in viewModel.takeRepository.takeImgLights) {
            // Uploads run one after another in the caller's coroutine context; if several
            // lighttype-1 images succeed, the last one is kept.
            val upload = SkinOssUploader.uploadTakeImg(next, scope.coroutineContext)
            if (upload && next.lighttype == 1) {
                aiHairLossDataBean = next
            }
        }

        // 上传报告明细图片到oss
        reBean.magnifierReports.forEach {
            if (it.locapath.isNotEmpty() && it.aiImageUrl.isNotEmpty()) {
                if (it.locapath.contains(",")) {
                    // For example, "a.jpg,b.jpg," splits to [a.jpg, b.jpg]; only the first two
                    // indices present in both lists are uploaded.
                    val pic = it.locapath.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val ai = it.aiImageUrl.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (pic.getOrNull(0) != null && ai.getOrNull(0) != null) viewModel.uploadMagnifierPair(
                        pic.get(0), ai.get(0), scope.coroutineContext
                    )
                    if (pic.getOrNull(1) != null && ai.getOrNull(1) != null) viewModel.uploadMagnifierPair(
                        pic.get(1), ai.get(1), scope.coroutineContext
                    )
                } else {
                    // 上传
                    viewModel.uploadMagnifierPair(it.locapath, it.aiImageUrl, scope.coroutineContext)
                }
            }

        }

        // 上传报告详情
        val resultSave: ResponseModel<String>
        if (reBean.checktype == CheckType.FILE.value()) {
            resultSave = viewModel.imageUploadApi.submitReportFile(reBean)
        } else {
            resultSave = viewModel.imageUploadApi.submitReport(reBean)
        }

        // The lighttype-1 image is saved only after the report submission succeeds.
        if (resultSave.isSuccess && aiHairLossDataBean != null) {
            val saveHairLossData = viewModel.imageUploadApi.saveImage(aiHairLossDataBean)
        }
        // postValue allows posting off the main thread; a failed submission is posted too, with
        // false.
        viewModel.resultLiveData.postValue(SkinViewModel.UiEvent.SaveResult(resultSave.isSuccess, isContinue))
    }
}

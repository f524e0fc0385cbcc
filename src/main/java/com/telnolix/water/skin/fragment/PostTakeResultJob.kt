/*
 * Stores a taken photo on the given context as a bitmap and a repository entry tagged with the
 * current retry count, then posts Retry, or Limit once three retries are used.
 */
package com.telnolix.water.skin.fragment

import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PostTakeResultJob(
    private val context: CoroutineContext,
    private val viewModel: SkinViewModel,
    private val photo: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(context) {
            val bitmap = ImageUtils.getBitmap(photo)
            viewModel.saveBitmap(bitmap, photo)
            viewModel.takeRepository.addTakeImg(photo, viewModel.retryCount)
        }
        // The entry above was saved with the count before this increment; from 2 the count becomes
        // 3 and Retry(3) is posted, and a later call starting at 3 posts Limit.
        if (viewModel.retryCount < 3) {
            viewModel.retryCount += 1
            viewModel.pages.postValue(SkinViewModel.UiState.Retry(viewModel.retryCount))
        } else {
            viewModel.pages.postValue(SkinViewModel.UiState.Limit)
        }
    }
}

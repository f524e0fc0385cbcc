/*
 * Wraps the plain-text body of APK endpoint responses in the app's standard result JSON. The
 * request goes through first. Then, for getApk URLs, the whole body is buffered, gunzipped if the
 * header says gzip, and decoded as text. That text replaces the body as a serialized
 * BaseResultMoreme with a fixed 200 message. All other responses pass through unchanged.
 */
package com.project.core.net

import com.blankj.utilcode.util.GsonUtils
import com.project.core.base.BaseResultMoreme
import com.project.core.base.Msg
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource

//对获取Apk接口返回的文本内容进行消息格式包装的拦截器
class ApkResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
        val request = request()
        val apiUrl = request.url.toString()
        val originalResponse = proceed(request)
        // Plain substring match on the full URL. Because of the trailing '?', a getApk URL with no
        // query string is not wrapped.
        if (apiUrl.contains("/moreme/getApk?")) {
            val protobufBody = originalResponse.body
            if (null != protobufBody) {
                // 注意：contentLength() 是Content-Length指定的长度，并不一定是实际的 Body 字节数组的长度！
                val contentLength = protobufBody.contentLength()
                val bodySource = protobufBody.source()
                // Pulls the entire body into the source's buffer so it can be read as one piece,
                // which holds a large download fully in memory.
                bodySource.request(Long.MAX_VALUE)

                var bodyBuffer = bodySource.buffer     //获取字节
                //处理接口返回的Gzip字节
                if ("gzip" == originalResponse.headers["Content-Encoding"]) {
                    // Decompresses from a clone so the buffer still backing the original response
                    // is not consumed.
                    val gzippedResponseBody = GzipSource(bodyBuffer.clone())
                    bodyBuffer = Buffer().apply { writeAll(gzippedResponseBody) }
                }

                val charset = protobufBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // contentLength is -1 when the length is unknown, so such bodies are still
                // wrapped. Only an explicit length of 0 skips wrapping, and then the original
                // response is returned.
                if (0L != contentLength) {
                    val bodyString = bodyBuffer.clone().readString(charset)

                    //进行消息格式包装
                    val resultMoreme = BaseResultMoreme(Msg(200, "接口調用正常"), listOf(bodyString))
                    val wrapperResult = GsonUtils.toJson(resultMoreme)
                    // Keeps the original media type, although the content is now JSON.
                    val wrapperBody = wrapperResult.toResponseBody(protobufBody.contentType())
                    return originalResponse.newBuilder().body(wrapperBody).build()
                }
            }
        }
        return originalResponse
    }
}

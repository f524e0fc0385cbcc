/*
 * Records H.264 MPEG-4 video from a surface. prepareSurface builds and prepares a MediaRecorder
 * and returns its input surface for the caller to draw into. start then begins encoding, and stop
 * releases the recorder. After stop the recorder is gone, so the next recording needs
 * prepareSurface again.
 */
package com.telnolix.water.skin

import android.media.MediaRecorder
import android.view.Surface

class VideoRecorder {
    private var recorder: MediaRecorder? = null
    private var surface: Surface? = null
    private var state = 0
    private var retryCount = 0
    var isRecording = false
        private set

    /**
     * 停止并释放录制器，异常时仅打印
     */
    private fun releaseRecorder() {
        try {
            recorder?.apply {
                setOnInfoListener(null)
                setPreviewDisplay(null)
                stop()
                reset()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recorder = null
    }

    fun prepareSurface(recordPath: String, s: Surface): Surface? {
        return try {
            // An existing recorder is reused as it is, so a new path or surface passed while one
            // exists is ignored.
            if (recorder == null) {
                recorder = MediaRecorder().apply {
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    // 设置录制文件输出类型
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    // 设置输出文件路径
                    setOutputFile(recordPath)
                    // 设置视频编码格式
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                    // 设置视频编码帧率
                    setVideoFrameRate(30)
                    // 设置视频码率信息
                    // 设置视频编码比特率
                    /**
                     * 2M = 2 * 1024 * 1024
                     */
                    setVideoEncodingBitRate(2 * 1024 * 1024)
                    //旋转屏幕的角度，比如 90 导出得时候是顺时针旋转 90 度
                    setOrientationHint(90)
                    setVideoSize(1028, 720)
                    setPreviewDisplay(s)
                    prepare()
                }

            }
            // With the SURFACE video source, this input surface exists only after prepare()
            // succeeds.
            recorder?.surface
        }catch (e:Exception){
            releaseRecorder()
            e.printStackTrace()
            null
        }
    }

    fun start(){
        isRecording = true
        recorder?.apply {
            start()
        }
    }

    fun stop(){
        // Without a prior start() this does nothing, so a prepared recorder that was never started
        // stays allocated.
        if (isRecording){
            releaseRecorder()
            isRecording = false
        }
    }
}

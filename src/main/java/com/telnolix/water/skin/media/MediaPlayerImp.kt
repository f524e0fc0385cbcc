/*
 * Plays audio files from the app's assets, one at a time, at an adjustable speed. play releases
 * any current MediaPlayer, builds a new one wired to this object's listeners and prepares it
 * asynchronously. onPrepared applies the speed and starts playback. onCompletion and onError both
 * release the player, but only onCompletion runs the stored callback. As a lifecycle observer it
 * pauses on ON_PAUSE and releases on ON_DESTROY.
 */
package com.telnolix.water.skin.media

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils

class MediaPlayerImp : LifecycleEventObserver, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Read in onPrepared, so a change affects the next file prepared, not one already playing; 1.2
     * plays 20% faster.
     */
    var speed: Float = 1.2F

    private var player: MediaPlayer? = null
    /**
     * Replaced on every play call and never run when playback ends in an error.
     */
    private var completion: (() -> Unit)? = null

    private fun createPlayer(): MediaPlayer {
        val player = MediaPlayer()
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        player.setOnErrorListener(this)
        return player
    }

    /**
     * 播放asset目录下的音频文件
     */
    private fun playAsset(path: String, completion: (() -> Unit)? = null) {
        // Stored before release because release does not touch the callback, only the player.
        this.completion = completion
        release()
        player = createPlayer()
        val fd = Utils.getApp().assets.openFd(path)
        player?.setDataSource(fd)
        // prepareAsync returns at once; playback starts in onPrepared.
        player?.prepareAsync()
    }

    private fun release() {
        player?.apply {
            // stop is not valid in every player state, so its IllegalStateException is logged and
            // teardown continues with reset and release.
            try {
                stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            reset()
            release()
            setOnErrorListener(null)
            setOnPreparedListener(null)
            setOnCompletionListener(null)
        }
        // Clearing the reference makes later pause or release calls do nothing.
        player = null
    }

    fun play(path: String, completion: (() -> Unit)? = null) {
        playAsset(path, completion)
    }

    /**
     * The player is released before the callback runs, so the callback can call play again
     * cleanly.
     */
    override fun onCompletion(mp: MediaPlayer) {
        try {
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        completion?.invoke()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        try {
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and the callback is skipped.
        return true
    }

    override fun onPrepared(mp: MediaPlayer) {
        try {
            // If the speed is rejected, the exception is logged and start is never reached.
            mp.playbackParams = mp.playbackParams.setSpeed(speed)
            mp.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {

            }
        }
    }

    fun pause() {
        player?.apply {
            // The isPlaying guard means pause is never called on a player that has not started.
            if (isPlaying) {
                pause()
            }
        }
    }
}

/*
 * Previews one or two selected recordings and exports them to the photo album. The size of the
 * list in the intent decides which layout stub is inflated. After the view model reports that its
 * prepare step is complete, the callback classes resolve each clip's temporary path into pathList
 * and start playback. Export asks for storage permission, then either transcodes the single clip,
 * or merges the two clips and transcodes the merged output, and ends with a media scan. Completion
 * and error listeners drive the play button. Pause and destroy stop the players, and destroy also
 * cancels any FFmpeg work.
 */
package com.telnolix.water.mvvm.view.export;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.CustomVideoView;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.viewmodel.export.ExportVideoViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportVideoActivity extends BaseModelActivity<ExportVideoViewModel> {
    /**
     * 拼接视频1播放结束标志
     */
    private boolean firstCompleted;
    /**
     * 拼接视频2播放结束标志
     */
    private boolean secondCompleted;
    /**
     * 播放按钮
     */
    private AppCompatImageView playButton;

    /**
     * 单视频布局
     */
    private ConstraintLayout singleLayout;
    /**
     * 单视频
     */
    CustomVideoView singleVideo;
    /**
     * 单视频位置
     */
    private AppCompatTextView singlePositionText;

    /**
     * 拼接视频布局
     */
    private ConstraintLayout spliceLayout;
    /**
     * 拼接视频1
     */
    CustomVideoView spliceVideo1;
    /**
     * 拼接视频2
     */
    CustomVideoView spliceVideo2;
    /**
     * 拼接视频1位置
     */
    private AppCompatTextView splicePositionText1;
    /**
     * 拼接视频2位置
     */
    private AppCompatTextView splicePositionText2;

    /**
     * Items from the launching intent. A size of 1 selects the single layout and a size of 2 the
     * splice layout, and the size checks in later methods follow the same split.
     */
    private ArrayList<PhotoVideo> videoList;
    /**
     * 视频临时路径集合
     */
    List<String> pathList;

    @Override
    protected Class<ExportVideoViewModel> initViewModel() {
        return ExportVideoViewModel.class;
    }

    @Override
    protected void initData() {
        // Only one stub is inflated. The null checks stop the same stub from being inflated again
        // if initData runs a second time. Any size other than 1 or 2 inflates nothing and starts
        // no loading.
        videoList = getParcelableArrayList();
        if (videoList.size() == 1 && singleLayout == null) {
            singleLayout = (ConstraintLayout) ((ViewStub) findViewById(R.id.stub_single)).inflate();
            singleVideo = singleLayout.findViewById(R.id.single_video);
            singlePositionText = singleLayout.findViewById(R.id.tv_single_position);
            setupSingleView();
        } else if (videoList.size() == 2 && spliceLayout == null) {
            spliceLayout = (ConstraintLayout) ((ViewStub) findViewById(R.id.stub_splice)).inflate();
            spliceVideo1 = spliceLayout.findViewById(R.id.splice_video1);
            spliceVideo2 = spliceLayout.findViewById(R.id.splice_video2);
            splicePositionText1 = spliceLayout.findViewById(R.id.tv_splice_position1);
            splicePositionText2 = spliceLayout.findViewById(R.id.tv_splice_position2);
            setupSpliceView();
        }
    }

    /**
     * Starts the two-step splice lookup with a new list of capacity 2. FirstPathCallback appends
     * to it first and SplicePathsCallback second, which keeps index 0 and index 1 in selection
     * order.
     */
    void initPathList() {
        pathList = new ArrayList<>(2);
        queryFirstTempPath();
    }

    @Override
    protected int titleId() {
        return R.id.layout_title;
    }

    @Override
    protected void initView() {
        playButton = findViewById(R.id.iv_play);
        setOnClickListener(R.id.iv_play, R.id.iv_back, R.id.tv_export);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_export_video;
    }

    @SuppressLint("SetTextI18n")
    private void setupSingleView() {
        PhotoVideo photoVideo = videoList.get(0);
        // The caption is the item's position value, a line break, then the creation time produced
        // by formatTime.
        singlePositionText.setText(photoVideo.getIposition() + "\n" + formatTime(photoVideo.getCreatetime()));
        singleVideo.setOnCompletionListener(this::onSingleVideoCompleted);
        singleVideo.setOnErrorListener(this::onSingleVideoError);
        observeState(true);
    }

    @SuppressLint("SetTextI18n")
    private void setupSpliceView() {
        PhotoVideo video1 = videoList.get(0);
        PhotoVideo video2 = videoList.get(1);
        splicePositionText1.setText(video1.getIposition() + "\n" + formatTime(video1.getCreatetime()));
        splicePositionText2.setText(video2.getIposition() + "\n" + formatTime(video2.getCreatetime()));

        spliceVideo1.setOnCompletionListener(this::onFirstVideoCompleted);
        spliceVideo2.setOnCompletionListener(this::onSecondVideoCompleted);
        spliceVideo1.setOnErrorListener(this::onFirstVideoError);
        spliceVideo2.setOnErrorListener(this::onSecondVideoError);
        observeState(false);
    }

    private void observeState(boolean isSingle) {
        // The flag is passed to PrepareVideoCallback, which chooses the single or the splice
        // loading path once the prepare step completes.
        mViewModel.prepareVideo().observe(this, action -> action.handler(new PrepareVideoCallback(this, isSingle)));
    }

    private void queryFirstTempPath() {
        // The second lookup is started only from FirstPathCallback's success handler, so the two
        // paths are resolved one after the other.
        mViewModel.loadVideoList(videoList.get(0).getTempPath()).observe(this, action -> action.handler(new FirstPathCallback(this, this)));
    }

    void querySecondTempPath() {
        mViewModel.loadVideoList(videoList.get(1).getTempPath()).observe(this, action -> action.handler(new SplicePathsCallback(this, this)));
    }

    void processSingleVideo(String tempPath) {
        // Transcodes one file, and ExportResultCallback media-scans the output. It runs both for a
        // lone clip and for the merged output of two clips.
        mViewModel.transcodeVideo(tempPath).observe(this, action -> action.handler(new ExportResultCallback(this, this)));
    }

    private void mergeVideos(String path1, String path2) {
        // ComposeResultCallback passes the merged output to processSingleVideo, so a splice export
        // runs as a merge followed by a transcode.
        mViewModel.composeVideo(path1, path2).observe(this, action -> action.handler(new ComposeResultCallback(this, this)));
    }

    /**
     * Returns path when FileUtils.isFileExists(path) holds, otherwise uri.
     */
    private String choosePath(String path, String uri) {
        return FileUtils.isFileExists(path) ? path : uri;
    }

    @Override
    public void singleClick(View v) {
        int itemId = v.getId();
        if (itemId == R.id.iv_back) {
            finish();
        }
        // pathList stays null until loading starts, so play and export show a no-video toast until
        // then.
        if (pathList == null) {
            toast(R.string.video_no);
            return;
        }
        if (itemId == R.id.tv_export) {
            // Export continues in storageGranted once the permission result arrives.
            storagePermissions();
        } else if (itemId == R.id.iv_play) {
            playButton.setVisibility(View.INVISIBLE);
            // A one-entry list means the single layout. Otherwise both splice views play at the
            // same time, index 0 in spliceVideo1 and index 1 in spliceVideo2.
            if (pathList.size() == 1) {
                playVideo(singleVideo, pathList.get(0));
            } else {
                playVideo(spliceVideo1, pathList.get(0));
                playVideo(spliceVideo2, pathList.get(1));
            }
        }
    }

    @Override
    protected void storageGranted(boolean grant) {
        // A denied request stops here and nothing is exported.
        if (grant) {
            composeVideos();
        }
    }

    private void composeVideos() {
        // Previews are stopped and the play button is shown again before the FFmpeg job is queued.
        playButton.setVisibility(View.VISIBLE);

        // 1.单个无需拼接
        if (videoList.size() == 1) {
            singleVideo.stopPlayback();
            processSingleVideo(pathList.get(0));
        }
        // 2.两张需要拼接
        else {
            spliceVideo1.stopPlayback();
            spliceVideo2.stopPlayback();
            mergeVideos(pathList.get(0), pathList.get(1));
        }
    }

    private String formatTime(long timeInMillis) {
        // Uses a 24-hour clock with seconds for the second line of the caption.
        return DateUtil.millis2String(timeInMillis, "yyyy-MM-dd HH:mm:ss");
    }

    private void onFirstVideoCompleted(MediaPlayer mediaPlayer) {
        // The play button comes back only after both splice clips have finished. Whichever clip
        // ends first leaves the button hidden.
        firstCompleted = true;
        playButton.setVisibility(secondCompleted ? View.VISIBLE : View.INVISIBLE);
    }

    private void onSecondVideoCompleted(MediaPlayer mediaPlayer) {
        secondCompleted = true;
        playButton.setVisibility(firstCompleted ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returning true marks the error as handled, so VideoView shows no error dialog and does not
     * call the completion listener.
     */
    private boolean onFirstVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        firstCompleted = false;
        spliceVideo1.stopPlayback();
        return true;
    }

    private boolean onSecondVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        firstCompleted = false;
        spliceVideo2.stopPlayback();
        return true;
    }

    private void onSingleVideoCompleted(MediaPlayer mediaPlayer) {
        // The single layout has only one clip, so its completion alone brings back the play
        // button.
        playButton.setVisibility(View.VISIBLE);
    }

    private boolean onSingleVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        singleVideo.stopPlayback();
        return true;
    }

    void playVideo(CustomVideoView videoView, String url) {
        // VideoView starts playing once it has prepared the new source. A repeat call reloads the
        // source and plays it from the start.
        videoView.setVideoPath(url);
        videoView.start();
    }

    void loadSingleVideo() {
        // Single-clip version of queryFirstTempPath: SingleSourceCallback replaces pathList with
        // the whole result and plays its first entry.
        mViewModel.loadVideoList(videoList.get(0).getTempPath()).observe(this, action -> action.handler(new SingleSourceCallback(this, this)));
    }

    private void startVideo(CustomVideoView videoView) {
        playButton.setVisibility(View.INVISIBLE);
        videoView.start();
    }

    private void pauseVideo(CustomVideoView videoView) {
        // stopPlayback releases the player rather than pausing it. The next press of play goes
        // through playVideo and starts the clip again from the beginning.
        videoView.stopPlayback();
        playButton.setVisibility(View.VISIBLE);
    }

    private void releaseVideo(VideoView videoView) {
        // Stops and releases the player, then clears both listeners so that no callback reaches
        // the destroyed activity.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.suspend();
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same size split as initData to choose which views to stop.
        if (videoList.size() == 1) {
            pauseVideo(singleVideo);
        } else {
            pauseVideo(spliceVideo1);
            pauseVideo(spliceVideo2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoList.size() == 1) {
            releaseVideo(singleVideo);
        } else {
            releaseVideo(spliceVideo1);
            releaseVideo(spliceVideo2);
        }
        // 结束FFmpeg任务
        FFmpegCommand.cancel();
    }

    /**
     * Entry point. The list is placed in the intent as a parcelable array list, and initData reads
     * it back.
     */
    public static void launch(Context context, ArrayList<PhotoVideo> videoList) {
        for (PhotoVideo video : videoList) {
            video.getTempPath();
        }
        ActivityBuilder.build(context, ExportVideoActivity.class)
                .putParcelableArrayList(videoList)
                .startActivity();
    }

    void scanFileToAlbum(String directory) {
        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to
        // index the exported file, so that gallery apps can list it. ExportResultCallback passes
        // in the output file path.
        toast(getString(R.string.text_save_album));
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(directory));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

}

/*
 * Video tab of the file grid. Instead of a picker, the add tile posts a device request on
 * "find_device", and the found videos come back through appendItems. A delete goes through the
 * view model with the whole item, and export passes one or two items to ExportVideoActivity.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.dj.water.R;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.export.ExportVideoActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class VideoFragment extends FileFragment {

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected void openAddSource() {
        RecordFile recordFile = new RecordFile();
        // Device mode 2 marks the request as coming from the video tab, unlike the record list's
        // requests, which leave it unset.
        recordFile.setDeviceMode(2);
        LiveEventBus.get("find_device").post(recordFile);
    }

    @Override
    protected String getMediaType() {
        return "video";
    }

    @Override
    protected int getMaxTipRes() {
        return R.string.text_scalp_max_video;
    }

    @Override
    protected void fetchDetail(PhotoVideo item, int index) {
        requestDelete(item, index);
    }

    @Override
    protected void exportItems(PhotoVideo first, PhotoVideo second) {
        ExportVideoActivity.launch(requireActivity(), buildSelectedList(first, second));
    }

    public void appendItems(List<PhotoVideo> results) {
        // The whole grid is replaced rather than extended, and the given list is changed in place.
        setMergedList(results);
    }

    private void requestDelete(PhotoVideo bean, int position) {
        viewModel.getPhotoVideoUrl(bean).observe(this, type -> handleDeleteResult(position, type));
    }

    private void handleDeleteResult(int position, IntentType type) {
        type.handler(new VideoDeleteCallback(this, getBaseActivity(), position));
    }
}

/*
 * Photo tab of the file grid. The add tile opens an image picker limited to the free slots, the
 * chosen paths are uploaded through the view model, and PhotoAddCallback inserts the returned
 * entries after the add tile. A delete asks the view model by item id, and PhotoDeleteCallback
 * removes the entry on success. Export sends the temp paths of one or two photos to
 * ExportImgActivity.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.dj.water.R;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.export.ExportImgActivity;

import java.util.ArrayList;
import java.util.List;

import com.telnolix.water.utils.ImagePickCallback;
import com.telnolix.water.utils.ImagePicker;

public class PhotoFragment extends FileFragment {

    public static PhotoFragment newInstance() {
        return new PhotoFragment();
    }

    @Override
    protected void openAddSource() {
        pickPhotos();
    }

    @Override
    protected String getMediaType() {
        return "IMG";
    }

    @Override
    protected int getMaxTipRes() {
        return R.string.text_scalp_max_img;
    }

    @Override
    protected void fetchDetail(PhotoVideo item, int index) {
        requestDelete(item.getId(), index);
    }

    @Override
    protected void exportItems(PhotoVideo first, PhotoVideo second) {
        exportPhotos(buildSelectedList(first, second));
    }

    private void requestDelete(String id, int position) {
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel.queryClient(id).observe(this, type -> handleDeleteResult(position, type));
    }

    private void handleDeleteResult(int position, IntentType type) {
        type.handler(new PhotoDeleteCallback(this, getBaseActivity(), position));
    }

    private void handleAddResult(IntentType type) {
        type.handler(new PhotoAddCallback(this, getBaseActivity()));
    }

    private void uploadPhotos(List<String> paths) {
        viewModel.uploadPhotoVideos(paths).observe(this, this::handleAddResult);
    }

    private void exportPhotos(ArrayList<PhotoVideo> list) {
        int count = list.size();
        String[] paths;
        String firstPath = list.get(0).getTempPath();
        // buildSelectedList yields one or two items, so the array holds one or two temp paths.
        if (count == 1) {
            paths = new String[]{firstPath};
        } else {
            paths = new String[]{firstPath, list.get(1).getTempPath()};
        }
        ExportImgActivity.start(requireActivity(), paths);
    }

    private void pickPhotos() {
        // Example: with 7 photos the list holds 8 entries, so the picker allows 10 - 7 = 3 more.
        int remaining = FileFragment.MAX_COUNT - (adapter.getData().size() - 1);
        ImagePicker.pick(this, false, remaining, new ImagePickCallback() {
            @Override
            public void onPicked(ArrayList<String> paths) {
                deliverPaths(PhotoFragment.this, paths);
            }
        });
    }

    private void appendPhotos(List<PhotoVideo> results) {
        int size = results.size();
        for (int i = 0; i < size; i++) {
            results.get(i).setItemType(2);
        }
        adapter.switchMode(1);
        // Inserting at index 1 keeps the add tile first and puts the new photos before the older
        // ones.
        adapter.addData(1, results);
        updateButtons();
    }

    /**
     * Static entry points through which PhotoAddCallback and the picker callback reach the private
     * methods.
     */
    static void appendPhotoList(PhotoFragment fragment, List list) {
        fragment.appendPhotos(list);
    }

    static void deliverPaths(PhotoFragment fragment, List paths) {
        fragment.uploadPhotos(paths);
    }
}

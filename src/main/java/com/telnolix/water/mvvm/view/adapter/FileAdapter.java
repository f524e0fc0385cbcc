/*
 * Drives a grid of PhotoVideo items with an add tile and file tiles whose icons and labels switch
 * between image and video by fileType. A mode field plus the per-item flags showSelect,
 * selectState and showDelete decide which overlays a tile shows. switchMode, toggleSelect,
 * toggleDelete and cancelDelete change those flags and then call notifyItemChanged with
 * PAYLOAD_UPDATE, so the payload overload of convert redraws only the overlays. deletePosition
 * tracks the one tile whose delete button is open, and toggleSelect keeps selectedItems to at most
 * two files.
 */
package com.telnolix.water.mvvm.view.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.utils.DateUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileAdapter extends BaseMultiItemQuickAdapter<PhotoVideo, BaseViewHolder> {

    public static final int ITEM_TYPE_ADD = 1;//添加
    public static final int ITEM_TYPE_FILE = 2;//文件

    public static final int MODE_NORMAL = 1;
    public static final int MODE_SELECT = 2;
    public static final int MODE_DELETE = 3;

    /**
     * Sent as the notifyItemChanged payload so the payload overload of convert updates only the
     * overlays instead of rebinding the whole tile.
     */
    public static final int PAYLOAD_UPDATE = 100;

    private int mode = MODE_NORMAL;
    /**
     * -1 means no tile shows its delete button; hideDelete reads getData() at this index, so it
     * must be -1 or a valid position whenever hideDelete can run.
     */
    private int deletePosition = -1;//删除adapter数据需注意该值
    /**
     * "IMG" switches rendering to images; any other value, including null, renders videos.
     */
    private String fileType;
    /**
     * Kept in selection order: when a third file is picked, toggleSelect drops index 0, the oldest
     * choice.
     */
    private final List<PhotoVideo> selectedItems = new ArrayList<>();


    public FileAdapter() {
        addItemType(ITEM_TYPE_ADD, R.layout.item_add);
        addItemType(ITEM_TYPE_FILE, R.layout.item_file);
    }

    /**
     * Only reached when deletePosition is not -1; closes that tile's delete button in place
     * without changing the mode.
     */
    private void hideDelete() {
        PhotoVideo previousPhotoVideo = getData().get(deletePosition);
        previousPhotoVideo.setShowDelete(false);
        notifyItemChanged(deletePosition, PAYLOAD_UPDATE);
    }

    public void cancelDelete() {
        if (deletePosition != -1) {
            hideDelete();
            resetMode();
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PhotoVideo item) {
        boolean isImage = isImageType();
        String path;
        String filePath;
        switch (item.getItemType()) {
            case ITEM_TYPE_ADD:
                holder.setImageResource(R.id.iv_add_file, isImage ? R.mipmap.ic_add_take : R.mipmap.ic_add_video)
                        .setText(R.id.tv_add_title, isImage ? "" : StringUtils.getString(R.string.wifi_record_video, null))
                        .setGone(R.id.tv_add_title, isImage);
                break;
            case ITEM_TYPE_FILE:


                holder.setVisible(R.id.iv_play, !isImageType());
                holder.setVisible(R.id.iv_select, item.isShowSelect());
                ShapeCheckBox ivSelect = holder.getView(R.id.iv_select);
                ivSelect.setSelected(item.isSelectState());
                holder.setVisible(R.id.iv_file_delete, item.isShowDelete());
                holder.setGone(R.id.tv_position, TextUtils.isEmpty(item.getIposition()))
                        .setText(R.id.tv_position, item.getIposition())
                        .setText(R.id.tv_date, DateUtil.millis2String(item.getCreatetime()))
                        .setGone(R.id.tv_duration, isImage)
                        .setText(R.id.tv_duration, isImage ? "" : DateUtil.formatMS(item.getDurationFormat()));

                ShapeableImageView viewById = holder.getView(R.id.iv_file);
                // Images load from url and localPath; videos load their thumbnail from imgurl and
                // localImgPath instead.
                if (isImage) {
                    path = item.getUrl();
                    filePath = item.getLocalPath();
                } else {
                    path = item.getImgurl();
                    filePath = item.getLocalImgPath();
                }
                GlideManager.loadGrid(viewById.getContext(), filePath, path, viewById);

                break;
        }


    }

    /**
     * Receives the payloads given to notifyItemChanged and refreshes only the select box, its
     * checked state and the delete button, leaving the image untouched.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, PhotoVideo item, @NotNull List<?> payloads) {
        boolean showSelect = item.isShowSelect();
        boolean showDelete = item.isShowDelete();
        for (Object o : payloads) {
            switch ((int) o) {
                case PAYLOAD_UPDATE:
                    //文件（删除、）
                    if (mode == MODE_NORMAL || mode == MODE_SELECT || mode == MODE_DELETE) {
                        holder.setVisible(R.id.iv_select, showSelect);
                        holder.setVisible(R.id.iv_file_delete, showDelete);
                    }
                    ShapeCheckBox checkBox = holder.getView(R.id.iv_select);
                    checkBox.setSelected(item.isSelectState());
                    break;
            }
        }
    }

    //视频 or 图片
    public boolean isImageType() {
        return "IMG".equals(fileType);
    }


    //列表重置为正常模式
    public void resetMode() {
        // Clears only the mode and the delete position; item flags stay as they are, so callers
        // hide open overlays first, as cancelDelete does.
        deletePosition = -1;
        setMode(MODE_NORMAL);
    }

    //外部点击编辑
    public void switchMode(int m) {
        // Resets every file tile: clears selection and delete state, shows select boxes only when
        // m is MODE_SELECT, and notifies each row by payload; add tiles are skipped.
        int count = getData().size();
        selectedItems.clear();
        deletePosition = -1;
        for (int i = 0; i < count; i++) {
            PhotoVideo photoVideo = getData().get(i);
            if (photoVideo.getItemType() == ITEM_TYPE_FILE) {

                photoVideo.setShowSelect(m == MODE_SELECT);
                photoVideo.setSelectState(false);
                photoVideo.setShowDelete(false);
                notifyItemChanged(i, PAYLOAD_UPDATE);
            }
        }
        setMode(m);
    }

    /**
     * Example: with A and B selected, tapping C unselects A, the first in the list, leaving [B,
     * C]; tapping a selected file just removes it. position is stored as selectIndex and later
     * used to refresh this row, so it must be the item's current adapter position.
     */
    public void toggleSelect(PhotoVideo photoVideo, int position) {
        boolean selectState = photoVideo.isSelectState();
        int size = selectedItems.size();

        if (size == 2) {
            //已经有两个，需要处理
            if (selectState) {
                //状态为选中，此次取消
                //因为size=2,jsq=0,1
                for (int i = 0; i < size; i++) {
                    PhotoVideo photoVideo1 = selectedItems.get(i);
                    if (photoVideo1 == photoVideo) {
                        photoVideo1.setSelectState(false);
                        notifyItemChanged(photoVideo1.getSelectIndex(), PAYLOAD_UPDATE);
                        selectedItems.remove(photoVideo1);
                        break;
                    }
                }
                return;
            } else {
                //去掉之前的选中状态
                PhotoVideo photoVideo0 = selectedItems.get(0);
                // Full and the tap is on an unselected file: the oldest choice is released before
                // the new one is added below, keeping the count at two.
                photoVideo0.setSelectState(false);
                selectedItems.remove(photoVideo0);
                notifyItemChanged(photoVideo0.getSelectIndex(), PAYLOAD_UPDATE);
            }
        }
        if (selectState) {
            photoVideo.setSelectState(false);
            selectedItems.remove(photoVideo);
        } else {
            photoVideo.setSelectIndex(position);
            photoVideo.setSelectState(true);
            selectedItems.add(photoVideo);
        }

        notifyItemChanged(position, PAYLOAD_UPDATE);

    }


    public void toggleDelete(int position) {
        PhotoVideo photoVideo = getData().get(position);

        setMode(MODE_DELETE);
        if (deletePosition != -1 && deletePosition != position) {
            //之前有处理对象弹出了文件，需要隐藏
            hideDelete();
        }
        photoVideo.setShowDelete(!photoVideo.isShowDelete());
        notifyItemChanged(position, PAYLOAD_UPDATE);
        // Recorded even when the tap closed the button, so a later cancelDelete still runs
        // hideDelete and resetMode for this tile.
        deletePosition = position;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Returns the field itself, so callers see, and can change, the adapter's live selection.
     */
    public List<PhotoVideo> getSelectedItems() {
        return selectedItems;
    }
}

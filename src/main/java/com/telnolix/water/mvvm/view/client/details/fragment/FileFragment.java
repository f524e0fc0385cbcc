/*
 * Shows a two-column grid of photo or video entries with an "add" tile at index 0 and routes taps
 * by the adapter's mode. In the default mode a tap exports that one item, in mode 2 taps toggle
 * selection for a two-item compare, and in mode 3 a tap on an item showing its delete mark asks
 * for confirmation. Subclasses supply the media type, the limit message, the add action, export
 * and the delete request, and call removeItem after a delete succeeds. initData attaches the
 * adapter to the recycler that initView looks up, so initView has to run first.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseFragment;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.view.adapter.FileAdapter;
import com.telnolix.water.mvvm.view.adapter.diff.DiffFileCallback;
import com.telnolix.water.mvvm.viewmodel.client.ClientViewModel;
import com.telnolix.water.popup.VideoPop;
import com.telnolix.water.utils.PopUtils;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FileFragment extends BaseFragment {

    /**
     * Limit on shown files, not counting the add tile; PhotoFragment also uses it to size the
     * image picker.
     */
    protected static final int MAX_COUNT = 10;
    private RecyclerView recyclerView;
    private ShapeTextView contrastText;
    private AppCompatTextView countText;
    private LinearLayout defineLayout;
    /**
     * Created in initData and read by subclasses to count entries and to insert or remove them.
     */
    protected FileAdapter adapter;
    protected ClientViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_archive;
    }

    /**
     * Runs only when the add tile is tapped and fewer than MAX_COUNT files are shown.
     */
    protected abstract void openAddSource();

    protected abstract String getMediaType();

    /**
     * String resource shown as a toast when the grid is already full.
     */
    protected abstract int getMaxTipRes();

    /**
     * Receives the tapped item and null for a single export, or the two items picked in mode 2.
     */
    protected abstract void exportItems(PhotoVideo selected1, PhotoVideo selected2);

    /**
     * Runs after the user confirms deletion; the subclass sends the request and, on success, calls
     * removeItem with the same position.
     */
    protected abstract void fetchDetail(PhotoVideo item, int index);

    private void onAddClick() {
        // the list always holds one extra "add" item
        int itemCount = adapter.getData().size() - 1;
        // Example: with 10 files the list holds 11 entries, itemCount is 10 and 10 >= 10, so the
        // tip is shown and nothing opens.
        if (itemCount >= MAX_COUNT) {
            ToastUtils2.showToast(getMaxTipRes());
            return;
        }
        openAddSource();
    }

    private void handleItemClick(PhotoVideo bean, int position) {
        // Mode 2 selects for comparison, mode 3 deletes, and every other mode exports.
        switch (adapter.getMode()) {
            case 2:
                adapter.toggleSelect(bean, position);
                break;

            case 3:
                // In mode 3 a tap on an item without its delete mark does nothing.
                if (!bean.isShowDelete()) return;
                showDeleteConfirm(position);
                break;

            default:
                exportItems(bean, null);
                break;
        }
    }

    private void bindItemListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PhotoVideo bean = this.adapter.getData().get(position);
        // A type 1 entry starts the add flow; any other entry is handled by the current mode.
        if (bean.getItemType() == 1) {
            onAddClick();
        } else {
            handleItemClick(bean, position);
        }
    }

    /**
     * Every cell takes one span, so the two-column grid set up in initView shows two entries per
     * row.
     */
    private static int getSpanSize(GridLayoutManager gridLayoutManager, int spanSizeLookup, int position) {
        return 1;
    }

    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PhotoVideo selected = this.adapter.getItem(position);
        // The handler returns true in every case, so the long press is always consumed; it toggles
        // the delete mark only on a file entry that does not already show it, and never in select
        // mode.
        if (this.adapter.getMode() == 2)
            return true;
        if (selected.getItemType() == 1)
            return true;
        if (selected.isShowDelete())
            return true;
        this.adapter.toggleDelete(position);
        return true;
    }

    private void showDeleteConfirm(int position) {
        boolean isImage = adapter.isImageType();
        // The first callback clears the delete state and the second starts deletion for the tapped
        // position; the message depends on whether the adapter holds images.
        PopUtils.showTitleContentPop(requireContext(), "",
                getString(isImage ? R.string.text_scalp_delete_photo : R.string.text_scalp_delete_video),
                this::clearSelection,
                () -> onDeleteConfirmed(position));
    }

    private void clearSelection() {
        adapter.cancelDelete();
    }

    private void onDeleteConfirmed(int position) {
        // The item is read again by position only once the user has confirmed.
        PhotoVideo item = adapter.getData().get(position);
        fetchDetail(item, position);
    }

    protected ArrayList<PhotoVideo> buildSelectedList(PhotoVideo first, PhotoVideo second) {
        ArrayList<PhotoVideo> result = new ArrayList<>();
        result.add(first);
        // A null second item gives a one-element list, which is the single-export case.
        if (second != null) result.add(second);
        return result;
    }

    public void setMode(int mode) {
        // Mode 2 hides the compare button and shows the cancel/confirm bar, and mode 1 does the
        // reverse; any other mode changes only the adapter.
        this.adapter.switchMode(mode);
        if (mode == 2) {
            contrastText.setVisibility(View.INVISIBLE);
            defineLayout.setVisibility(View.VISIBLE);
            adapter.setMode(2);
        } else if (mode == 1) {
            defineLayout.setVisibility(View.INVISIBLE);
            contrastText.setVisibility(View.VISIBLE);
        }
    }

    protected void removeItem(int position) {
        // The adapter leaves its special mode before updateButtons recounts, so after a removal
        // the compare button shows only if two or more files remain.
        adapter.removeAt(position);
        adapter.resetMode();
        updateButtons();
    }

    /**
     * Every incoming item is marked type 2 so that none is taken for the "add" entry, which goes
     * first.
     */
    public void setMergedList(List<PhotoVideo> mergedList) {
        // The caller's list is changed in place: its items are retyped and the add tile is
        // inserted at its start.
        adapter.switchMode(1);
        int total = mergedList.size();
        for (int i = 0; i < total; i++) {
            mergedList.get(i).setItemType(2);
        }
        mergedList.add(0, new PhotoVideo(FileAdapter.ITEM_TYPE_ADD));
        adapter.setList(mergedList);
        updateButtons();
    }

    public void showVideoPop() {
        new XPopup.Builder(requireContext())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new VideoPop(requireContext(), adapter.isImageType()))
                .show();
    }

    protected void updateButtons() {
        // Example: 3 entries give 2 files, so compare is visible; 2 entries give 1 file, so it is
        // hidden. The cancel/confirm bar is hidden in both cases.
        int fileCount = adapter.getData().size() - 1;
        defineLayout.setVisibility(View.INVISIBLE);
        contrastText.setVisibility(fileCount >= 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(requireActivity(), ClientViewModel.class);
        adapter = new FileAdapter();
        adapter.setFileType(getMediaType());
        adapter.setGridSpanSizeLookup(FileFragment::getSpanSize);
        recyclerView.setAdapter(adapter);
        adapter.setDiffCallback(new DiffFileCallback());
        bindItemListeners();
    }

    @Override
    protected void initView() {
        countText = findViewById(R.id.tv_count);
        defineLayout = findViewById(R.id.layout_cancel_define);
        contrastText = findViewById(R.id.text_contrast);
        // The count text opens the video popup, while cancel, confirm and compare drive setMode
        // and export.
        setOnClickListener(R.id.tv_count, R.id.tv_cancel, R.id.text_define, R.id.text_contrast);
        recyclerView = findViewById(R.id.recycler);
        // With change animations off, toggling selection or the delete mark redraws the cell
        // without a cross-fade; requireNonNull throws if the recycler has no item animator.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_count) {
            showVideoPop();
        } else if (id == R.id.tv_cancel) {
            setMode(1);
        } else if (id == R.id.text_contrast) {
            setMode(2);
        } else if (id == R.id.text_define) {
            // Export runs only when exactly two items are selected; with any other number the tap
            // does nothing.
            if (adapter.getSelectedItems().size() == 2) {
                exportItems(adapter.getSelectedItems().get(0), adapter.getSelectedItems().get(1));
            }
        }
    }
}

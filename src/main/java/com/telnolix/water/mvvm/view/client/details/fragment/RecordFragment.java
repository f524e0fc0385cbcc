/*
 * Lists record files page by page in a pull-to-refresh list. A pull or load-more sets the page and
 * the loading flag, loadRecords asks the view model, and RecordLoadCallback either applies the
 * page and ends the animation or, on failure, calls loadFailed. Row taps post on event channels
 * ("to_report", "find_device"), and the delete button opens a dialog whose choice goes to the view
 * model. RecordUpdateCallback then calls updateAfterDelete. An "up_file" event removes the
 * matching row.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.water.R;
import com.telnolix.water.base.BaseFragment;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.adapter.RecordAdapter;
import com.telnolix.water.mvvm.viewmodel.client.ClientViewModel;
import com.telnolix.water.popup.DeleteFilePop;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;


public class RecordFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private ClientViewModel viewModel;
    private RecordAdapter adapter;
    /**
     * Starts at 1; page 1 replaces the list and later pages are appended.
     */
    private int page = 1;
    /**
     * Row of the last child click; updateAfterDelete writes the changed record back at this index.
     */
    private int selectedPosition = 0;
    private View emptyView;
    /**
     * Set by pull actions; loadRecords passes its negation to the view model, and the callbacks
     * read it to decide whether an animation has to be ended.
     */
    private boolean loading = false;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_refresh;
    }

    private View createEmptyView() {
        // Inflated with the recycler as parent but not attached, so it gets the recycler's layout
        // params and the adapter can attach it itself.
        View view = getLayoutInflater().inflate(R.layout.water_empty, recyclerView, false);
        view.findViewById(R.id.tv_empty).setOnClickListener(this::onEmptyClick);
        return view;
    }

    // joins both lists and drops later entries with an already seen uuid
    private List<RecordFile> mergeLists(List<RecordFile> netList, List<RecordFile> oldList) {
        List<RecordFile> merged = new ArrayList<>();
        merged.addAll(netList);
        merged.addAll(oldList);
        // Example: net [a, b] and old [b, c] give [a, b, c]. The inner loop runs backward, so
        // removing index j never shifts an entry still to be checked.
        for (int i = 0; i < merged.size() - 1; i++) {
            for (int j = merged.size() - 1; j > i; j--) {
                if (merged.get(j).getUuid().equals(merged.get(i).getUuid())) {
                    merged.remove(j);
                }
            }
        }
        return merged;
    }

    private void bindChildClicks() {
        adapter.addChildClickViewIds(R.id.content, R.id.iv_file_add, R.id.iv_file_delete);
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    private void bindFileEvents() {
        LiveEventBus.get("up_file", RecordFile.class)
                .observe(this, this::removeFile);
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecordFile recordFile = this.adapter.getItem(position);
        // Recorded before branching, because a later delete result uses it to find the row.
        selectedPosition = position;
        int id = view.getId();
        if (id == R.id.content) {
            openReport(recordFile);
        } else if (id == R.id.iv_file_add) {
            // The record is flagged as an addition before it is posted on "find_device".
            recordFile.setAddition(true);
            requestFindDevice(recordFile);
        } else if (id == R.id.iv_file_delete) {
            showDeleteDialog(recordFile);
        }
    }

    private void removeFile(RecordFile removed) {
        List<RecordFile> current = adapter.getData();
        for (int i = 0; i < current.size(); i++) {
            RecordFile file = current.get(i);
            // A match on either uuid or id counts, and only the first matching row is removed.
            if (removed.getUuid().equals(file.getUuid()) || removed.getId().equals(file.getId())) {
                adapter.removeAt(i);
                break;
            }
        }
    }

    private void applyList(List<RecordFile> netList) {
        // Only a first page can reveal the empty view; appended pages leave it as it is.
        if (page == 1) {
            adapter.setList(netList);
            updateEmptyState(netList);
        } else {
            adapter.addData(netList);
        }
    }

    private void showDeleteDialog(RecordFile fileSize) {
        new XPopup.Builder(requireContext())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DeleteFilePop(requireContext(), fileSize,
                        type -> confirmDelete(fileSize, type)))
                .show();
    }

    private void updateEmptyState(List<RecordFile> dataList) {
        // The empty view is built once and reused; a non-empty list leaves the adapter's empty
        // view unchanged.
        if (dataList.size() == 0) {
            if (emptyView == null) {
                emptyView = createEmptyView();
            }
            adapter.setEmptyView(emptyView);
        }
    }

    private void requestFindDevice(RecordFile fileSize) {
        LiveEventBus.get("find_device").post(fileSize);
    }

    private void openReport(RecordFile fileSize) {
        LiveEventBus.get("to_report").post(fileSize);
    }

    private void updateAfterDelete(RecordFile fileSize, int type) {
        // Type 2 clears the skin count, type 3 the scalp count, and any other type clears both.
        // Example: type 2 with a scalp count of 3 keeps the row with skin 0.
        if (type == 2) {
            fileSize.setSkincount(0);
        } else if (type == 3) {
            fileSize.setScalpcount(0);
        } else {
            fileSize.setSkincount(0);
            fileSize.setScalpcount(0);
        }

        // A record with no skin and no scalp data left is removed; otherwise its row is redrawn at
        // the position of the last click.
        if (fileSize.getSkincount() == 0 && fileSize.getScalpcount() == 0) {
            adapter.remove(fileSize);
        } else {
            adapter.setData(selectedPosition, fileSize);
        }
        updateEmptyState(adapter.getData());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is advanced before the request; a failed load steps it back (loadFailed).
        page++;
        loading = true;
        loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loading = true;
        loadRecords();
    }

    public void refreshList(List<RecordFile> netList) {
        // Resetting the page makes applyList replace the list and check for the empty state.
        page = 1;
        applyList(netList);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(requireActivity(), ClientViewModel.class);
        bindFileEvents();
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is created here rather than in initData, and bindChildClicks needs it to
        // exist.
        recyclerView.setAdapter(adapter = new RecordAdapter());
        bindChildClicks();
    }

    @Override
    public void onDestroyView() {
        // The cached root view outlives this view; it must not call back into a dead fragment.
        refreshLayout.setOnRefreshLoadMoreListener(null);
        super.onDestroyView();
    }

    static boolean isLoading(RecordFragment f) {
        return f.loading;
    }

    static int getPage(RecordFragment f) {
        return f.page;
    }

    static void applyNetList(RecordFragment f, List netList) {
        f.applyList(netList);
    }

    /**
     * A failed load-more steps the page back, so the next one asks for that page again; a failed
     * pull ends its animation.
     */
    static void loadFailed(RecordFragment f) {
        // Example: a failed load of page 3 sets the page back to 2 and ends load-more as failed; a
        // failed page 1 ends the refresh only when it came from a pull.
        if (f.page > 1) {
            f.page--;
            f.refreshLayout.finishLoadMore(false);
        } else if (f.loading) {
            f.refreshLayout.finishRefresh(false);
        }
    }

    static void applyDelete(RecordFragment f, RecordFile file, int type) {
        f.updateAfterDelete(file, type);
    }

    private void requestDelete(RecordFile file, int type) {
        viewModel.deleteRecordFile(file, type)
                .observe(this, result -> handleDeleteResult(file, type, result));
    }

    private void requestDeviceScan() {
        // An empty RecordFile on "find_device" starts a device search from the empty view.
        requestFindDevice(new RecordFile());
    }

    private void handleDeleteResult(RecordFile file, int type, IntentType result) {
        result.handler(new RecordUpdateCallback(this, getBaseActivity(), file, type));
    }

    private void onEmptyClick(View view) {
        requestDeviceScan();
    }

    private void handleListResult(IntentType result) {
        result.handler(new RecordLoadCallback(this, getBaseActivity()));
    }

    private void confirmDelete(RecordFile fileSize, int type) {
        requestDelete(fileSize, type);
    }

    public void addRecord(RecordFile record) {
        adapter.addData(record);
    }

    public void finishRefresh() {
        // autoRefresh plays the refresh animation and calls onRefresh, which reloads page 1.
        refreshLayout.autoRefresh();
    }

    public void loadRecords() {
        // The second argument is true only for loads not started by a pull.
        viewModel.getRecordFileList(page, !loading)
                .observe(this, this::handleListResult);
    }

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }
}

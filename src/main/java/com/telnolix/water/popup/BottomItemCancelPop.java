package com.telnolix.water.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Bottom sheet listing devices; picking one or tapping cancel dismisses it. The list passed in is
 * shared with the adapter, so later edits to it show up in the adapter.
 */
public class BottomItemCancelPop extends BottomPopupView implements OnLoadMoreListener, OnItemClickListener {
    private final List<DeviceInfoBean> deviceList;
    private final OnDeviceActionListener itemListener;
    private BottomItemCancelPop.DeviceAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    public BottomItemCancelPop(@NonNull Context context, List<DeviceInfoBean> data, OnDeviceActionListener itemListener) {
        super(context);
        this.deviceList = data;
        this.itemListener = itemListener;
    }

    @Override
    protected void onCreate() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        // Only the load-more listener is registered here, so P is the callback that asks the
        // caller for more devices.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new DeviceAdapter());
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        // The adapter is given the caller's list, and addDevice adds to both that list and the
        // adapter, notifying the adapter to redraw.
        adapter.setList(deviceList);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        itemListener.onRefreshRequested();
        refreshLayout.finishLoadMore();
    }

    /**
     * A null or empty batch marks the list as having no more data, and no further load-more
     * requests follow. onCreate must have run first, or refreshLayout and adapter are still null.
     */
    public void addDevices(List<DeviceInfoBean> deviceInfoList) {
        if (deviceInfoList == null || deviceInfoList.size() == 0) {
            refreshLayout.setNoMoreData(true);
            return;
        }
        adapter.addData(deviceInfoList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read through the field adapter, not the parameter, and the listener is
        // called before the popup is dismissed.
        itemListener.onDeviceSelected(this.adapter.getItem(position));
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public void addDevice(DeviceInfoBean deviceInfo) {
        // Adds the device at the top of the caller's list and, once the adapter exists, at the top
        // of the adapter so it appears right away.
        deviceList.add(0, deviceInfo);
        if (adapter != null) {
            adapter.addData(0, deviceInfo);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_list;
    }

    public interface OnDeviceActionListener {
        void onRefreshRequested();
        void onDeviceSelected(DeviceInfoBean deviceInfo);
    }

    private static class DeviceAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.pop_bottom_item);
        }

        @Override
        protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, DeviceInfoBean item) {
            helper.setText(R.id.tv_device_name, item.getDeviceName())
                    .setText(R.id.tv_device_number, item.getDeviceCode());
        }
    }
}

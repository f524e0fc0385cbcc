/*
 * Shows a paged list of devices and lets the user search, rename, delete, calibrate and view a
 * code for each row. Pages come from DeviceViewModel.queryDevicePage through the pull-to-refresh
 * layout, or from a list passed in the intent. Every non-search page is also kept in deviceList.
 * Focusing the search box switches into search mode: paging is disabled, debounced text changes
 * fetch page 1 of matches straight into the adapter, and clearing or leaving the search puts
 * deviceList back. Row actions record the tapped index in position, and later callbacks read that
 * index back.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.PopUtils;
import com.telnolix.water.utils.ResUtils;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import binder.DeviceInfoBinder;

/**
 * @describe: 设备列表
 */
public class DeviceListActivity extends BaseModelActivity<DeviceViewModel> implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseBinderAdapter adapter;
    private LinearLayout searchLayout;
    private EmoJiEditText searchEdit;
    private ShapeFrameLayout hintLayout;

    /**
     * Adapter index of the last row whose child view was tapped. The delete and rename success
     * callbacks and storageGranted all act on this index, so it must be set before any of them
     * run.
     */
    private int position;
    /**
     * Latest debounced text from the search box, sent as the query by loadDevices.
     */
    private String searchText = "";
    /**
     * One-based page of the normal list: refresh sets it to 1, load-more adds one, and a failed
     * load-more takes it back.
     */
    private int page = 1;
    /**
     * True while the search box has focus. Search requests always ask for page 1, and their
     * results never reach deviceList.
     */
    private boolean searching = false;
    /**
     * All pages loaded outside search, in order, so the adapter can be restored after a search
     * ends.
     */
    private final List<DeviceInfoBean> deviceList = new ArrayList<>();


    @Override
    public void singleClick(View view) {
        // Tapping the hint focuses the box, which enters search mode through onSearchFocusChanged;
        // cancel drops focus and leaves search mode.
        if (view.getId() == R.id.layout_hint) {
            searchEdit.requestFocus();
        } else if (view.getId() == R.id.tv_cancel) {
            searchEdit.clearFocus();
        }
    }

    @Override
    protected void initView() {
        searchLayout = findViewById(R.id.layout_search);
        hintLayout = findViewById(R.id.layout_hint);
        searchEdit = findViewById(R.id.ed_search);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseBinderAdapter();
        adapter.addItemBinder(DeviceInfoBean.class, new DeviceInfoBinder());
        recyclerView.setAdapter(adapter);
        // Only these four child views report clicks to onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_device_name, R.id.iv_device_water, R.id.iv_device_qrCode, R.id.iv_device_delete);
        adapter.setOnItemChildClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected void initData() {
        setTitle(R.string.device_manage);
        getTitleBar().setRightTitle(R.string.connect_guide);
        getTitleBar().setRightTitleColor(ResUtils.color(R.color.color_text_443935));
        getTitleBar().setRightTitleSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setOnClickListener(R.id.tv_cancel, R.id.layout_hint);
        // A list handed in by start is shown as page 1 without a request; a missing or empty one
        // triggers a refresh instead.
        List<DeviceInfoBean> devices =getParcelableArrayList();
        if (devices == null|| devices.size()==0) {
            resetPaging();
        } else {
            showDevices(devices);
        }
        bindSearchListeners();
        locationPermission();
    }


    @Override
    protected void initObserve() {
        // Both events ignore their payload and reload from page 1, so an added or edited device
        // appears through the fetched list.
        LiveEventBus.get("ADD_DEVICE", String.class).observe(this, this::onAddDeviceEvent);
        LiveEventBus.get("UP_DEVICE", String.class).observe(this, this::onUpdateDeviceEvent);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        DeviceGuideActivity.start(this, 2, false);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the switch because delete, rename and the code popup finish asynchronously
        // and look the row up again by this index.
        this.position = position;
        DeviceInfoBean deviceInfo = (DeviceInfoBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_device_delete:
                showDeleteConfirm(deviceInfo);
                break;
            case R.id.iv_device_water:
                // Devices whose Wi-Fi name starts with either prefix get a toast instead of the
                // calibration screen.
                if (deviceInfo.getWifiName().startsWith("DAS01-2_") || deviceInfo.getWifiName().startsWith("DAS01-3_")) {
                    toast(R.string.device_calibrate_no);
                } else {
                    DeviceCalibrateActivity.start(this, deviceInfo);
                }
                break;
            case R.id.iv_device_qrCode:
                // The code popup opens only from storageGranted, once the permission result
                // arrives.
                storageCameraPermissions();
                break;
            case R.id.tv_device_name:
                showRenameDialog(deviceInfo);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadDevices();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadDevices();
    }

    private void renameDevice(DeviceInfoBean deviceInfo, String editName) {
        requestRenameDevice(editName, deviceInfo);
    }

    private void deleteDevice(DeviceInfoBean deviceInfo) {
        requestDeleteDevice(deviceInfo);
    }


    private void requestDeleteDevice(DeviceInfoBean deviceInfo) {
        // The removal goes through activateDevice; on success the row at the stored position is
        // dropped from the adapter and the device from deviceList.
        mViewModel.activateDevice(deviceInfo).observe(this, response -> {
            response.handler(new RepCallBack<String>(this) {
                @Override
                public void onSuccess(String data) {
                    adapter.removeAt(position);
                    deviceList.removeIf(device -> device.getId().equals(deviceInfo.getId()));
                }
            });
        });
    }

    private void requestRenameDevice(String editName, DeviceInfoBean deviceInfo) {
        mViewModel.renameDevice(editName, deviceInfo).observe(this, response -> response.handler(new RepCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Renames the row at the stored position, not by id, so position must still point
                // at the renamed device.
                updateDeviceName(editName);
            }
        }));
    }

    private void loadDevices() {
        // Search mode always requests page 1 of matches for searchText; otherwise the current page
        // is requested.
        mViewModel.queryDevicePage(searchText, searching ? 1 : page, false).observe(this, response -> response.handler(new RepCallBack<DevicePageBean>() {
            @Override
            public void onSuccess(DevicePageBean data) {
                // Page 1 ends the refresh spinner and any later page ends the load-more footer,
                // before the rows are shown.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                showDevices(data.getDeviceList());
            }

            @Override
            protected void onFailed() {
                loadFailed();
            }
        }));
    }

    /**
     * Ends the indicator of a failed load; a failed load-more also steps the page back, so the
     * next one asks for that page again.
     */
    private void loadFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else if (!searching) {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    private void resetPaging() {
        position = 0;
        page = 1;
        // autoRefresh fires onRefresh through the registered listener, which reloads page 1.
        refreshLayout.autoRefresh();
    }

    private void insertDeviceAtTop(DeviceInfoBean deviceInfo) {
        adapter.addData(0, deviceInfo);
        recyclerView.scrollToPosition(0);
    }

    private void bindSearchListeners() {
        // Returning true consumes the keyboard action, so searching is driven only by text
        // changes.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> true);
        searchEdit.setOnFocusChangeListener(this::onSearchFocusChanged);
        // skip(1) drops the value emitted on subscribe. The 250 ms debounce gives one callback per
        // pause in typing, delivered on the main thread.
        addDisposable(RxTextView.textChanges(searchEdit).skip(1).debounce(250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSearchTextChanged));
    }

    private void onAddDeviceEvent(String name) {
        resetPaging();
    }

    private void onUpdateDeviceEvent(String name) {
        resetPaging();
    }

    private void showDeviceCode(DeviceInfoBean deviceInfo) {
        PopUtils.showCodePop(this, deviceInfo.getDeviceName(), deviceInfo.getDeviceCode());
    }

    private void showDeleteConfirm(DeviceInfoBean deviceInfo) {
        PopUtils.showTitleContentPop(this, ResUtils.getString(R.string.device_delete_title), ResUtils.getString(R.string.device_delete_content), () -> deleteDevice(deviceInfo));
    }

    private void showRenameDialog(DeviceInfoBean deviceInfo) {
        PopUtils.showDeviceNamePop(this, deviceInfo.getDeviceName(), s -> renameDevice(deviceInfo, s));
    }

    private void showDevices(List<DeviceInfoBean> devices) {
        // A null or empty result changes nothing, so an empty search result leaves the previous
        // rows on screen.
        if (!(devices == null || devices.size() == 0)) {
            if (searching) {
                ToastUtils2.logInfo("edit--搜索--page:" + page + "||search:" + searchText + "||size:" + devices.size());
                // Search results replace the adapter contents and are not stored in deviceList.
                adapter.setList(devices);
            } else {
                if (page == 1) {
                    // Page 1 rebuilds deviceList from scratch and later pages are appended; for
                    // example, pages 1 and 2 of 10 rows each leave 20 cached rows.
                    deviceList.clear();
                    adapter.setList(devices);
                } else {
                    adapter.addData(devices);
                }
                deviceList.addAll(devices);
            }
        }
    }

    private void updateDeviceName(String editName) {
        DeviceInfoBean deviceInfo = (DeviceInfoBean) adapter.getItem(position);
        deviceInfo.setDeviceName(editName);
        adapter.setData(position, deviceInfo);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // Focus is the search-mode switch: while the box is focused, pull-to-refresh and load-more
        // are off.
        this.searching = hasFocus;
        ToastUtils2.logInfo("edit--焦点:" + hasFocus);
        if (hasFocus) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            searchLayout.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            KeyboardUtils.hideSoftInput(searchEdit);
            searchLayout.setVisibility(View.INVISIBLE);
            hintLayout.setVisibility(View.VISIBLE);
            // Clearing the text emits one more change. After the debounce it arrives with
            // searching false and restores deviceList.
            searchEdit.setText("");
        }
    }

    private void onSearchTextChanged(CharSequence s) throws Throwable {
        String searchText = s.toString();
        this.searchText = searchText;
        // Empty text, or any text arriving after focus is lost, shows the cached deviceList again.
        if (searching && !TextUtils.isEmpty(searchText)) {
            loadDevices();
        } else {
            adapter.setList(deviceList);
        }
    }

    public static void start(Context context, ArrayList<DeviceInfoBean> deviceList, boolean isAuto) {
        // The list travels as a parcelable extra, which initData reads back through
        // getParcelableArrayList; isAuto goes to the builder's finish option.
        ActivityBuilder.build(context, DeviceListActivity.class).putParcelableArrayList(deviceList).finish(isAuto).startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected Class<DeviceViewModel> initViewModel() {
        return DeviceViewModel.class;
    }

    @Override
    protected void storageGranted(boolean isGranted) {
        if (isGranted) {
            // Uses the row recorded by onItemChildClick when the code icon was tapped.
            DeviceInfoBean data = (DeviceInfoBean) adapter.getItem(position);
            showDeviceCode(data);
        }
    }

}

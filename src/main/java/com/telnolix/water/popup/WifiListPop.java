/*
 * Shows a centered popup that lists Wi-Fi access points by SSID and hands the tapped one to a
 * listener. The list passed to the constructor is bound to a RecyclerView adapter when the popup
 * builds its content in onCreate(). A tap closes the popup before the listener is called with that
 * row's entry. The listener may be null, in which case a tap only closes the popup.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.CmdResBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class WifiListPop extends CenterPopupView {

    /**
     * Kept by reference and handed to the adapter only when the list view is built in onCreate().
     */
    private final List<CmdResBean.ApInfo> apInfoList;

    private final WifiItemListener itemListener;

    public WifiListPop(@NonNull Context context, List<CmdResBean.ApInfo> dataList, WifiItemListener listener) {
        super(context);
        apInfoList = dataList;
        itemListener = listener;
    }

    /** 菜单项单击事件函数  */
    private void onItemClick(WifiListAdapter wifiAdapter, @NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        //关闭弹窗
        dismiss();

        if (itemListener != null) {
            // The item is read from the adapter passed in by onCreate(), so position indexes the
            // list that setList() installed there.
            itemListener.onWifiSelected(wifiAdapter.getItem(position));
        }
    }

    @Override
    protected void onCreate() {
        //获取列表
        RecyclerView recyclerView = findViewById(R.id.recycler);
        //列表设置布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //列表使用自定义配置器
        final WifiListAdapter wifiAdapter = new WifiListAdapter();
        recyclerView.setAdapter(wifiAdapter);
        //菜单项单击事件
        wifiAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(wifiAdapter, adapter, view, position));
        // Data is set after the adapter is attached, and each row then gets the same Wi-Fi icon
        // with the entry's SSID as its title.
        wifiAdapter.setList(apInfoList);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain a RecyclerView with id recycler, or onCreate() fails on null at
        // setLayoutManager.
        return R.layout.recycler;
    }

    public interface WifiItemListener {
        /**
         * Wifi列表项点击事件
         */
        void onWifiSelected(CmdResBean.ApInfo apInfo);
    }

    /**
     * Wifi列表配置器
     */
    private static class WifiListAdapter extends BaseQuickAdapter<CmdResBean.ApInfo, BaseViewHolder> {

        /**
         * Rows are inflated from popup_item_wifi, which must hold the iv_icon and tv_title views
         * that convert() fills.
         */
        public WifiListAdapter() {
            super(R.layout.popup_item_wifi);
        }

        @Override
        protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, CmdResBean.ApInfo apWifInfo) {
            baseViewHolder
                    .setImageResource(R.id.iv_icon, R.mipmap.ic_wifi)
                    .setText(R.id.tv_title, apWifInfo.getSsid());
        }
    }
}

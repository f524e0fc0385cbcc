/*
 * Shows an attached, paged list of ReportBeans with pull-to-refresh off and load-more on. A
 * load-more gesture is forwarded to the listener's onRefresh. The caller then passes the full
 * accumulated list back through appendData. A tap dismisses the popup and reports the position and
 * bean.
 */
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
import com.telnolix.water.dp.entity.ReportBean;
import com.lxj.xpopup.core.AttachPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ListTextPop extends AttachPopupView implements OnLoadMoreListener, OnItemClickListener {
    /**
     * The popup keeps its own list, so adding or removing items in the caller's list later does
     * not change the rows shown.
     */
    private List<ReportBean> dataList = new ArrayList<>();
    private final Listener itemListener;
    private SmartRefreshLayout refreshLayout;
    private TextAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_attach_text;
    }

    public ListTextPop(@NonNull Context context, List<ReportBean> list, Listener listener) {
        super(context);
        itemListener = listener;
        dataList.clear();
        dataList.addAll(list);
    }

    @Override
    protected void onCreate() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        // Allows load-more even when the first page is too short to fill the popup.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TextAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setList(dataList);
    }

    /**
     * Must be called after onCreate, because it uses adapter and refreshLayout. It expects the
     * whole list, not just the new page. For example, if 20 rows are shown, a list of 20 or fewer
     * ends paging with no-more-data, while a list of 30 replaces the data and scrolls to index 29.
     */
    public void appendData(List<ReportBean> list) {
        if (list.size() <= adapter.getData().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        adapter.setList(list);
        // This cannot go below 0 here, because the list is longer than the current data and so has
        // at least one item.
        recyclerView.smoothScrollToPosition(list.size() - 1);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dismissal is requested before the listener gets the tapped bean.
        dismiss();
        itemListener.onItemSelected(position, this.adapter.getItem(position));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading state is ended here only through appendData's no-more-data path. In every
        // other case the layout is passed to the listener as is.
        itemListener.onRefresh(refreshLayout);
    }

    public interface Listener {
        void onRefresh(RefreshLayout refreshLayout);

        void onItemSelected(int index, ReportBean bean);
    }

    private static class TextAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
        public TextAdapter() {
            super(R.layout.pop_item_text);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ReportBean reportBean) {
            holder.setText(R.id.tv_text, reportBean.getIposition());
        }
    }
}

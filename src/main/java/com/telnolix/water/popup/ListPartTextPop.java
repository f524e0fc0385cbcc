/*
 * Shows an attached list of ReportBeans, each row showing its iposition, with one row highlighted
 * as selected. The constructor copies the caller's list and stores the initial selection. onCreate
 * builds the RecyclerView, fills the adapter and applies that selection. A tap reports the
 * position and bean to the listener and then moves the highlight; the popup is not dismissed.
 * Selection is matched by id, not by object identity.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.dp.entity.ReportBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class ListPartTextPop extends AttachPopupView implements OnItemClickListener {
    /**
     * The popup keeps its own list, so adding or removing items in the caller's list later does
     * not change the rows shown.
     */
    private List<ReportBean> reportList = new ArrayList<>();
    private final ItemSelectListener itemListener;
    private RecyclerView recyclerView;
    private ReportAdapter adapter;
    private ReportBean selectedReport;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_attach_part_text;
    }

    public ListPartTextPop(@NonNull Context context, List<ReportBean> list, ReportBean selectBean, ItemSelectListener listener) {
        super(context);
        this.selectedReport = selectBean;
        this.itemListener = listener;
        reportList.clear();
        reportList.addAll(list);
    }

    @Override
    protected void onCreate() {
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setList(reportList);
        // The selection is set after setList so that indexOf can find the row to redraw.
        adapter.setSelectedReport(selectedReport);
    }

    /**
     * This override has an empty body, so the base class's applyBg step does nothing for this
     * popup.
     */
    @Override
    protected void applyBg() {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is read from the popup's own adapter field, not the callback parameter. The
        // listener is notified before the highlight moves.
        itemListener.onItemSelected(position, this.adapter.getItem(position));
        this.adapter.setSelectedReport(this.adapter.getItem(position));
    }

    public interface ItemSelectListener {
        void onItemSelected(int index, ReportBean bean);
    }

    /**
     * Highlights the row whose id equals the id of selectedReport and clears the highlight on
     * every other row.
     */
    private static class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
        private ReportBean selectedReport;

        public ReportAdapter() {
            super(R.layout.pop_part_item_text);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, ReportBean reportBean) {
            TextView textView = holder.getView(R.id.tv_text);
            textView.setText(reportBean.getIposition());
            // With no selection, every row is drawn without the icon and with a transparent
            // background.
            if (selectedReport == null) {
                holder.setVisible(R.id.iv_select, false);
                holder.setBackgroundResource(R.id.ll_root, R.color.transparent);
                return;
            }
            // Compares with equals on getId, so the listed beans need non-null ids. A different
            // instance with the same id still counts as selected.
            if (reportBean.getId().equals(selectedReport.getId())) {
                holder.setVisible(R.id.iv_select, true);
                holder.setBackgroundResource(R.id.ll_root, R.drawable.shape_f4efec_r3);
            } else {
                holder.setVisible(R.id.iv_select, false);
                holder.setBackgroundResource(R.id.ll_root, R.color.transparent);
            }

        }

        /**
         * Linear search by id that returns the first match. It returns -1 for null or no match;
         * for example, ids [5, 7, 9] with a report of id 7 give 1.
         */
        private int indexOf(ReportBean report) {
            if (report == null) {
                return -1;
            }
            List<ReportBean> list = getData();
            int index = -1;
            for (int i = 0; i < getItemCount(); i++) {
                if (list.get(i).getId().equals(report.getId())) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        public void setSelectedReport(ReportBean tempReport) {
            // Both positions are looked up before the field changes, so the previously selected
            // row can be redrawn without its highlight.
            int idx = indexOf(selectedReport);
            int idx2 = indexOf(tempReport);
            selectedReport = tempReport;
            if (idx > -1 && idx < getItemCount()) {
                notifyItemChanged(idx);
            }
            if (idx2 > -1 && idx < getItemCount()) {
                notifyItemChanged(idx2);
            }
        }
    }
}

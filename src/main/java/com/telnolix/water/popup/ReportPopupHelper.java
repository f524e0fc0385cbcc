package com.telnolix.water.popup;

import android.content.Context;
import android.view.View;

import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Static helpers that build each popup and show it through XPopup.Builder; they keep no reference
 * to it.
 */
public class ReportPopupHelper {

    /**
     * 删除点位选择框
     */
    public static void showDeletePositionPop(Context context, ReportBean info, DeletePositionPop.PositionDeleteListener editListener) {
        final DeletePositionPop pop = new DeletePositionPop(context, info, editListener);

        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();

    }

    /**
     * 新增点位信息编辑
     */
    public static void showEditPositionPop(Context context, String iPosition, EditPositionPop.PositionEditListener editListener) {
        final EditPositionPop pop = new EditPositionPop(context, iPosition, editListener);

        // Unlike the others here, this one also passes autoFocusEditText(false) and
        // autoOpenSoftInput(Boolean.FALSE) to the builder.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(Boolean.FALSE)
                .asCustom(pop)
                .show();

    }

    /**
     * 上传确认弹框
     */
    public static void showExportImgPop(Context context, RecordFile bean, TakeImg img, ExportImgPop.ExportListener okListener) {
        final ExportImgPop pop = new ExportImgPop(context, bean, img, okListener);

        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    /**
     * 显示列表浮层
     */
    public static ListPartTextPop showListPartTextPop(Context context, View view,
                                                      List<ReportBean> infoList,
                                                      ReportBean defaultInfo,
                                                      ListPartTextPop.ItemSelectListener itemListener) {
        ListPartTextPop pop = new ListPartTextPop(context, infoList, defaultInfo, itemListener);

        // The cast holds only if show() returns the popup given to asCustom, which is what lets
        // callers keep it.
        return (ListPartTextPop) new XPopup.Builder(context)
                .hasShadowBg(Boolean.FALSE)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(pop)
                .show();

    }

    /**
     * 显示筛选列表项
     *
     * @param context      上下文
     * @param view         要展示在旁边的View
     * @param itemListener 列表项点击事件
     */
    public static void showListTextIconPop(Context context, View view, ListTextIconPop.ItemClickListener itemListener) {
        // The view is the one the doc above calls the view to show beside; it goes to atView(view).
        final ListTextIconPop pop = new ListTextIconPop(context, itemListener);
        // The only popup here built with offsetX(50).
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .offsetX(50)
                .atView(view)
                .asCustom(pop)
                .show();
    }

    /**
     * 显示列表
     */
    public static ListTextPop showListTextPop(Context context, View view, List<ReportBean> infoList, ListTextPop.Listener checkBoxListener) {
        final ListTextPop pop = new ListTextPop(context, infoList, checkBoxListener);

        // Same cast rule as showListPartTextPop; the listener is the one the popup receives.
        return (ListTextPop) new XPopup.Builder(context)
                .hasShadowBg(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(pop)
                .show();

    }


}

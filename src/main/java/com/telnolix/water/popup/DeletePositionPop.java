/*
 * Shows a confirmation dialog with a report's position text and its first image, and tells the
 * listener when delete is tapped. onCreate fills the views and registers both buttons with one
 * click handler. onClick closes the dialog on either button and calls the listener only for
 * delete.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.utils.FastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import contract.ClickListener;

public class DeletePositionPop extends CenterPopupView implements ClickListener {
    private final PositionDeleteListener listener;
    private ReportBean report;

    public DeletePositionPop(@NonNull Context context, ReportBean report, PositionDeleteListener deleteListener) {
        super(context);
        listener = deleteListener;
        this.report = report;
    }

    @Override
    protected void onCreate() {
        AppCompatImageView imageView = findViewById(R.id.iv_position);
        TextView positionText = (AppCompatTextView) findViewById(R.id.tv_position);
        setOnClickListener(R.id.tv_cancel, R.id.tv_delete);
        positionText.setText(report.getIposition());
        // Only the first image is shown, so the report must hold at least one image or get(0)
        // throws.
        TakeImg image = report.getImages().get(0);
        GlideManager.loadPathOrUrl(getContext(), image.getLocapath(), image.getImgUrl(), imageView);
    }

    @Override
    public void onClick(View view) {
        // A tap is acted on only when FastUtils.isFastClick returns true. Either button then
        // dismisses, and only delete calls the listener.
        if (FastUtils.isFastClick()) {
            dismiss();
            if (view.getId() == R.id.tv_delete) {
                listener.onDeleteConfirmed();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_position;
    }

    public interface PositionDeleteListener {

        void onDeleteConfirmed();
    }
}

/*
 * Shows an export dialog with the record file's creation time, the tapped image and, when the file
 * has several groups, check boxes for the water and scalp groups. onCreate sets which boxes are
 * shown and checked from the two counts. onClick closes the dialog and then reports an export
 * code: 0 for one image, or 1 to 3 from the boxes. The visibility that onCreate sets is what
 * onClick reads to pick the code.
 */
package com.telnolix.water.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.dj.water.R;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.utils.FastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import contract.ClickListener;

public class ExportImgPop extends CenterPopupView implements ClickListener {
    private final RecordFile file;
    private final ExportListener listener;
    private AppCompatCheckBox waterBox;
    private AppCompatCheckBox scalpBox;
    private final TakeImg takeImg;

    public ExportImgPop(@NonNull Context context, RecordFile file, TakeImg takeImg, ExportListener okListener) {
        super(context);
        this.file = file;
        this.listener = okListener;
        this.takeImg = takeImg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        TextView timeText = findViewById(R.id.tv_time);
        AppCompatImageView posImg = findViewById(R.id.iv_pos);
        waterBox = findViewById(R.id.box_water);
        scalpBox = findViewById(R.id.box_scalp);
        setOnClickListener(R.id.tv_cancel, R.id.tv_export);
        // The time line is the prefix string followed by the creation time formatted by
        // DateUtil.millis2String.
        timeText.setText(getContext().getString(R.string.crater_file_time)+ DateUtil.millis2String(file.getCreatetime()));
        int skincount = file.getSkincount();
        int scalpcount = file.getScalpcount();
        // Each label is the box's layout text with the count and the group word appended.
        waterBox.setText(waterBox.getText().toString()+skincount + StringUtils.getString(R.string.group, null));
        scalpBox.setText(scalpBox.getText().toString()+scalpcount + StringUtils.getString(R.string.group, null));
        // A file with exactly one group in total hides both boxes, for example skin 1 and scalp 0.
        // Skin 3 and scalp 2 show and check both boxes. Skin 4 and scalp 0 shows and checks only
        // the water box. Counts that match no case, such as both 0, leave the layout's visibility
        // and checks unchanged.
        if ((skincount == 1 && scalpcount <= 0) || (skincount <= 0 && scalpcount == 1)) {
            waterBox.setVisibility(View.GONE);
            scalpBox.setVisibility(View.GONE);
        } else if (skincount >= 1 && scalpcount >= 1) {
            waterBox.setVisibility(View.VISIBLE);
            scalpBox.setVisibility(View.VISIBLE);
            waterBox.setChecked(true);
            scalpBox.setChecked(true);
        } else if (skincount > 1 && scalpcount == 0) {
            waterBox.setVisibility(View.VISIBLE);
            waterBox.setChecked(true);
        } else if (scalpcount > 1 && skincount == 0) {
            scalpBox.setVisibility(View.VISIBLE);
            scalpBox.setChecked(true);
        }
        // The image comes from its local path or its URL through GlideManager.loadPathOrUrl.
        GlideManager.loadPathOrUrl(getContext(), takeImg.getLocapath(), takeImg.getImgUrl(), posImg);
    }

    @Override
    public void onClick(View view) {
        if (FastUtils.isFastClick()) {
            // The dialog closes before any code is sent, for either button.
            dismiss();
            if (R.id.tv_export == view.getId()) {
                // 0 = single image, 1 = both, 2 = water only, 3 = scalp only
                if (waterBox.getVisibility() == View.GONE && scalpBox.getVisibility() == View.GONE) {
                    // Code 0 is chosen by checking that both boxes are hidden, so the visibility
                    // set in onCreate decides it.
                    listener.onExportChoice(0);
                } else {
                    boolean checked = waterBox.isChecked();
                    boolean checked1 = scalpBox.isChecked();
                    // When the boxes are shown but neither is checked, no code is sent.
                    if (checked && checked1) {
                        listener.onExportChoice(1);
                    } else if (checked) {
                        listener.onExportChoice(2);
                    } else if (checked1) {
                        listener.onExportChoice(3);
                    }
                }
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_export_positon;
    }

    public interface ExportListener {

        void onExportChoice(int operationType);
    }
}

/*
 * Shows an attached horizontal popup whose layout and text depend on the type given to the
 * constructor. Type 2 uses the water layout with a resource title. Any other value uses the scalp
 * layout filled from ReportTexts. getImplLayoutId and onCreate both read type, so the views looked
 * up in onCreate match the inflated layout.
 */
package com.telnolix.water.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.utils.ResUtils;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

import app.ui.text.ReportTexts;

public class HorizontalPopup extends HorizontalAttachPopupView {
    private int type;

    @Override
    protected int getImplLayoutId() {
        // Layout depends on type, set by the constructor after super returns; onCreate reads the
        // views of this layout.
        return type == 2 ? R.layout.pop_horizontal_water : R.layout.pop_horizontal_scalp;
    }

    public HorizontalPopup(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        AppCompatTextView title = findViewById(R.id.tv_title);
        if (type == 2) {
            title.setText(ResUtils.getString(R.string.water_detect_text));
        } else {
            // tv_degree and tv_level are looked up only in this branch, which matches the layout
            // chosen when type is not 2.
            AppCompatTextView tpView = findViewById(R.id.tv_degree);
            AppCompatTextView scalpView = findViewById(R.id.tv_level);
            title.setText(ReportTexts.scalpHealthyText());
            tpView.setText(ReportTexts.tpSummary());
            scalpView.setText(ReportTexts.scalpLevelSummary());
        }
    }
}

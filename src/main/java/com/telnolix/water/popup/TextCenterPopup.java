/*
 * Shows a centered popup that only inflates pop_center_text and adds no views, listeners or state
 * of its own.
 */
package com.telnolix.water.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dj.water.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TextCenterPopup extends CenterPopupView {

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_text;
    }

    public TextCenterPopup(@NonNull Context context) {
        super(context);
    }

}

/*
 * Binds each custom-program entry into one of two row layouts. The device type is fixed at
 * construction, and both getLayoutId and convert ask isScalp, so every row from one binder uses
 * the same layout and fills only the view ids that layout holds.
 */
package app.water.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;

/**
 * 自定义方案行。设备类型 3（头皮）只显示方案文字；其他（皮肤）显示症状标签与护理方法。
 */
public class CustomProgramItemBinder extends QuickItemBinder<ProgramCustomBean> {

    private final int deviceType;

    public CustomProgramItemBinder(int deviceType) {
        this.deviceType = deviceType;
    }

    private boolean isScalp() {
        return deviceType == 3;
    }

    @Override
    public void convert(BaseViewHolder holder, ProgramCustomBean data) {
        // The scalp title is a fixed string resource; the entry's tag name is not shown in this
        // layout.
        if (isScalp()) {
            holder.setText(R.id.tv_wd_title, R.string.text_scalp_treatment_program)
                    .setText(R.id.tv_scalp_program, data.getDermalogicatext());
        } else {
            holder.setText(R.id.tv_program_title, data.getTagname())
                    .setText(R.id.tv_content, data.getDermalogicatext());
        }
    }

    @Override
    public int getLayoutId() {
        return isScalp() ? R.layout.item_binder_scalp_program : R.layout.item_binder_symptom;
    }
}

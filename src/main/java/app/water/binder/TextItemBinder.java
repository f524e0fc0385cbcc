/*
 * Binds a plain string as the row text of the program title layout, set as given with no lookup or
 * formatting.
 */
package app.water.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;

/**
 * 列表中的分组标题行。
 */
public class TextItemBinder extends QuickItemBinder<String> {

    @Override
    public void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.tv_wd_title, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_binder_program_title;
    }
}

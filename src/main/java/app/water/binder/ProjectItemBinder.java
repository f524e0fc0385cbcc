/*
 * Binds one recommended project row. The goods type, compared with ProjectBean.CP, picks both the
 * category text and the unchecked type icon, so the label and the image always change together.
 */
package app.water.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ProjectBean;

/**
 * 推荐项目行：名称，类别为产品（CP）或仪器（其他）。
 */
public class ProjectItemBinder extends QuickItemBinder<ProjectBean> {

    @Override
    public void convert(BaseViewHolder holder, ProjectBean data) {
        boolean product = data.getGoodstype() == ProjectBean.CP;
        // Any goods type other than CP counts as an instrument.
        holder.setText(R.id.btn_content, data.getGoodsname())
                .setText(R.id.btn_cp, getContext().getString(product ? R.string.text_product : R.string.text_instrument))
                .setImageResource(R.id.iv_type, product ? R.mipmap.bg_cp_un_check : R.mipmap.bg_yq_un_check);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_binder_project;
    }
}

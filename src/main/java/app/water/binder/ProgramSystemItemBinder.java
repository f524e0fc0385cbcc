/*
 * Binds one scalp result row. The image comes from the local path or the AI image URL, and the tag
 * flag picks the title string and the degree label for that measure. The tag number becomes a
 * level that drives the rating, the level text and the degree label. A pending hair-loss row
 * blanks both texts and shows the connect view in place of the analyzed one.
 */
package app.water.binder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.customview.rating.NiceRatingBar;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;

import app.ui.text.ReportTexts;

/**
 * 头皮 AI 检测项（油脂、敏感、毛囊、脱发）：图片、名称、等级与说明；未分析的脱发项显示连接设备按钮。
 */
public class ProgramSystemItemBinder extends QuickItemBinder<ProgramSystemBean> {

    @Override
    public void convert(BaseViewHolder holder, ProgramSystemBean data) {
        GlideManager.loadPathOrUrl(getContext(), data.getLocapath(), data.getAiImageUrl(),
                (ImageView) holder.getView(R.id.iv_ai));
        // The tag number is truncated to an int level, and the rating shows 5 - level: level 1
        // gives four stars and level 0 gives five.
        int level = (int) data.getTagNum();
        String title = data.getTagname();
        String label;
        // String.valueOf turns a null flag into "null", so a null flag reaches the default case
        // instead of throwing in the switch.
        switch (String.valueOf(data.getTagFlag())) {
            case "scalp_grease":
                title = getContext().getString(R.string.text_tp_yz);
                label = ReportTexts.yzLabel(level);
                break;
            case "scalp_sensity":
                title = getContext().getString(R.string.text_tp_mg);
                label = ReportTexts.mgLabel(level);
                break;
            case "scalp_hair_follicle":
                title = getContext().getString(R.string.text_tp_ds);
                label = ReportTexts.dsLabel(level);
                break;
            case "scalp_alopecia":
                title = getContext().getString(R.string.text_hair_loss);
                label = ReportTexts.tfLabel(level);
                break;
            // Any other flag keeps the entry's own tag name and gets an empty degree label.
            default:
                label = "";
        }
        // 脱发项没有关联的 AI 标签时表示还未分析
        boolean pending = "scalp_alopecia".equals(data.getTagFlag())
                && TextUtils.isEmpty(data.getAreportLinkAitagnameId());
        ((NiceRatingBar) holder.getView(R.id.ratingBar)).setRating(pending ? 0 : 5 - level);
        // setGone hides the analyzed view when pending and hides the connect view otherwise, so
        // exactly one of the two is visible.
        holder.setText(R.id.tv_ai_name, title)
                .setText(R.id.tv_level, pending ? "" : ReportTexts.tpLabel(level))
                .setText(R.id.tv_degree, pending ? "" : label)
                .setText(R.id.tv_label, data.getDermalogicatext())
                .setText(R.id.tv_connect, R.string.text_connect_device)
                .setGone(R.id.tv_analyzed, pending)
                .setGone(R.id.tv_connect, !pending);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_binder_ai_scalp;
    }
}

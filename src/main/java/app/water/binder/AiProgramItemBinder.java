/*
 * Binds one ProgramSystemBean into a list row: convert derives a title, hint text and integer
 * grade from the item's tag flag, writes all texts, clears every grade slot with resetGrades, then
 * bindGrade highlights at most one slot. Two table pairs drive two schemes: the default tables
 * cover grades 1 to 4 across four slots, while the sebum tables use grades 3, 1 and 4 for three
 * slots and hide the no-grade card. The tables hold resource ids that setGradeStyle resolves
 * through ResUtils on every bind.
 */
package app.water.binder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.utils.ResUtils;

import water.analysis.GradeCalculator;

import org.jetbrains.annotations.NotNull;

public class AiProgramItemBinder extends QuickItemBinder<ProgramSystemBean> {

    /**
     * Read once when the binder is constructed; convert hides both method views when it is false,
     * and a later change in what isChineseLanguage reports is not seen by this instance.
     */
    private boolean methodVisible = DjmApplication.isChineseLanguage();

    /**
     * Values are color resource ids, not resolved colors, so setGradeStyle resolves them; a
     * missing grade reads as 0 from SparseIntArray.get.
     */
    private SparseIntArray bgColorByTag = createBgColors();
    private SparseArray<Drawable> iconByTag = createIcons();

    private SparseIntArray createBgColors() {
        SparseIntArray bgColorByTag = new SparseIntArray();
        bgColorByTag.put(1, R.color.color_bg_green);
        bgColorByTag.put(2, R.color.color_bg_yellow);
        bgColorByTag.put(3, R.color.color_bg_orange);
        bgColorByTag.put(4, R.color.color_bg_red);
        return bgColorByTag;
    }

    /**
     * Drawables are resolved once at construction and shared across rows; grade 1 has no entry
     * because its slot, card_grade_no, is styled without an icon.
     */
    private SparseArray<Drawable> createIcons() {
        SparseArray<Drawable> iconByTag = new SparseArray<>();
        iconByTag.put(2, resolveDrawable(R.mipmap.ic_grade_yellow));
        iconByTag.put(3, resolveDrawable(R.mipmap.ic_grade_orange));
        iconByTag.put(4, resolveDrawable(R.mipmap.ic_grade_red));
        return iconByTag;
    }

    /**
     * Grade 1 colors card_grade_no green; 2, 3 and 4 set the matching icon and color card one, two
     * or three yellow, orange or red, all with white text. Any other grade, such as 0 for an
     * unknown tag flag, matches no case and leaves the reset styling in place.
     */
    private void bindGradeDefault(BaseViewHolder holder, int grade) {
        int bgColor = bgColorByTag.get(grade);
        Drawable icon = iconByTag.get(grade);

        switch (grade) {
            case 1: {
                setGradeStyle(holder, R.id.card_grade_no, R.id.tv_grade_no, bgColor, R.color.white);
                break;
            }
            case 2: {
                holder.setImageDrawable(R.id.iv_grade_one, icon);
                setGradeStyle(holder, R.id.card_grade_one, R.id.tv_grade_one, bgColor, R.color.white);
                break;
            }
            case 3: {
                holder.setImageDrawable(R.id.iv_grade_two, icon);
                setGradeStyle(holder, R.id.card_grade_two, R.id.tv_grade_two, bgColor, R.color.white);
                break;
            }
            case 4: {
                holder.setImageDrawable(R.id.iv_grade_three, icon);
                setGradeStyle(holder, R.id.card_grade_three, R.id.tv_grade_three, bgColor, R.color.white);
                break;
            }
        }
    }

    /**
     * Sebum-scheme tables keyed by the grades 3, 1 and 4 that bindGradeSebum handles; insertion
     * order is irrelevant because sparse arrays keep keys sorted.
     */
    private SparseIntArray bgColorByTagAlt = createAltBgColors();

    private SparseArray<Drawable> iconByTagAlt = createAltIcons();

    private SparseIntArray createAltBgColors() {
        SparseIntArray bgColorByTag = new SparseIntArray();
        bgColorByTag.put(3, R.color.color_bg_yellow);
        bgColorByTag.put(1, R.color.color_bg_green);
        bgColorByTag.put(4, R.color.color_bg_orange);
        return bgColorByTag;
    }

    private SparseArray<Drawable> createAltIcons() {
        SparseArray<Drawable> iconByTag = new SparseArray<>();
        iconByTag.put(3, resolveDrawable(R.mipmap.ic_grade_yellow));
        iconByTag.put(1, resolveDrawable(R.mipmap.ic_grade_green));
        iconByTag.put(4, resolveDrawable(R.mipmap.ic_grade_orange));
        return iconByTag;
    }

    /**
     * Maps sebum grades to slots in a different order from the default scheme: 3 goes to slot one
     * in yellow, 1 to slot two in green, 4 to slot three in orange. Grade 2 and any other value
     * match no case, so every slot keeps its reset look.
     */
    private void bindGradeSebum(BaseViewHolder holder, int grade) {
        int bgColor = bgColorByTagAlt.get(grade);
        Drawable icon = iconByTagAlt.get(grade);

        switch (grade) {
            case 3: {
                holder.setImageDrawable(R.id.iv_grade_one,icon);
                setGradeStyle(holder, R.id.card_grade_one, R.id.tv_grade_one, bgColor, R.color.white);
                break;
            }
            case 1: {
                holder.setImageDrawable(R.id.iv_grade_two,icon);
                setGradeStyle(holder, R.id.card_grade_two, R.id.tv_grade_two, bgColor, R.color.white);
                break;
            }

            case 4: {
                holder.setImageDrawable(R.id.iv_grade_three,icon);
                setGradeStyle(holder, R.id.card_grade_three, R.id.tv_grade_three, bgColor, R.color.white);
                break;
            }
        }
    }

    /**
     * Callers pass R.color ids, never color ints, since both are resolved here; both views are
     * looked up in the holder, so the row layout must contain them.
     */
    private void setGradeStyle(BaseViewHolder holder, int viewId, int textId, int bgColor, int textColor) {
        CardView cardView = holder.getView(viewId);
        cardView.setCardBackgroundColor(resolveColor(bgColor));
        TextView tv = holder.getView(textId);
        tv.setTextColor(resolveColor(textColor));
    }

    /**
     * Returns every slot to a transparent card with muted text and clears the three icons. Rows
     * reuse view holders, so without this a highlight or icon from the previously bound item would
     * stay visible.
     */
    private void resetGrades(BaseViewHolder holder) {
        holder.setImageDrawable(R.id.iv_grade_one, null);
        holder.setImageDrawable(R.id.iv_grade_two, null);
        holder.setImageDrawable(R.id.iv_grade_three, null);
        setGradeStyle(holder, R.id.card_grade_no, R.id.tv_grade_no,
                R.color.transparent, R.color.color_text_DED7CD);
        setGradeStyle(holder, R.id.card_grade_one, R.id.tv_grade_one,
                R.color.transparent, R.color.color_text_DED7CD);
        setGradeStyle(holder, R.id.card_grade_two, R.id.tv_grade_two,
                R.color.transparent, R.color.color_text_DED7CD);
        setGradeStyle(holder, R.id.card_grade_three, R.id.tv_grade_three,
                R.color.transparent, R.color.color_text_DED7CD);
    }

    private static final String TAG_SEBUM = "magn_sebum";
    /**
     * Picks the scheme from the same tag flag convert switched on; a null tagFlag would already
     * have thrown in convert's string switch.
     */
    private void bindGrade(BaseViewHolder holder, String tagFlag, int grade) {
        if (tagFlag.equals(TAG_SEBUM)) {
            bindGradeSebum(holder,grade);
        } else {
            bindGradeDefault(holder,grade);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProgramSystemBean data) {
        GlideManager.loadPathOrUrl(getContext(), data.getLocapath(),
                data.getAiImageUrl(), (ImageView) holder.getView(R.id.iv_ai));
        String title = data.getTagname();
        // Rounds up before display and grading, so 12.1 becomes 13 and 12.0 stays 12, and the
        // grade functions see the same integer the hint shows.
        int value = (int) Math.ceil(data.getTagValue());
        // An unrecognised tag flag keeps the item's own tag name as title, an empty hint, grade 0
        // (which bindGrade ignores) and the default slot labels.
        String fixedHint = "";
        int grade = 0;
        boolean alt = false; // 皮脂使用另一套等级文案
        switch (data.getTagFlag()) {
            case "magn_wrinkle": {
                title = resolveString(R.string.text_wrinkle);
                // Hint is label, tab, integer value and unit: a value of 7 renders as the label, a
                // tab, then 7 followed by the unit string; the area cases use "%" instead.
                fixedHint = resolveString(R.string.text_wrinkle_number)
                        + "\t" + value + resolveString(R.string.text_unit_article);
                grade = GradeCalculator.wrinkleGrade(value);
                break;
            }
            case "magn_sensity": {
                title = resolveString(R.string.text_sensitive);
                fixedHint = resolveString(R.string.text_sensitive_area)
                        + "\t" + value + "%";
                grade = GradeCalculator.sensitivityGrade(value);
                break;
            }
            case "magn_pigmentation": {
                title = resolveString(R.string.text_color_sink);
                fixedHint = resolveString(R.string.text_color_sink_area)
                        + "\t" + value + "%";
                grade = GradeCalculator.pigmentationGrade(value);
                break;
            }
            case "magn_pore_clogging": {
                title = resolveString(R.string.text_clogged);
                fixedHint = resolveString(R.string.text_clogged_number)
                        + "\t" + value + resolveString(R.string.text_unit_piece);
                grade = GradeCalculator.cloggedPoreGrade(value);
                break;
            }
            case "magn_pore_large": {
                title = resolveString(R.string.text_gross);
                fixedHint = resolveString(R.string.text_gross_number)
                        + "\t" + value + resolveString(R.string.text_unit_piece);
                grade = GradeCalculator.largePoreGrade(value);
                break;
            }
            case TAG_SEBUM: {
                title = resolveString(R.string.text_sebum);
                fixedHint = resolveString(R.string.text_sebum_area)
                        + "\t" + value + "%";
                grade = GradeCalculator.sebumGrade(value);
                // Only the sebum case sets alt, which switches the slot labels to the less, normal
                // and too-much strings and hides the no-grade card.
                alt = true;
                break;
            }
        }

        // All slot labels are rewritten on every bind because alt changes them between items that
        // may share a reused holder.
        holder.setText(R.id.tv_wd_title, title)
                .setText(R.id.tv_hint_title, fixedHint)
                .setText(R.id.tv_method_label, data.getDermalogicatext())
                .setText(R.id.tv_grade_no,resolveString(R.string.text_no))
                .setText(R.id.tv_grade_one, resolveString(alt ? R.string.text_less: R.string.text_mild))
                .setText(R.id.tv_grade_two, resolveString(alt ? R.string.text_normal: R.string.text_moderate))
                .setText(R.id.tv_grade_three, resolveString(alt ? R.string.text_too_much: R.string.text_severe))
                .setGone(R.id.tv_method_title, !methodVisible)
                .setGone(R.id.tv_method_label, !methodVisible);
        // Must precede bindGrade: reversing the two calls would wipe the highlight that bindGrade
        // just applied.
        resetGrades(holder);
        bindGrade(holder,data.getTagFlag(),grade);
        // INVISIBLE keeps the card's space in the layout; setting it on every bind lets a reused
        // holder show the card again for non-sebum items.
        holder.getView(R.id.card_grade_no).setVisibility(alt ? View.INVISIBLE: View.VISIBLE);

    }

    /**
     * Thin wrappers over ResUtils; field initializers call resolveDrawable during construction, so
     * ResUtils must already be usable when the binder is created.
     */
    private int resolveColor(int id) {
        return ResUtils.color(id);
    }

    private Drawable resolveDrawable(int id) {
        return ResUtils.drawable(id);
    }
    private String resolveString(@StringRes int res) {
        return ResUtils.getString(res);
    }


    @Override
    public int getLayoutId() {
        // The inflated row must contain every view id this binder touches, including all four
        // cards, their texts, the three icon views and both method views.
        return R.layout.item_binder_ai_water;
    }
}

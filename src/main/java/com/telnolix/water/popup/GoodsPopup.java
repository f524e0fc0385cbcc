/*
 * Shows a bottom sheet that creates or edits a GoodsBean through a name field and a two-option
 * radio group. onCreate binds the views and loads both pairs of drawables, then picks add or edit
 * mode from the bean and its id. It pre-fills the form, attaches the click listeners and starts a
 * text watcher that gates the confirm button. A tap on delete or confirm writes an action code,
 * the type and the trimmed name into the bean, asks the popup to dismiss and passes the bean to
 * the listener. The radio group is the source of truth for the type, and updateTypeSelection keeps
 * the icons and labels matching it.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.mvvm.model.entity.GoodsBean;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class GoodsPopup extends BottomPopupView implements View.OnClickListener {
    private Drawable cpCheckedDrawable;
    private Drawable cpUncheckedDrawable;
    private Drawable yqCheckedDrawable;
    private Drawable yqUncheckedDrawable;
    /**
     * May be null. onClick then swaps in a new GoodsBean, so the listener never receives null.
     */
    private GoodsBean goods;
    private RadioGroup typeGroup;
    private EmoJiEditText nameEdit;
    private AppCompatImageView cpIconView;
    private ShapeTextView cpTextView;
    private ShapeTextView yqTextView;
    private AppCompatImageView yqIconView;
    private Disposable nameSubscription;
    private OnResultListener resultListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_project;
    }

    @Override
    protected int getPopupHeight() {
        // Height is 80% of XPopupUtils.getAppHeight for this context, truncated to an int.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.8f);
    }

    public GoodsPopup(@NonNull Context context, GoodsBean goods, OnResultListener listener) {
        super(context);
        this.goods = goods;
        this.resultListener = listener;
    }

    // type 2 selects the cp option, any other value the yq option
    private void updateTypeSelection(int goodsType) {
        // Each branch sets both icons and both labels, so only one option looks selected. For
        // example, type 1, 0 or 5 all land in the yq branch.
        if (goodsType == 2) {
            cpIconView.setImageDrawable(cpCheckedDrawable);
            yqIconView.setImageDrawable(yqUncheckedDrawable);
            cpTextView.setSelected(true);
            yqTextView.setSelected(false);
        } else {
            yqIconView.setImageDrawable(yqCheckedDrawable);
            cpIconView.setImageDrawable(cpUncheckedDrawable);
            yqTextView.setSelected(true);
            cpTextView.setSelected(false);
        }
    }

    @Override
    protected void onCreate() {
        typeGroup = findViewById(R.id.group);
        cpIconView = findViewById(R.id.iv_cp);
        cpTextView = findViewById(R.id.text_cp);
        yqIconView = findViewById(R.id.iv_yq);
        yqTextView = findViewById(R.id.text_yq);
        nameEdit = findViewById(R.id.ed_project_name);
        nameEdit.setLength(100);
        AppCompatTextView titleView = findViewById(R.id.tv_title);
        ShapeButton deleteButton = findViewById(R.id.btn_delete);
        ShapeButton actionButton = findViewById(R.id.btn_action);
        cpCheckedDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.bg_cp_check);
        cpUncheckedDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.bg_cp_un_check);
        yqCheckedDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.bg_yq_check);
        yqUncheckedDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.bg_yq_un_check);

        String cpTitle;
        String defaultText;
        // A bean without an id is handled exactly like no bean. The delete button is hidden, the
        // save label is used and the cp option is preselected.
        if (goods == null || goods.getId() == null) {
            cpIconView.setImageDrawable(cpCheckedDrawable);
            cpTextView.setSelected(true);
            deleteButton.setVisibility(View.GONE);
            cpTitle = getStringById(R.string.text_add_project);
            defaultText = getStringById(R.string.text_save);
            // The checked-change listener is not registered until the end of onCreate, so this
            // check does not trigger it. That is why updateTypeSelection is called directly on the
            // next line.
            typeGroup.check(R.id.radio_cp);
            updateTypeSelection(2);
        } else {
            cpTitle = getStringById(R.string.text_edit_project);
            defaultText = getStringById(R.string.text_define);
            deleteButton.setVisibility(View.VISIBLE);
            nameEdit.setText(goods.getGoodsName());
            // Type 2 maps to radio_cp and any other value maps to radio_yq, the same split as
            // updateTypeSelection.
            typeGroup.check(goods.getGoodsType() == 2 ? R.id.radio_cp : R.id.radio_yq);
            updateTypeSelection(goods.getGoodsType());
        }
        titleView.setText(cpTitle);
        actionButton.setText(defaultText);

        deleteButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        // The confirm button is enabled only while the name field is non-empty; the subscription
        // is disposed in onDismiss.
        nameSubscription = RxTextView.textChanges(nameEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> updateConfirmEnabled(actionButton, sequence));
        // This is registered after the initial check calls so they don't fire it. From here on,
        // each switch by the user redraws the icons and labels.
        typeGroup.setOnCheckedChangeListener(this::onTypeChecked);
    }

    @Override
    public void onClick(View v) {
        // The watcher tests the untrimmed text, so a name of only spaces enables the button. For
        // example, "  " passes that test and is stored here as "".
        String editName = nameEdit.getText().toString().trim();
        // With no listener the tap does nothing. The bean is not changed and the popup stays open.
        if (resultListener == null) {
            return;
        }
        // action: 1 delete, 2 edit, 3 add
        if (goods != null) {
            // When a bean was passed in, the delete button decides first. Otherwise a non-null id
            // means edit and a null id means add.
            if (v.getId() == R.id.btn_delete) {
                goods.setAction(1);
            } else if (goods.getId() != null) {
                goods.setAction(2);
            } else {
                goods.setAction(3);
            }
        } else {
            // No bean was passed in, so delete was hidden and only the confirm button can get
            // here. The new bean is marked as an add.
            goods = new GoodsBean();
            goods.setAction(3);
        }
        // radio_cp gives 2 and any other checked id gives 1, including -1 when nothing is checked.
        goods.setGoodsType(typeGroup.getCheckedRadioButtonId() == R.id.radio_cp ? 2 : 1);
        goods.setGoodsName(editName);
        // Dismissal is requested before the listener runs, so the listener receives the bean while
        // the popup is closing.
        dismiss();
        resultListener.onResult(goods);
    }

    private String getStringById(int str) {
        return getContext().getString(str);
    }

    /**
     * Declared to throw Throwable so it fits RxJava's Consumer signature. TextUtils.isEmpty treats
     * null and "" alike, so either one disables the button.
     */
    private static void updateConfirmEnabled(ShapeButton actionButton, CharSequence s) throws Throwable {
        actionButton.setEnabled(!TextUtils.isEmpty(s));
    }

    /**
     * Maps the checked radio id back to the bean's numeric type, using the same 2/1 split as
     * onClick.
     */
    private void onTypeChecked(android.widget.RadioGroup group, int id) {
        updateTypeSelection(id == R.id.radio_cp ? 2 : 1);
    }

    @Override
    protected void onDismiss() {
        // onDismiss disposes the text watcher; it relies on onCreate having run first, or
        // nameSubscription is null.
        nameSubscription.dispose();
    }

    public interface OnResultListener {
        void onResult(GoodsBean goods);
    }
}

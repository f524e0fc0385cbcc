/*
 * Shows a bottom sheet for naming a captured part: the user types a name or picks one from a
 * wrapping list of tags for the device type. A text watcher enables the save-and-continue button
 * only while the trimmed text is non-empty. Both buttons close the sheet and report the name, plus
 * whether complete was tapped. onCreate wires the views before the watcher is attached, and
 * onDestroy detaches it.
 */
package com.telnolix.water.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.listener.TextChangedListener;
import com.telnolix.water.mvvm.view.adapter.TagAdapter;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.FastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import app.ui.text.PartLabels;

import java.util.Objects;

import contract.ClickListener;

public class EditTakePopup extends BottomPopupView implements ClickListener {
    /**
     * The watcher reads saveButton, so it is attached only at the end of onCreate. It runs only on
     * changes, so the button's state before the first edit comes from the layout.
     */
    private final TextChangedListener textWatcher = new TextChangedListener() {

        @Override
        public void afterTextChanged(Editable s) {
            String editString = s.toString().trim();
            saveButton.setEnabled(!TextUtils.isEmpty(editString));
        }
    };
    private final SaveListener saveListener;
    private EmoJiEditText editText;
    private DeviceType deviceType;
    private ShapeButton saveButton;

    public EditTakePopup(@NonNull Context context, DeviceType deviceType, SaveListener saveListener) {
        super(context);
        this.saveListener = saveListener;
        this.deviceType = deviceType;
    }

    @Override
    protected void onCreate() {
        saveButton = findViewById(R.id.btn_save_and_continue);
        editText = findViewById(R.id.ed_position_name);
        editText.setLength(30);
        setOnClickListener(R.id.btn_save_and_continue, R.id.btn_complete);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(manager);
        // The tag list comes from PartLabels.partsForDevice for the device type given to the
        // constructor.
        TagAdapter adapter = new TagAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(PartLabels.partsForDevice(deviceType));
        // The lambda passes the concrete TagAdapter, so onTagClicked can call selectPosition on
        // it.
        adapter.setOnItemClickListener((adapter1, view, position) -> onTagClicked(adapter, adapter1, view, position));
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View view) {
        if (FastUtils.isFastClick()) {
            String editInput = Objects.requireNonNull(editText.getText()).toString().trim();
            // This check runs for both buttons. The complete button is not governed by the
            // watcher, so an empty name can reach here and gets a toast instead of closing the
            // sheet.
            if (TextUtils.isEmpty(editInput)) {
                ToastUtils2.showToast(R.string.text_part_name_empty);
            } else {
                KeyboardUtils.hideSoftInput(editText);
                dismiss();
                // The keyboard is hidden before dismissing. finish is true only when complete was
                // tapped and false for save-and-continue.
                saveListener.saveOrComplete(editInput, view.getId() == R.id.btn_complete);
            }
        }
    }

    @Override
    public void onDestroy() {
        editText.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    /**
     * Tapping a tag marks it selected and copies its text into the field. This fires the watcher,
     * which enables save for a non-blank tag.
     */
    private void onTagClicked(TagAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        adapter.selectPosition(position);
        String partName = adapter.getItem(position);
        editText.setText(partName);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_take;
    }

    @Override
    protected int getPopupHeight() {
        // The sheet is 80% of XPopupUtils.getAppHeight, cut to a whole number; for example, 2000
        // gives 1600.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.8f);
    }

    public interface SaveListener {

        void saveOrComplete(String newName, boolean finish);
    }
}

/*
 * Shows a centered dialog with two check boxes, each labelled with one of the record file's two
 * group counts, and reports which groups the user chose to delete. onCreate fills the labels from
 * the file and wires both buttons. onClick, on confirm, turns the checked boxes into a code from 1
 * to 3 and passes it to the listener after dismissing. Cancel only dismisses. onCreate must run
 * before onClick, since the boxes are looked up there.
 */
package com.telnolix.water.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dj.water.R;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.utils.ResUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DeleteFilePop extends CenterPopupView implements View.OnClickListener {
    private final FileDeleteListener listener;
    private final RecordFile file;
    private AppCompatCheckBox waterBox;
    private AppCompatCheckBox scalpBox;

    public DeleteFilePop(@NonNull Context context, RecordFile file, FileDeleteListener listener) {
        super(context);
        this.file = file;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        waterBox = findViewById(R.id.box_water);
        scalpBox = findViewById(R.id.box_scalp);
        int skincount = file.getSkincount();
        int scalpcount = file.getScalpcount();
        String s1 = loadString(R.string.water);
        String s2 = loadString(R.string.scalp);
        String s3 = loadString(R.string.group);
        // Each label joins the name, the count and the group word with tabs; for example, a skin
        // count of 3 gives the water name, a tab, 3, a tab and the group word.
        waterBox.setText(s1+"\t"+skincount+"\t"+s3);
        scalpBox.setText(s2+"\t"+scalpcount+"\t"+s3);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_define).setOnClickListener(this);
        // A count of zero makes that box unclickable, but the box stays visible.
        if (skincount == 0) {
            waterBox.setClickable(false);
        }
        if (scalpcount == 0) {
            scalpBox.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (R.id.tv_define == view.getId()) {
            boolean checked = waterBox.isChecked();
            boolean checked1 = scalpBox.isChecked();
            // With neither box checked, the confirm tap does nothing and the dialog stays open.
            if (!checked && !checked1) {
                return;
            }
            // 1 = both, 2 = water only, 3 = scalp only
            int delType;
            if (checked && checked1) {
                delType = 1;
            } else if (checked) {
                delType = 2;
            } else {
                delType = 3;
            }
            // The dialog closes before the listener runs, and a null listener only skips the
            // callback.
            dismiss();
            if (listener != null) {
                listener.onDeleteChoice(delType);
            }
        } else {
            dismiss();
        }
    }

    private String loadString(@StringRes int id) {
        return ResUtils.getString(id);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_file;
    }

    public interface FileDeleteListener {

        void onDeleteChoice(int operationType);
    }
}

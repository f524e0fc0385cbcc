/*
 * Shows a bottom sheet that creates or edits a ProjectBean through a name field and a two-option
 * radio group. Any non-null bean means edit mode; unlike a check on the id, a bean without an id
 * is still edited. onCreate binds the views, pre-fills the form, attaches the click listeners and
 * starts a watcher that enables confirm only for non-empty text. A tap writes an action code, the
 * type and the trimmed name into the bean, asks the popup to dismiss and passes the bean to the
 * listener. The radio group decides the saved type, and updateTypeSelection keeps the drawables
 * and labels matching it.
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
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class ProjectPopup extends BottomPopupView implements View.OnClickListener {
    private Drawable cpCheckedDrawable;
    private Drawable cpUncheckedDrawable;
    private Drawable yqCheckedDrawable;
    private Drawable yqUncheckedDrawable;
    /**
     * May be null. onClick then creates a new ProjectBean, so the listener never receives null.
     */
    private ProjectBean project;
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

    public ProjectPopup(@NonNull Context context, ProjectBean projectBean, OnResultListener listener) {
        super(context);
        this.project = projectBean;
        this.resultListener = listener;
    }

    // type 2 selects the cp option, any other value the yq option
    private void updateTypeSelection(int goodsType) {
        // Each branch sets both icons and both labels, so only one option looks selected. For
        // example, types 1 and 0 both land in the yq branch.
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
        // Only a null bean counts as new. Any bean passed in, with or without an id, opens in edit
        // mode with delete shown.
        if (project == null) {
            cpIconView.setImageDrawable(cpCheckedDrawable);
            cpTextView.setSelected(true);
            deleteButton.setVisibility(View.GONE);
            cpTitle = getStringById(R.string.text_add_project);
            defaultText = getStringById(R.string.text_save);
            // The checked-change listener is attached at the end of onCreate, so this check does
            // not trigger it. That is why updateTypeSelection is called directly.
            typeGroup.check(R.id.radio_cp);
            updateTypeSelection(2);
        } else {
            cpTitle = getStringById(R.string.text_edit_project);
            defaultText = getStringById(R.string.text_define);
            deleteButton.setVisibility(View.VISIBLE);
            nameEdit.setText(project.getGoodsname());
            // Goodstype 2 maps to radio_cp and any other value maps to radio_yq, the same split as
            // updateTypeSelection.
            typeGroup.check(project.getGoodstype() == 2 ? R.id.radio_cp : R.id.radio_yq);
            updateTypeSelection(project.getGoodstype());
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
        // This is registered after the initial check calls. From here on, each switch by the user
        // redraws the icons and labels.
        typeGroup.setOnCheckedChangeListener(this::onTypeChecked);
    }

    @Override
    public void onClick(View v) {
        // The watcher tests the untrimmed text, so " ab " enables the button and is stored here as
        // "ab".
        String editName = nameEdit.getText().toString().trim();
        // With no listener the tap is ignored. The bean is not changed and the popup stays open.
        if (resultListener == null) {
            return;
        }
        // action: 1 delete, 2 edit, 3 add
        if (project != null) {
            // An existing bean is either deleted or edited; it never gets action 3.
            if (v.getId() == R.id.btn_delete) {
                project.setAction(1);
            } else {
                project.setAction(2);
            }
        } else {
            // No bean was passed in, so delete was hidden and this can only be the confirm button.
            project = new ProjectBean();
            project.setAction(3);
        }
        // radio_cp gives 2 and any other checked id gives 1, including -1 when nothing is checked.
        project.setGoodstype(typeGroup.getCheckedRadioButtonId() == R.id.radio_cp ? 2 : 1);
        project.setGoodsname(editName);
        // Dismissal is requested before the listener runs.
        dismiss();
        resultListener.onResult(project);
    }

    private String getStringById(int str) {
        return getContext().getString(str);
    }

    /**
     * Declared to throw Throwable so it fits RxJava's Consumer signature. Null and "" both disable
     * the button.
     */
    private static void updateConfirmEnabled(ShapeButton actionButton, CharSequence s) throws Throwable {
        actionButton.setEnabled(!TextUtils.isEmpty(s));
    }

    /**
     * Maps the checked radio id to the numeric type, using the same 2/1 split as onClick.
     */
    private void onTypeChecked(android.widget.RadioGroup group, int id) {
        updateTypeSelection(id == R.id.radio_cp ? 2 : 1);
    }

    @Override
    protected void onDismiss() {
        // onDismiss expects onCreate to have set the subscription.
        nameSubscription.dispose();
    }

    public interface OnResultListener {
        void onResult(ProjectBean projectBean);
    }
}

/*
 * Sets up a step screen whose list control shows image entries. initView binds the list control to
 * the shared adapter, registers a TakeInfoBinder to draw TakeInfo items, fills the list with four
 * entries, and then hooks the mode radio group and the take icon to static handlers. initData does
 * no work.
 */
package com.telnolix.water.test;

import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.dj.water.R;
import com.telnolix.water.databinding.TakeStep2Binding;
import com.project.core.base.BaseBindingFragment;

import kotlin.collections.CollectionsKt;

public final class StepFragment2 extends BaseBindingFragment<TakeStep2Binding> {
    /**
     * A single adapter per fragment instance, created with the fragment so initView can attach it
     * straight away.
     */
    private final BaseBinderAdapter adapter = new BaseBinderAdapter();

    @Override
    public void initView() {
        // The adapter is attached before the binder and data are added.
        getBinding().rl.setAdapter(this.adapter);
        BaseBinderAdapter adapter = this.adapter;
        // The binder is registered before setList, so every TakeInfo row already has a binder when
        // the adapter creates views for it.
        adapter.addItemBinder(TakeInfo.class, new TakeInfoBinder(), null);
        // Four identical daylight entries, each with the take icon in its two states.
        TakeInfo daylight = new TakeInfo(R.mipmap.ic_un_select_take, R.mipmap.ic_select_take, "日光图");
        // The same TakeInfo instance fills all four slots, so any change made to that object shows
        // in every row.
        adapter.setList(CollectionsKt.listOf(new TakeInfo[]{daylight, daylight, daylight, daylight}));
        // The method references hand the checked group and the checked view id to the static
        // handler.
        getBinding().rgMode.setOnCheckedChangeListener(StepFragment2::onModeChecked);
        getBinding().ivTake.setOnClickListener(StepFragment2::onTakeClick);
    }

    @Override
    public void initData() {

    }

    private static final void onModeSelected(final RadioGroup group, final int checkedId) {
    }

    private static final void onTakeButtonClick(final View view) {
    }

    public static void onModeChecked(RadioGroup group, int checkedId) {
    }

    public static void onTakeClick(View view) {

    }
}

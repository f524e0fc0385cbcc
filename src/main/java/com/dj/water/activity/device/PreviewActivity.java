/*
 * Shows the preview screen for one customer: it reads the Customer passed in the intent, opens a
 * view-model session keyed by that customer's id and name, then places a PreviewFragment in the
 * fl_prev container, with system bars made transparent and the navigation bar hidden.
 */
package com.dj.water.activity.device;

import com.dj.water.R;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.Customer;
import com.dj.water.fragment.take.PreviewFragment;
import com.dj.water.viewmodel.local.SkinLocalViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class PreviewActivity extends BaseModelActivity<SkinLocalViewModel> {
    public Customer customer;

    @Override
    public int getLayoutId() {
        return 2131427428;
    }

    @Override
    public void initData() {
        // A "customer" extra is required, and WifiSetActivity.openPreviewActivity supplies it; if
        // the extra is missing, the next line fails on null.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        viewModel.startSession(customer.getId(), customer.getCname());
        loadRootFragment(R.id.fl_prev, PreviewFragment.newInstance());
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

}

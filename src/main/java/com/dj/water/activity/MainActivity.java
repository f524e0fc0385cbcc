/*
 * Home screen showing the store account and name from the session user. Every button click is
 * refused with an "edit store" prompt until the user's area text is set. Past that check, the
 * buttons open the customer list, a new-customer editor, or a popup menu for store editing and
 * logout. On start it attaches LocalDataViewModel and starts its report timer. It also refreshes
 * the store name whenever "up_Store" is posted, and needs two back presses within two seconds to
 * exit.
 */
package com.dj.water.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.core.AppManager;
import com.common.core.SessionManager;
import com.common.core.util.ActivityRouter;
import com.common.core.util.ConfirmDialog;
import com.common.core.util.ViewModelHelper;
import com.dj.water.R;
import com.dj.water.activity.customer.CustomerEditNewActivity;
import com.dj.water.activity.customer.CustomerListActivity;
import com.dj.water.activity.login.LoginActivity;
import com.dj.water.activity.store.EditStoreActivity;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.popup.CustomAttachListPopup;
import com.dj.water.viewmodel.LoginViewModel;
import com.dj.water.viewmodel.local.LocalDataViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

public class MainActivity extends BaseModelActivity<LoginViewModel> {


    /**
     * Assigned by MainActivity_ViewBinding from the inflated layout and cleared to null again by
     * its unbind.
     */
    @BindView(R.id.tv_store_id)
    public TextView mTvStoreId;
    @BindView(R.id.tv_store_name)
    public TextView mTvStoreName;
    @BindView(R.id.tv_list)
    public TextView mTvList;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    public long lastBackPressTime;

    /**
     * The posted string is ignored; the name is re-read from the session user, which is expected
     * to be updated already.
     */
    private void updateStoreName(String action) {
        mTvStoreName.setText(SessionManager.getInstance().getUser().getDmname());
    }

    /**
     * Index 0 edits the store and index 1 logs out; any other index does nothing.
     */
    private void onAttachMenuSelected(int index) {
        switch (index) {
            case 0: {
                openEditStore();
                break;
            }
            case 1: {
                SessionManager.getInstance().setToken("");
                SessionManager.getInstance().setLogin(false);

                Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops every existing activity, so back from the login
                // screen cannot return to a logged-in screen.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                break;
            }
        }
    }

    public final void openEditStore() {
        ActivityRouter.build(this, EditStoreActivity.class).navigate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

        // The view model is attached to this activity first, and its report timer is started only
        // at the end of initData.
        LocalDataViewModel localDataViewModel = ViewModelHelper.getViewModel(this, LocalDataViewModel.class);
        localDataViewModel.attach(this);

        mTvStoreId.setText(SessionManager.getInstance().getUser().getAccount());
        mTvStoreName.setText(SessionManager.getInstance().getUser().getDmname());
        // A plain observe, not sticky, so only names posted while this screen exists trigger an
        // update.
        LiveEventBus.get("up_Store", String.class).observe(this, this::updateStoreName);

        localDataViewModel.startReportTimer();

    }

    @Override
    public void onBackPressedSupport() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, so the app exits; at 10000 and
        // 12500 the gap is 2500, so the toast shows again and the time resets.
        if ((currentTime - lastBackPressTime) > 2000) {
            //如果两次按键时间间隔大于2000毫秒，则不退出
            showToast("再按一次退出程序");
            //更新lastBackPressTime
            lastBackPressTime = currentTime;
        } else {
            //否则退出程序
            finish();
            // Closes every tracked activity and then clears the session, so a later launch starts
            // with no session data.
            AppManager.getInstance().finishAll();
            SessionManager.getInstance().clear();
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.ll_title_bar)
                .init();
    }

    @OnClick({
            R.id.tv_list,
            R.id.iv_attach,
            R.id.iv_add
    })
    public void onViewClick(View view) {

        ActivityRouter router;


        // A null or empty area text blocks all three buttons and offers to open the store editor
        // instead.
        if (TextUtils.isEmpty(SessionManager.getInstance().getUser().getAreatxt())) {
            ConfirmDialog.show(getContext(), "编辑门店信息", this::openEditStore, true);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_list:
                router = ActivityRouter.build(this, CustomerListActivity.class);
                break;
            case R.id.iv_attach:
                // The popup is anchored to the tapped icon and destroyed when dismissed; returning
                // here skips navigate, since router is never assigned on this path.
                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .atView(view);
                CustomAttachListPopup pop = new CustomAttachListPopup(getContext());
                pop.setListener(this::onAttachMenuSelected);
                builder.asCustom(pop);
                pop.show();
                return;
            case R.id.iv_add:
                router = ActivityRouter.build(this, CustomerEditNewActivity.class);
                // Tells the editor to create a customer rather than edit one.
                router.withString("mode", "new");
                break;
            default:
                return;
        }
        // Reached only from the list and add cases, the only ones that assign router.
        router.navigate();
    }
}

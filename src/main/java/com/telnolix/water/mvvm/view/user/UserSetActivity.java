/*
 * Settings screen: singleClick routes each row to one action. Those actions are device management,
 * account settings, an update check, web pages, log-out or account removal. Device management asks
 * DeviceViewModel for a device page, then opens the list or the setup guide depending on the total
 * count. The update check goes through a second view model, MainViewModel, then a confirm dialog,
 * then AppUpdater. initData uses views that initView looks up, so initView must run first.
 */
package com.telnolix.water.mvvm.view.user;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.CheckVersion;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.device.DeviceGuideActivity;
import com.telnolix.water.mvvm.view.device.DeviceListActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.report.MainViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.PopUtils;
import com.king.app.updater.AppUpdater;
import app.ui.text.WebLinks;

public class UserSetActivity extends BaseModelActivity<DeviceViewModel> {
    private AppCompatTextView protocolView;
    private AppCompatTextView andView;
    private AppCompatTextView versionView;

    /**
     * Second view model, fetched inside initViewModel alongside the DeviceViewModel returned
     * there.
     */
    private MainViewModel mainViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initData() {
        // The agreement link and its joining word are hidden together, so no stray connector is
        // left visible.
        if (!DjmApplication.isProtocolVisible()) {
            protocolView.setVisibility(View.GONE);
            andView.setVisibility(View.GONE);
        }
        // The label and the version name are joined with no separator between them.
        versionView.setText(String.format("%s%s", getString(R.string.version), ToastUtils2.getVersionName()));
    }

    @Override
    protected void initView() {
        setTitle(R.string.set_up);
        protocolView = findViewById(R.id.tv_protocol);
        andView = findViewById(R.id.tv_and);
        versionView = findViewById(R.id.tv_app_version);
        setOnClickListener(R.id.tv_account_set, R.id.tv_about_us, R.id.tv_log_out, R.id.tv_device_manage, R.id.tv_protocol, R.id.tv_privacy, R.id.tv_destroy, R.id.tv_update);
    }

    @Override
    protected Class<DeviceViewModel> initViewModel() {
        // initViewModel is also used to fetch MainViewModel for the update check.
        mainViewModel = getViewModel(this, MainViewModel.class);
        return DeviceViewModel.class;
    }

    @Override
    protected boolean defaultScreenWidth() {
        // Inverts whatever the base class reports as its default for this setting.
        return !super.defaultScreenWidth();
    }

    @Override
    public void singleClick(View v) {
        int i = v.getId();

        if (i == R.id.tv_device_manage) {
            queryDevices();
        } else if (i == R.id.tv_account_set) {
            UserStoreActivity.start(this);
        } else if (i == R.id.tv_update) {
            requestUpdate();
        } else if (i == R.id.tv_about_us) {
            WebLinks.openAboutPage(this);
        } else if (i == R.id.tv_log_out) {
            // Log-out clears the stored token and the cached user, then opens the login screen.
            AccountStore.setToken("");
            AccountStore.getInstance().setUser(null);
            ActivityBuilder.startLogin(this);
        } else if (i == R.id.tv_destroy) {
            // Both the account name and the phone of the current user are flagged before the
            // cached user is cleared and login is opened.
            User user = AccountStore.getInstance().getUser();
            AccountStore.putFlag(user.getAccount());
            AccountStore.putFlag(user.getPhone());
            AccountStore.getInstance().setUser(null);
            ActivityBuilder.startLogin(this);
        } else if (i == R.id.tv_protocol) {
            WebLinks.openUserAgreement(this);
        } else if (i == R.id.tv_privacy) {
            WebLinks.openPrivacyPolicy(this);
        }
    }

    private void queryDevices() {
        // The empty string and 1 are passed as given; only the total count and device list of the
        // result are used.
        mViewModel.loadDevicePage("", 1).observe(UserSetActivity.this,
                this::handleDeviceIntent);
    }

    private void handleDeviceIntent(IntentType type) {
        type.handler(new RepCallBack<DevicePageBean>(this) {
            @Override
            public void onSuccess(DevicePageBean data) {
                handleDevicePage(data);
            }
        });
    }

    private void handleDevicePage(DevicePageBean data) {
        // With at least one device the list opens; with none, the setup guide opens instead.
        if (data.getTotalCount() > 0) {
            DeviceListActivity.start(this, data.getDeviceList(), false);
        } else {
            DeviceGuideActivity.start(this, 1, false);
        }
    }

    private void requestUpdate() {
        mainViewModel.checkVersion(true)
                .observe(UserSetActivity.this, this::handleUpdateIntent);
    }

    private void handleUpdateIntent(IntentType type) {
        // This callback is built without the activity and overrides onFailure without calling
        // super, so a failure shows only the message as a toast.
        type.handler(new RepCallBack<CheckVersion>() {
            @Override
            public void onSuccess(CheckVersion data) {
                showUpdateDialog(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    private void showUpdateDialog(CheckVersion data) {
        // The update starts only after the user confirms the dialog.
        PopUtils.showTitleContentPop(this, getString(R.string.text_new_update), getString(R.string.text_new_update_content), () -> {
            startUpdate(data);
        });
    }

    private void startUpdate(CheckVersion data) {
        // AppUpdater is given the download URL from the version check and starts right away.
        new AppUpdater(this, data.getUrl()).start();
    }

    public static void start(Context context) {
        ActivityBuilder.build(context, UserSetActivity.class)
                .startActivity();
    }
}

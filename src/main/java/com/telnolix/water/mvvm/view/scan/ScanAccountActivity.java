/*
 * Takes a scanned code string from the launch extras and asks UserViewModel to look it up. The
 * screen then inflates either a success stub or a failure stub. On success the result views are
 * found inside the inflated success layout and filled from the returned FileResultBean. That bean
 * is kept in fileResult for the detect button. The detect button copies the client's id and name
 * onto the portfolio record, then opens client details.
 */
package com.telnolix.water.mvvm.view.scan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.FileResultBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;
import com.google.android.material.imageview.ShapeableImageView;

public class ScanAccountActivity extends BaseModelActivity<UserViewModel> {
    /**
     * Extra key under which start passes the scanned code string.
     */
    private static final String EXTRA_SCAN_CODE_RESULT = "scanCodeResult";
    private FileResultBean fileResult;
    private AppCompatImageView closeButton;
    private AppCompatTextView clientNameView;
    private AppCompatTextView fileIdView;
    private AppCompatTextView storeNameView;
    private AppCompatTextView storeTimeView;
    private ShapeableImageView avatarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_account;
    }

    public static void start(Context context, String scanCodeResult) {
        ActivityBuilder.build(context, ScanAccountActivity.class).putString(EXTRA_SCAN_CODE_RESULT, scanCodeResult).startActivity();
    }

    @Override
    protected int titleId() {
        return R.id.iv_close;
    }

    @Override
    protected void initData() {
        // A missing or empty code goes straight to the failure view, with no request made.
        String scanCodeResult = getString(EXTRA_SCAN_CODE_RESULT);
        if (!TextUtils.isEmpty(scanCodeResult)) {
            queryScanResult(scanCodeResult);
        } else {
            initFailure();
        }
    }

    @Override
    protected Class<UserViewModel> initViewModel() {
        return UserViewModel.class;
    }

    @Override
    protected void initView() {
        closeButton = (AppCompatImageView) findViewById(R.id.iv_close);
        // Only the close icon is wired here; the detect and cancel buttons exist only inside the
        // success stub, so showSuccessView wires them.
        setOnClickListener(R.id.iv_close);
    }

    @Override
    public void singleClick(View v) {
        int i = v.getId();
        // The cancel button inside the success layout closes the screen just as the close icon
        // does.
        if (i == R.id.iv_close || i == R.id.tv_cancel_detect) {
            finish();
        } else if (i == R.id.btn_detect) {
            // fileResult is set in bindResult, which runs before the success layout holding this
            // button can be tapped.
            ClientBean clientData = fileResult.getClientData();
            RecordFile clientPortfolio = fileResult.getClientPortfolio();
            // The portfolio record is given the client's id and name before it is handed to the
            // details screen.
            clientPortfolio.setClientId(clientData.getId());
            clientPortfolio.setName(clientData.getCname());
            ClientDetailsActivity.start(this, clientData, clientPortfolio, true);
        }
    }

    private void queryScanResult(String scanCodeResult) {
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // active.
        mViewModel.uploadMediaMessage(scanCodeResult).observe(this, this::handleIntent);
    }


    private void handleIntent(IntentType type) {
        type.handler(new RepCallBack<FileResultBean>(this) {
            @Override
            public void onSuccess(FileResultBean data) {
                // The success stub must be inflated first, because bindResult writes into the
                // views that showSuccessView looks up.
                showSuccessView();
                bindResult(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base callback's failure handling runs first, then the failure stub is shown.
                super.onFailure(code, msg);
                initFailure();
            }
        });
    }

    private void bindResult(FileResultBean result) {
        fileResult = result;
        clientNameView.setText(result.getClientName());
        fileIdView.setText(result.getPortfolioId());
        storeNameView.setText(result.getMemberName());
        // createTime is treated as milliseconds and formatted by DateUtil.
        storeTimeView.setText(DateUtil.millis2String(result.getCreateTime()));
        GlideManager.load(this, result.getImgUrl(), avatarView);
    }

    /**
     * Inflates the failure stub and switches the close icon to the back-arrow variant that suits
     * that layout.
     */
    private void initFailure() {
        ((ViewStub) findViewById(R.id.stub_failure)).inflate();
        closeButton.setImageResource(R.mipmap.ic_close_back);
    }

    /**
     * Switches the close icon to its white variant, then looks up every result view within the
     * inflated success layout rather than the whole window.
     */
    private void showSuccessView() {
        closeButton.setImageResource(R.mipmap.ic_close_white);
        RelativeLayout success = (RelativeLayout) ((ViewStub) findViewById(R.id.stub_success)).inflate();
        setOnClickListener(R.id.btn_detect, R.id.tv_cancel_detect);
        clientNameView = (AppCompatTextView) success.findViewById(R.id.tv_name);
        fileIdView = (AppCompatTextView) success.findViewById(R.id.tv_file_id);
        storeNameView = (AppCompatTextView) success.findViewById(R.id.tv_store_name);
        storeTimeView = (AppCompatTextView) success.findViewById(R.id.tv_store_time);
        avatarView = (ShapeableImageView) success.findViewById(R.id.iv_avatar);
    }
}

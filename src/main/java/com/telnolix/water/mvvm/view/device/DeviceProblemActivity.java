/*
 * Shows a static help screen that loads no data. initView fills five text views with
 * HTML-formatted string resources and four image views with icons chosen by LocalizedIcons, and
 * initData does nothing. When DjmApplication.isWxEnabled() returns false, the ic_wx icon and the
 * tv_wx label are hidden.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.utils.ActivityBuilder;

import app.ui.text.LocalizedIcons;

public class DeviceProblemActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initView() {
        TextView tvContent0Start = findViewById(R.id.tv_content_0_start);
        TextView tvContent0End = findViewById(R.id.tv_content_0_end);
        TextView text1 = findViewById(R.id.tv_text_1);
        TextView text2 = findViewById(R.id.tv_text_2);
        TextView text2_1 = findViewById(R.id.tv_text_2_1);
        // Both views become GONE rather than invisible, so the layout gives up the space they
        // would take.
        if(!DjmApplication.isWxEnabled()){
            View ic_wx=findViewById(R.id.ic_wx);
            View tv_wx=findViewById(R.id.tv_wx);
            ic_wx.setVisibility(View.GONE);
            tv_wx.setVisibility(View.GONE);
        }
        // Html.fromHtml renders the markup inside each string resource instead of showing the raw
        // tags.
        tvContent0Start.setText(Html.fromHtml(getString(R.string.text_problem_content_0_1)));
        tvContent0End.setText(Html.fromHtml(getString(R.string.text_problem_content_0_2)));
        text1.setText(Html.fromHtml(getString(R.string.text_problem_content_1)));
        text2.setText(Html.fromHtml(getString(R.string.text_problem_content_2)));
        text2_1.setText(Html.fromHtml(getString(R.string.text_problem_content_2_1)));

        AppCompatImageView ivCamera = findViewById(R.id.iv_camera);
        AppCompatImageView ivLocation = findViewById(R.id.iv_location);
        AppCompatImageView ivRecord = findViewById(R.id.iv_record);
        AppCompatImageView ivWifi = findViewById(R.id.iv_wifi);
        ivCamera.setImageResource(LocalizedIcons.problemCameraIcon());
        ivLocation.setImageResource(LocalizedIcons.locationProblemIcon());
        ivRecord.setImageResource(LocalizedIcons.recordProblemIcon());
        ivWifi.setImageResource(LocalizedIcons.wifiIcon());
    }

    @Override
    protected void initData() {

    }

    /**
     * Launches the screen with no extras, since it reads no input.
     */
    public static void start(Context context) {
        ActivityBuilder.build(context, DeviceProblemActivity.class).startActivity();
    }
}

/*
 * Shows a web page in a WebView, taking its URL from the "URL" extra that start puts in.
 * WebViewHelper sets up the WebView before loading and releases it on destroy, and the WebView and
 * its timers are paused and resumed with the activity. Any click closes the page.
 */
package com.telnolix.water.mvvm.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.customview.WebViewHelper;
import com.telnolix.water.utils.ActivityBuilder;

/**
 * WebView页面
 */
public class WebActivity extends AppActivity {

    WebView webView;

    public static void start(Context context, String url) {
        ActivityBuilder.build(context, WebActivity.class)
                .putString("URL", url)
                .startActivity();
    }

    @Override
    protected void initData() {
        WebViewHelper.init(webView);
        String url = getString("URL");
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        WebViewHelper.release(webView);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses the timers of every WebView in the process, not just this one, and
        // resumeTimers in onResume undoes it.
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_services;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web);
    }

    @Override
    public void singleClick(View view) {
        finish();
    }
}

/*
 * Static helpers. init enables scripts, DOM storage, file access and wide-viewport layout, and
 * sets a plain WebViewClient. release stops loading, removes the view from its parent and destroys
 * it.
 */
package com.telnolix.water.customview;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the app's WebViews (scripts, storage, local pages, links kept in the view) and frees them.
 */
public class WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Without a WebViewClient, the WebView hands navigations to another app instead of loading
        // them itself.
        webView.setWebViewClient(new WebViewClient());
    }

    public static void release(WebView webView) {
        if (webView == null) return;
        webView.stopLoading();
        // The view is detached before destroy, and it must not be used after release.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}

/*
 * Listens for Wi-Fi scan-result broadcasts and forwards the results-updated flag to a weakly held
 * listener. The constructor registers the receiver, so each instance must be released once to
 * unregister it. After one delivery, further broadcasts are ignored until setReceiving(false)
 * reopens the gate.
 */
package com.telnolix.water.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import java.lang.ref.WeakReference;

/*
 *Description Wifi广播接收器
 */
public class WifiReceiver extends BroadcastReceiver {
    private final Context context;
    /**
     * Weak reference, so the receiver does not keep the listener alive.
     */
    private final WeakReference<ScanResultListener> listener;
    private boolean receiving = false;

    public WifiReceiver(Context context, ScanResultListener scanListener) {
        this.context = context;
        listener = new WeakReference<>(scanListener);
        context.registerReceiver(this,
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    /**
     * Pass false to accept the next broadcast; true blocks delivery.
     */
    public void setReceiving(boolean completeReceive) {
        this.receiving = completeReceive;
    }

    public void release() {
        listener.clear();
        // Calling this a second time makes unregisterReceiver throw IllegalArgumentException.
        context.unregisterReceiver(WifiReceiver.this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 只处理第一次带 extras 的广播，直到通过 setReceiving 重置
        if (intent.getExtras() != null && !receiving) {
            receiving = true;
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // The listener may already be collected or cleared by release, so callbacks are
                // then dropped.
                if (listener.get() != null) {
                    listener.get().onResultsUpdated(
                            intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED,
                                    false));
                }
            }
        }
    }

    // 定义接口，定义接口中的回调方法
    public interface ScanResultListener {
        void onResultsUpdated(boolean isScanSuccess);
    }

}

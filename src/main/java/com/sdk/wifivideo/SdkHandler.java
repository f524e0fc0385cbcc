/*
 * Base handler that turns events from worker threads into messages on the main looper, so
 * subclasses react on the UI thread. Each send method sets a what code from SdkMsg and, where
 * needed, obj or arg1. The default handleMessage does nothing.
 */
package com.sdk.wifivideo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class SdkHandler extends Handler {
    public SdkHandler() {
        // The handler is bound to the main looper whichever thread creates it.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

    }

    public void sendOpenCamera(){
        sendEmptyMessageDelayed(SdkMsg.MSG_OPEN_CAMERA,2000);
    }

    public void sendSocketConnectState(boolean state){
        Message message= obtainMessage();
        message.what=SdkMsg.MSG_TCP_CREATED;
        // The state goes in as a boxed Boolean, and the receiver unboxes it with a cast.
        message.obj=state;
        sendMessage(message);
    }

    public void sendTakeStart(){
        sendEmptyMessageDelayed(SdkMsg.MSG_TAKE_START,3000);
    }

    public void sendTakeError(){
        sendEmptyMessage(SdkMsg.MSG_TAKE_ERROR);
    }

    public void sendTakeEnd(String imagePath){
        Message message= obtainMessage();
        message.what=SdkMsg.MSG_TAKE_END;
        message.obj=imagePath;
        sendMessage(message);
    }

    public void sendBattery(int battery,int water){
        Message message= obtainMessage();
        message.what=SdkMsg.MSG_BATTERY;
        // The battery value travels boxed in obj and the water level in arg1.
        message.obj=battery;
        message.arg1=water;
        sendMessage(message);
    }
}

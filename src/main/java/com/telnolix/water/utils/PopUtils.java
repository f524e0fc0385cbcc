package com.telnolix.water.utils;

import a2.a;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.popup.BottomItemCancelPop;
import com.telnolix.water.popup.DeviceQrCodePop;
import com.telnolix.water.popup.EditDevicePop;
import com.telnolix.water.popup.ProtocolPop;
import com.lxj.xpopup.c_2;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class PopUtils {

    /**
     * Both overloads build a loading popup with the same flags. The second one only adds a white
     * background.
     */
    public static LoadingPopupView showLoading(Context context) {
        return  new c_2.b_2(context).M(false)
                .N(false)
                .f0(true)
                .A();

    }

    public static LoadingPopupView showLoadingBg(Context context) {
        return  new c_2.b_2(context)
                .u0(ContextCompat.getColor(context,
                        R.color.white))
                .M(false)
                .N(false)
                .f0(true)
                .A();

    }
    public static void showDeviceNamePop(Context context, String msg, EditDevicePop.DeviceNameListener listener) {
        new c_2.b_2(context).O(false).N(false).M(false)
                .j0(true)
                .H(true)
                .Z(true)
                .r(new EditDevicePop(context,msg,listener)).W();
    }

    /**
     * The builder's result is cast back to BottomItemCancelPop so callers can keep and dismiss it.
     */
    public static BottomItemCancelPop showBottomItemPop(Context context, List<DeviceInfoBean> deviceInfoBeanList, BottomItemCancelPop.OnDeviceActionListener listener){
        return (BottomItemCancelPop) new c_2.b_2(context).O(false).j0(false)
                .H(false)
                .Z(true)
                .r(new BottomItemCancelPop(context,deviceInfoBeanList,listener)).W();
    }


    /**
     * The library call takes the confirm listener before the cancel listener. Keep this order if
     * you edit the arguments. Button texts come from string resources.
     */
    public static void showTitleContentPop(Context context, String title, String msg, a2.a cancelLis, a2.c_2 confirmLis){
        new c_2.b_2(context).M(false).N(false)
                .Z(true)
                .q(title
                        , msg, ResUtils.getString(R.string.text_cancel), ResUtils.getString(R.string.text_define)
                        , confirmLis
                        , cancelLis
                        , false
                        , R.layout.pop_cancel_confirm).W();
    }

    /**
     * Passes null as the cancel listener, so cancel only closes the popup.
     */
    public static void showTitleContentPop(Context context, String title, String msg, a2.c_2 confirmLis){
        showTitleContentPop(context,  title,  msg,  null,  confirmLis);
    }

    /**
     * The empty title leaves just the message shown.
     */
    public static void showTitleContentPop(Context context, String msg, a2.c_2 confirmLis){
        showTitleContentPop(context,"",  msg,  confirmLis);
    }
    /**
     * Wraps ProtocolPop with the same outside-touch and back-press flags as the other dialogs.
     */
    public static void showProtocolPop(Context context,  a2.c_2 confirmLis, a cancelLis, ProtocolPop.ContentClickListener leftContentListener){
        new c_2.b_2(context).G(Boolean.TRUE)
                .M(false).N(false)
                .Z(true)
                .r(new ProtocolPop(context,confirmLis,cancelLis,leftContentListener))
                .W();
    }

    public static void showCodePop(Context context, String deviceName,String codeUrl){
        new c_2.b_2(context)
                .O(false).j0(false)
                .H(false)
                .Z(true)
                .r(new DeviceQrCodePop(context,deviceName,codeUrl)).W();
    }
}

/*
 * Builds XPopup dialogs: loading indicators, a device-name editor, a device bottom list, confirm
 * dialogs, a protocol dialog and a device QR code dialog. Most of them block dismissal by the back
 * key and by touching outside. The loading builders return an unshown popup for the caller to show
 * and dismiss, while every other builder shows its popup immediately.
 */
package com.telnolix.water.utils;

import com.lxj.xpopup.interfaces.OnCancelListener;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.popup.BottomItemCancelPop;
import com.telnolix.water.popup.DeviceQrCodePop;
import com.telnolix.water.popup.EditDevicePop;
import com.telnolix.water.popup.ProtocolPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class PopUtils {

    /**
     * The loading popup is returned without show(), so the caller must call show() and later
     * dismiss(). Back and outside touches cannot close it.
     */
    public static LoadingPopupView showLoading(Context context) {
        return  new XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asLoading();

    }

    /**
     * Same as showLoading, but the shadow behind the popup uses the R.color.white resource instead
     * of the default dim color.
     */
    public static LoadingPopupView showLoadingBg(Context context) {
        return  new XPopup.Builder(context)
                .shadowBgColor(ContextCompat.getColor(context,
                        R.color.white))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asLoading();

    }
    public static void showDeviceNamePop(Context context, String msg, EditDevicePop.DeviceNameListener listener) {
        // The dialog stays up until its own buttons act, moves above the soft keyboard and focuses
        // its text field. isDestroyOnDismiss means each call builds a new EditDevicePop.
        new XPopup.Builder(context).enableDrag(false).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .moveUpToKeyboard(true)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .asCustom(new EditDevicePop(context,msg,listener)).show();
    }

    public static BottomItemCancelPop showBottomItemPop(Context context, List<DeviceInfoBean> deviceInfoBeanList, BottomItemCancelPop.OnDeviceActionListener listener){
        // The cast works because XPopup's show() returns the same popup it was called on, here the
        // BottomItemCancelPop built in this call.
        return (BottomItemCancelPop) new XPopup.Builder(context).enableDrag(false).moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomItemCancelPop(context,deviceInfoBeanList,listener)).show();
    }


    public static void showTitleContentPop(Context context, String title, String msg, OnCancelListener cancelLis, com.lxj.xpopup.interfaces.OnConfirmListener confirmLis){
        // In asConfirm the confirm listener comes before the cancel listener. false keeps the
        // cancel button visible, and the layout pop_cancel_confirm replaces the library's default
        // confirm view.
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm(title
                        , msg, ResUtils.getString(R.string.text_cancel), ResUtils.getString(R.string.text_define)
                        , confirmLis
                        , cancelLis
                        , false
                        , R.layout.pop_cancel_confirm).show();
    }

    public static void showTitleContentPop(Context context, String title, String msg, com.lxj.xpopup.interfaces.OnConfirmListener confirmLis){
        // Passes a null cancel listener, so cancel only closes the dialog.
        showTitleContentPop(context,  title,  msg,  null,  confirmLis);
    }

    public static void showTitleContentPop(Context context, String msg, com.lxj.xpopup.interfaces.OnConfirmListener confirmLis){
        // Passes an empty title and shows only the message.
        showTitleContentPop(context,"",  msg,  confirmLis);
    }
    public static void showProtocolPop(Context context,  com.lxj.xpopup.interfaces.OnConfirmListener confirmLis, OnCancelListener cancelLis, ProtocolPop.ContentClickListener leftContentListener){
        // autoDismiss makes the popup close after a button is clicked. Back and outside touches
        // still cannot close it.
        new XPopup.Builder(context).autoDismiss(Boolean.TRUE)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ProtocolPop(context,confirmLis,cancelLis,leftContentListener))
                .show();
    }

    /**
     * Shows the device QR code popup for the given device name and code URL; it is rebuilt on each
     * call because it is destroyed on dismiss.
     */
    public static void showCodePop(Context context, String deviceName,String codeUrl){
        new XPopup.Builder(context)
                .enableDrag(false).moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DeviceQrCodePop(context,deviceName,codeUrl)).show();
    }
}

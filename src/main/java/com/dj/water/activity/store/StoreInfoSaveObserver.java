/*
 * On a successful store save, copies the submitted form values into the session user, saves it,
 * posts the "up_Store" event and closes EditStoreActivity. The string the server returns is
 * ignored, and the session copy takes the values captured when save was called.
 */
package com.dj.water.activity.store;

import com.dj.water.base.BaseActivity;
import com.dj.water.entity.User;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.water.common.SessionManager;

/**
 * Handles the result of saving store information.
 */
public class StoreInfoSaveObserver extends BaseActivity.ActivityHandleCallback<String> {
    private final EditStoreActivity storeActivity;
    private final String regionText;
    private final String address;
    private final String shopName;
    private final String contactName;

    public StoreInfoSaveObserver(EditStoreActivity activity, String regionText, String address, String shopName, String contactName) {
        activity.super();
        this.storeActivity = activity;
        this.regionText = regionText;
        this.address = address;
        this.shopName = shopName;
        this.contactName = contactName;
    }

    @Override
    public void onSuccess(String data) {
        User user = SessionManager.getInstance().getUser();
        user.setAreatxt(regionText);
        user.setAddress(address);
        user.setDmname(shopName);
        user.setLxname(contactName);
        SessionManager.getInstance().saveUser(user);
        // Only the event name carries meaning here, not the payload.
        LiveEventBus.get("up_Store").post("");
        storeActivity.finish();
    }
}

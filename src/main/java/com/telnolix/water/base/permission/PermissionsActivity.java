/*
 * Subclasses supply getLayoutId, initView and initData, which run in that order from onCreate
 * after super. Permission requests all go through one PermissionHelper, and each request's result
 * flag reaches a protected hook that does nothing by default, so subclasses override only the
 * hooks they need.
 */
package com.telnolix.water.base.permission;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.telnolix.water.ToastUtils2;

import java.util.Arrays;

/**
 * Base of every activity: builds the screen in initActivity (layout, views, data) and asks for the
 * camera, location and storage permissions, reporting the outcome to the matching *Granted hook.
 */
public abstract class PermissionsActivity extends AppCompatActivity {

    private final PermissionHelper permissionHelper = new PermissionHelper();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window is set up before the layout and views are
        // built.
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        // A layout id of 0 or less leaves the content view unset.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void hideKeyboard(View view) {
        if (view != null) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    public void toast(@StringRes int id) {
        ToastUtils2.showToast(id);
    }

    public void toast(String text) {
        ToastUtils2.showToast(text);
    }

    private void request(PermissionResult result, String... permissions) {
        // The helper's flag is forwarded unchanged. Returning null satisfies the helper's
        // value-returning callback type.
        permissionHelper.requestPermissions(false, this, Arrays.asList(permissions), allGranted -> {
            result.onResult(allGranted);
            return null;
        });
    }

    protected void cameraPermissions() {
        request(this::cameraGranted, Manifest.permission.CAMERA);
    }

    protected void locationPermission() {
        request(this::locationGranted, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected void storagePermissions() {
        request(this::storageGranted, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected void storageCameraPermissions() {
        // This request also reports to storageGranted, so one flag covers all three permissions,
        // camera included.
        request(this::storageGranted, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    protected void cameraGranted(boolean granted) {
    }

    protected void locationGranted(boolean granted) {
    }

    protected void storageGranted(boolean granted) {
    }

    /**
     * Lets the request method accept method references to the three hooks.
     */
    private interface PermissionResult {
        void onResult(boolean allGranted);
    }
}

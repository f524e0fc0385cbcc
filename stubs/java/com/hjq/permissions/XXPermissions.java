/*
 * The real XXPermissions checks in debug builds that each requested permission is declared in the
 * manifest and throws if one is not. This stub makes no manifest check, and it treats an empty
 * permission list as granted.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (com.hjq.permissions, not served here): written from the app's
 * callers. Checks with Context.checkSelfPermission and asks with Activity permission requests
 * through a headless fragment, then reports to the callback through the interceptor.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalArgumentException("The context must be an Activity");
        IPermissionInterceptor in = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        if (isGranted(context, permissions)) {
            // Already granted: no request is made, the callback is told at once.
            in.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            in.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        in.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

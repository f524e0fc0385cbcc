package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions' Permission constants (com.hjq.permissions, not served here):
 * written from the app's callers.
 */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }
}

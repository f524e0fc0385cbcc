package com.telnolix.water.base.permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The app's permission interceptor: XXPermissions' default handling of grants and denials.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}

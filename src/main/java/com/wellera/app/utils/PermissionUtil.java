/*
 * Checks whether runtime permissions are granted, using the application context.
 */
package com.wellera.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    private final Context context;

    public PermissionUtil(Context context) {
        // Holding the application context rather than the one passed in keeps this helper from
        // holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * True when at least one of the permissions is not granted yet.
     */
    public boolean permissionSet(String... permissions) {
        // Stops at the first permission that is not granted. An empty argument list gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}

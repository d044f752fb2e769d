// Stand-in for the permissions library's Permissions (not served here): answers at once when the
// permission is held, otherwise asks the system for it through PermissionsActivity.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Permissions {

    /**
     * The rationale is ignored here, unlike in the library.
     */
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.handler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

// Stand-in for the permissions library's PermissionHandler (not served here): told when the
// permission that Permissions.check asked for is granted.
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}

// Stands for the settings page result callback of the permission library (com.hjq.permissions), not served by the registry.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    /** Every permission asked for is granted on return from the settings page. */
    void onGranted();

    /** Some permission asked for is still denied on return from the settings page. */
    default void onDenied() {
    }
}

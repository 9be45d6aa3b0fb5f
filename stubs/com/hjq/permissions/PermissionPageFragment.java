// Stands for the settings page fragment of the permission library (com.hjq.permissions), not served by the
// registry: a window-less platform fragment that opens the app's settings page and, on return, reports
// whether the permissions are granted now.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {
    private static final int REQUEST_CODE = 1026;

    private ArrayList<String> permissions;
    private OnPermissionPageCallback callback;
    private boolean started;

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) return;
        started = true;
        if (permissions == null) {
            // re-created by the system without a request
            remove();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        Activity activity = getActivity();
        remove();
        if (callback == null) return;
        if (XXPermissions.getDenied(activity, permissions).isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

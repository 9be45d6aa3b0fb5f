package com.example.gexiaotu.myUtils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionSetPageManagement {
    /** Opens the system page of this app's details, where its permissions are granted. */
    fun goToSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}

package com.example.gexiaotu.myUtils

import android.Manifest
import android.content.Context
import com.example.gexiaotu.R

/** Names of permissions for the permission explanations and hints (PermissionInterceptor). */
object PermissionNameConvert {
    private val names = mapOf(
        Manifest.permission.CAMERA to R.string.common_permission_camera,
        Manifest.permission.ACCESS_FINE_LOCATION to R.string.common_permission_location,
        Manifest.permission.ACCESS_COARSE_LOCATION to R.string.common_permission_location,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to R.string.common_permission_location_background,
        Manifest.permission.ACCESS_MEDIA_LOCATION to R.string.common_permission_access_media_location,
        Manifest.permission.BODY_SENSORS_BACKGROUND to R.string.common_permission_body_sensors_background,
        Manifest.permission.READ_EXTERNAL_STORAGE to R.string.common_permission_storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.common_permission_storage,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE to R.string.common_permission_all_file_access
    )

    /** The names of the permissions joined into one text, e.g. "相机权限、定位权限". */
    fun getPermissionString(context: Context, permissions: List<String?>?): String {
        return listToString(context, permissionsToNames(context, permissions))
    }

    /** One name per kind of permission (fine and coarse location give one "定位权限"); unknown ones are left out. */
    fun permissionsToNames(context: Context, permissions: List<String?>?): List<String> {
        val result = ArrayList<String>()
        permissions?.forEach { permission ->
            val resId = names[permission] ?: return@forEach
            val name = context.getString(resId)
            if (!result.contains(name)) result.add(name)
        }
        return result
    }

    fun listToString(context: Context, permissionNames: List<String>): String {
        return permissionNames.joinToString("、")
    }
}

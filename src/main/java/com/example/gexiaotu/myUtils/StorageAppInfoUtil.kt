package com.example.gexiaotu.myUtils

import android.content.Context

/**
 * The signed-in session and the app's small settings (uid, token, shop_id, user, u_sj, flag_pwd,
 * dxl_uid, dxl_token, …), kept in one SharedPreferences file.
 */
object StorageAppInfoUtil {
    private const val FILE_NAME = "app_info"

    /** The stored value, or "" when the key was never put. */
    fun getInfo(key: String, context: Context): String {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""
    }

    fun putInfo(context: Context?, key: String, value: String?) {
        context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    /** Forgets every stored key (signing out). */
    fun clearKey(context: Context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}

/*
 * Wraps the private "settings" preferences file so callers store and read values by key. The typed
 * call is chosen from the runtime type of the value or of the default. getInstance builds a new
 * wrapper on every call, and each wrapper opens the same file through the application context.
 */
package com.example.gexiaotu.myUtils

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferences {
    /** Typed values (String, Int, Boolean, Float, Long) in the app's settings file. */
    class SharedPreferencesUtil private constructor(context: Context) {
        private val sp: SharedPreferences =
            context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

        fun saveData(key: String, value: Any) {
            val editor = sp.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, value.toString())
            }
            editor.apply()
        }

        /** The stored value of the default's type, or the default when the key is absent. */
        fun getData(key: String, defValue: Any): Any? {
            // The default's type picks the getter, so reading a key that was stored with another
            // type throws ClassCastException.
            return when (defValue) {
                is String -> sp.getString(key, defValue)
                is Int -> sp.getInt(key, defValue)
                is Boolean -> sp.getBoolean(key, defValue)
                is Float -> sp.getFloat(key, defValue)
                is Long -> sp.getLong(key, defValue)
                else -> sp.getString(key, defValue.toString())
            }
        }

        companion object {
            fun getInstance(context: Context): SharedPreferencesUtil? {
                return SharedPreferencesUtil(context)
            }
        }
    }
}

/*
 * Static helpers that each check one permission or permission group. If it is not granted, a
 * helper starts ActivityCompat.requestPermissions and returns false; true means it was already
 * granted and nothing was requested. The user's answer arrives later in the activity's
 * onRequestPermissionsResult, matched by request code. Most helpers pass the companion constant
 * with the same name as their request code, while LOCATION, CALL_PHONE, READ_PHONE and CAMERA pass
 * literal codes. The class itself cannot be instantiated.
 */
package com.example.gexiaotu.myUtils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The private constructor plus a throwing init block mean any instance creation fails, but
 * companion members stay reachable.
 */
class PermissionUtil private constructor() {
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {
        /**
         * These constants are passed as request codes, so onRequestPermissionsResult must compare
         * against these same values to tell the requests apart.
         */
        const val WRITE_CONTACTS = 1

        const val GET_ACCOUNTS = 2

        const val READ_CONTACTS = 3

        const val READ_CALL_LOG = 4

        const val READ_PHONE_STATE = 5

        const val WRITE_CALL_LOG = 6

        const val RECORD_AUDIO = 19

        const val RECEIVE_SMS = 23
        const val SEND_SMS = 24
        const val INSTALL_PACKAGES = 25

        /**
         * The property ALL and the function ALL share a name; Kotlin resolves them by usage, the
         * function call versus the constant read.
         */
        const val ALL = 998

        /**
         * Only WRITE_EXTERNAL_STORAGE is checked, but write and read are requested together; for
         * example, if write is already granted, this returns true without checking read.
         */
        fun ALL(activity: Activity): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ),
                    ALL
                )
                flag = false
            }
            return flag
        }

        /**
         * activity!! throws if null is passed. The helper requests both location permissions when
         * either one is missing; for example, coarse granted but fine denied still requests both
         * and returns false.
         */
        fun LOCATION(activity: Activity?): Boolean {
            var flag = true

            val coarseLocation = ContextCompat.checkSelfPermission(
                activity!!, "android.permission.ACCESS_COARSE_LOCATION"
            )
            val fineLocation = ContextCompat.checkSelfPermission(
                activity, "android.permission.ACCESS_FINE_LOCATION"
            )
            if (coarseLocation != PackageManager.PERMISSION_GRANTED ||
                fineLocation != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 999
                )
                flag = false
            }
            return flag
        }

        /**
         * Uses the literal request code 103, which is not among the companion constants.
         */
        fun CALL_PHONE(activity: Activity): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 还没有被用户授权  动态申请权限 回调到 onRequestPermissionsResult 方法中申请权限
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 103)
                flag = false
            }
            return flag
        }

        /**
         * The literal code 5 has the same value as the READ_PHONE_STATE constant, so either can be
         * used to match the result.
         */
        fun READ_PHONE(activity: Activity?): Boolean {
            var flag = true
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 还没有被用户授权  动态申请权限 回调到 onRequestPermissionsResult 方法中申请权限
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), 5)
                flag = false
            }
            return flag
        }

        /**
         * Uses the literal request code 105; activity!! throws on null.
         */
        fun CAMERA(activity: Activity?): Boolean {
            var flag = true
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 还没有被用户授权  动态申请权限 回调到 onRequestPermissionsResult 方法中申请权限
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 105)
                flag = false
            }
            return flag
        }



        /**
         * Uses the INSTALL_PACKAGES constant as the request code, with the permission string given
         * as a literal.
         */
        fun INSTALL_PACKAGES(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.REQUEST_INSTALL_PACKAGES"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.REQUEST_INSTALL_PACKAGES"),
                    INSTALL_PACKAGES
                )
                flag = false
            }
            return flag
        }

        /**
         * A false return only means a system prompt was started, not that the user refused; the
         * final answer comes through the RECORD_AUDIO request code.
         */
        fun RECORD_AUDIO(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.RECORD_AUDIO"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.RECORD_AUDIO"),
                    RECORD_AUDIO
                )
                flag = false
            }
            return flag
        }

        /**
         * Follows the same check-then-request pattern, with the result matched by RECEIVE_SMS.
         */
        fun RECEIVE_SMS(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.RECEIVE_SMS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.RECEIVE_SMS"),
                    RECEIVE_SMS
                )
                flag = false
            }
            return flag
        }

        /**
         * Follows the same pattern, with the result matched by SEND_SMS; calling it again while a
         * prompt is open starts another request.
         */
        fun SEND_SMS(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.SEND_SMS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.SEND_SMS"),
                    SEND_SMS
                )
                flag = false
            }
            return flag
        }

        /**
         * Requests only WRITE_CONTACTS, without READ_CONTACTS, using its own code.
         */
        fun WRITE_CONTACTS(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.WRITE_CONTACTS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.WRITE_CONTACTS"),
                    WRITE_CONTACTS
                )
                flag = false
            }
            return flag
        }

        /**
         * Follows the same pattern, with the result matched by GET_ACCOUNTS.
         */
        fun GET_ACCOUNTS(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.GET_ACCOUNTS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.GET_ACCOUNTS"),
                    GET_ACCOUNTS
                )
                flag = false
            }
            return flag
        }

        /**
         * Follows the same pattern; true means already granted, and the result is matched by
         * READ_CONTACTS.
         */
        fun READ_CONTACTS(activity: Activity?): Boolean {
            var flag = true
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    "android.permission.READ_CONTACTS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.READ_CONTACTS"),
                    READ_CONTACTS
                )
                flag = false
            }
            return flag
        }
    }
}

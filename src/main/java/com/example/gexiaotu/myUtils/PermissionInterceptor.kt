/*
 * Wraps each XXPermissions request in explanatory UI by implementing the library's interceptor
 * hooks. launchPermissionRequest either starts PermissionFragment at once (portrait, with no
 * ungranted special permission) and shows a top popup 300 ms later, or first shows a confirmation
 * dialog. Results pass through grantedPermissionRequest and deniedPermissionRequest, which forward
 * them to the caller's callback and then show toasts or a settings dialog. finishPermissionRequest
 * clears mRequestFlag and hides the popup, so a delayed popup is skipped if the request has
 * already ended. The popup window is built once and reused by later requests on the same
 * interceptor.
 */
package com.example.gexiaotu.myUtils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.example.gexiaotu.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

/**
 * desc   : 通用的权限申请拦截处理
 */
class PermissionInterceptor : IPermissionInterceptor {

    companion object {
        /**
         * Main-thread handler that posts the delayed popup; because it sits in the companion,
         * every interceptor instance shares it.
         */
        val HANDLER: Handler = Handler(Looper.getMainLooper())
    }

    /** 显示一小会儿的权限说明 */
    private var mPermissionPopup: PopupWindow? = null

    /** 权限请求标记 */
    private var mRequestFlag = false

    /**
     * The path depends on orientation and on special permissions: portrait with only ordinary
     * permissions goes straight to the system request, and any other case needs a tap on the
     * dialog's positive button first.
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        callback: OnPermissionCallback?
    ) {
        // 请求之前，延迟显示一个权限说明
        mRequestFlag = true

        // Computed before any request, so both the popup text and the negative button's onDenied
        // cover only permissions not yet granted.
        val deniedPermissions = XXPermissions.getDenied(activity, allPermissions)
        val permissionsDescription = activity.getString(
            R.string.common_permission_message,
            PermissionNameConvert.getPermissionString(
                activity, deniedPermissions
            )
        )

        // Captured now so the delayed runnable and showPopupWindow can anchor the popup to this
        // window.
        val decorView = activity.window.decorView as ViewGroup

        // 只有竖屏时才直接申请权限，横屏时先弹窗说明
        var launcher = activity.resources.configuration.orientation
        // launcher starts as the orientation value, and any non-portrait value is forced to 0 so
        // the later portrait check picks the dialog path; for example, landscape becomes 0.
        if (launcher != Configuration.ORIENTATION_PORTRAIT) {
            launcher = 0
        }

        // The loop stops at the first ungranted special permission. Below API 30,
        // MANAGE_EXTERNAL_STORAGE is skipped here, so on its own it does not force the dialog.
        for (permission in allPermissions) {
            // 存在未授予的特殊权限时，先弹窗说明再申请
            if (XXPermissions.isSpecial(permission)
                && !XXPermissions.isGranted(activity, permission)
            ) {
                // Android 11 以下的所有文件访问权限不按特殊权限处理
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && TextUtils.equals(
                        Permission.MANAGE_EXTERNAL_STORAGE,
                        permission
                    )
                ) {
                    continue
                }
                launcher = 0
                break
            }
        }

        // Example: portrait, with only CAMERA ungranted and no special permission, reaches here
        // with the orientation value still intact and launches directly.
        if (launcher == Configuration.ORIENTATION_PORTRAIT) {
            PermissionFragment.launch(
                activity,
                ArrayList(allPermissions),
                this,
                callback
            )
            // The 300 ms delay and the flag check mean the popup is not shown if
            // finishPermissionRequest has already run or the activity is finishing or destroyed.
            HANDLER.postDelayed({
                if (mRequestFlag && !activity.isFinishing && !activity.isDestroyed) {
                    showPopupWindow(activity, decorView, permissionsDescription)
                }
            }, 300)
            return
        }

        // The dialog cannot be cancelled, so the user must choose: the positive button launches
        // the same fragment request, and the negative button reports denial without any system
        // prompt.
        AlertDialog.Builder(activity)
            .setTitle(R.string.common_permission_description)
            .setMessage(permissionsDescription)
            .setCancelable(false)
            .setPositiveButton(R.string.common_permission_granted) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                PermissionFragment.launch(
                    activity,
                    ArrayList(allPermissions),
                    this,
                    callback
                )
            }
            .setNegativeButton(R.string.common_permission_denied) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // doNotAskAgain is false because the system was never asked.
                callback?.onDenied(deniedPermissions, false)
            }
            .show()
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        grantedPermissions: List<String?>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Passes the result straight through; no extra UI follows a grant.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        deniedPermissions: List<String?>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The caller hears about the denial first, before any toast or settings dialog below.
        callback?.onDenied(deniedPermissions, doNotAskAgain)

        if (doNotAskAgain) {
            // A lone ACCESS_MEDIA_LOCATION denial gets its own toast and never opens the settings
            // dialog.
            if (deniedPermissions.size == 1
                && Permission.ACCESS_MEDIA_LOCATION == deniedPermissions[0]
            ) {
                ToastUtil.showShort(activity, R.string.common_permission_media_location_hint_fail)
                return
            }

            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions,
                callback)
        } else {
            // A lone background location or body-sensors background denial shows only the
            // background option label as a toast, instead of the generic hint.
            if (deniedPermissions.size == 1) {
                val deniedPermission = deniedPermissions[0]
                val defaultOptionLabel = getBackgroundPermissionOptionLabel(activity)
                if (Permission.ACCESS_BACKGROUND_LOCATION == deniedPermission) {
                    ToastUtil.showShort(activity, defaultOptionLabel)
                    return
                } else if (Permission.BODY_SENSORS_BACKGROUND == deniedPermission) {
                    ToastUtil.showShort(activity, defaultOptionLabel)
                    return
                }
            }

            // When names resolve, the hint lists them; an empty name list falls back to the
            // generic failure hint.
            val permissionNames =
                PermissionNameConvert.permissionsToNames(activity, deniedPermissions)
            val hint: String
            if (!permissionNames.isEmpty()) {
                hint = activity.getString(
                    R.string.common_permission_fail_assign_hint,
                    PermissionNameConvert.listToString(activity, permissionNames)
                )
            } else {
                hint = activity.getString(R.string.common_permission_fail_hint)
            }
            ToastUtil.showShort(activity, hint)
        }
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String?>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The flag is cleared before dismissing, so a still-pending delayed runnable will not show
        // the popup after the request ends.
        mRequestFlag = false
        dismissPopupWindow()
    }

    /**
     * 显示权限说明
     */
    private fun showPopupWindow(
        activity: Activity,
        decorView: ViewGroup,
        permissionsDescription: String
    ) {
        // Built lazily on first use; later calls only replace the message text and show it again.
        if (mPermissionPopup == null) {
            val contentView = LayoutInflater.from(activity)
                .inflate(R.layout.permission_description_popup, decorView, false)
            mPermissionPopup = PopupWindow(activity)
            if (mPermissionPopup != null) {
                mPermissionPopup!!.setContentView(contentView)
                mPermissionPopup!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                mPermissionPopup!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mPermissionPopup!!.animationStyle = android.R.style.Animation_Dialog
                mPermissionPopup!!.setBackgroundDrawable(ColorDrawable(0))
                mPermissionPopup!!.isTouchable = true
                mPermissionPopup!!.isOutsideTouchable = true
            }
        }

        val popupWindow = mPermissionPopup
        val tv_permission_description_message = popupWindow!!.contentView
            .findViewById<TextView>(R.id.tv_permission_description_message)
        // The text is chosen by substring checks on the description, and location is checked
        // first, so a description that matches both location and camera gets only the location
        // explanation.
        if (permissionsDescription.contains("定位权限"))
            run {
                /** 定位权限 */
                tv_permission_description_message.text =
                permissionsDescription + " " + "哥小兔对定位权限申请说明：便于您使用该功能获取当前位置，为您提供更准确的服务。"
            }
        else if (permissionsDescription.contains("相机权限")
            || permissionsDescription.contains("存储权限")
            || permissionsDescription.contains("图片和视频权限")
            || permissionsDescription.contains("音乐和音频权限")
        )
            run {
                /** 存储权限 */
                tv_permission_description_message.text =
                permissionsDescription + " " + "哥小兔对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、扫码二维码、保存相册、发布商品/分享、下载与客服沟通等场景中读取和写入相册和文件内容。"
            }
        else tv_permission_description_message.text = permissionsDescription

        // Pinned to the top of the activity's decor view with no offset.
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }

    /**
     * 隐藏
     */
    private fun dismissPopupWindow() {
        // Does nothing when the popup was never built or is already hidden.
        if (mPermissionPopup != null &&
            mPermissionPopup!!.isShowing
        ) {
            mPermissionPopup!!.dismiss()
        }
    }

    /**
     * 显示授权对话框
     */
    private fun showPermissionSettingDialog(
        activity: Activity?, allPermissions: List<String?>,
        deniedPermissions: List<String?>, callback: OnPermissionCallback?
    ) {
        // This guard also covers the recursive call from onDenied, which runs after returning from
        // the settings page, when the activity may be gone.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        var message: String?
        val permissionNames = PermissionNameConvert.permissionsToNames(
            activity, deniedPermissions
        )
        // The message is chosen in steps: with resolved names, a single background permission gets
        // a specific hint that includes the option label; any other case with names lists them;
        // with no names, the manual-failure hint is used.
        if (!permissionNames.isEmpty()) {
            if (deniedPermissions.size == 1) {
                val deniedPermission = deniedPermissions[0]
                if (Permission.ACCESS_BACKGROUND_LOCATION == deniedPermission) {
                    message = activity.getString(
                        R.string.common_permission_manual_assign_fail_background_location_hint,
                        getBackgroundPermissionOptionLabel(activity)
                    )
                } else if (Permission.BODY_SENSORS_BACKGROUND == deniedPermission) {
                    message = activity.getString(
                        R.string.common_permission_manual_assign_fail_background_sensors_hint,
                        getBackgroundPermissionOptionLabel(activity)
                    )
                } else {
                    message = null
                }
            } else {
                message = null
            }
            // A null message from the branches above means the listing hint is used.
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(
                    R.string.common_permission_manual_assign_fail_hint,
                    PermissionNameConvert.listToString(activity, permissionNames)
                )
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint)
        }

        // Only a positive button is set, so closing the dialog any other way makes no further
        // callback call.
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton(
                "前去打开权限"
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()

                // 跳转到应用权限系统设置页面
                XXPermissions.startPermissionActivity(activity, deniedPermissions, object : OnPermissionPageCallback {

                    // Reports every requested permission as granted, with allGranted true.
                    override fun onGranted() {
                        callback?.onGranted(allPermissions, true)
                    }

                    // Recomputes the denied set from allPermissions and reopens this dialog. The
                    // cycle repeats until the settings page grants everything or the user leaves
                    // the dialog.
                    override fun onDenied() {
                        // 重新获取没有授予的权限
                        val permissionArray = XXPermissions.getDenied(activity, allPermissions)
                        // 再次弹出权限申请对话框
                        showPermissionSettingDialog(
                            activity, allPermissions,
                            permissionArray, callback
                        )
                    }
                })
            }.show()
    }

    /**
     * Uses the system's background option label on API 30 and above, and falls back to the string
     * resource below that or when the system label is empty.
     */
    private fun getBackgroundPermissionOptionLabel(context: Context): String {
        var backgroundPermissionOptionLabel = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundPermissionOptionLabel =
                context.packageManager.backgroundPermissionOptionLabel.toString()
        }
        if (TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            backgroundPermissionOptionLabel =
                context.getString(R.string.common_permission_background_default_option_label)
        }
        return backgroundPermissionOptionLabel
    }
}

/*
 * Shows an app-update prompt as a dialog fragment whose text, download address and behaviour flags
 * come from the arguments Bundle built by getInstance. The update button first requests storage or
 * media permissions. Once they are granted, it opens otherUrl in an external viewer, installs an
 * APK that has already been downloaded, or starts a download through OkHttp3Util. Download
 * callbacks post Messages to UIHandler, which holds the dialog weakly, updates the progress views,
 * records mFile and canInstall, and calls installApk on success. The close button can restart
 * LoginActivity in a fresh task before dismissing.
 */
package com.example.gexiaotu.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.example.gexiaotu.R
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.databinding.ByHintDialogBinding
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okHttp.OkHttp3Util
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.lzy.okgo.OkGo

import java.io.File
import java.lang.ref.WeakReference

class UpdateDialog : DialogFragment() {
    private var content: String? = null
    private var newVersion: String? = null
    private var downloadApkUrl: String? = null
    private var mActivity: Activity? = null
    /**
     * When this equals "1", the close button clears the task and starts LoginActivity before
     * dismissing.
     */
    private var up: String? = null
    /**
     * A non-empty value makes the update button open this address with ACTION_VIEW instead of
     * downloading an APK.
     */
    private var otherUrl: String? = null
    /**
     * Created together with the fragment and bound to the current thread's Looper. The
     * WeakReference lets the handler skip messages that arrive after the dialog has been
     * collected.
     */
    private val mHandler: UIHandler =
        UIHandler(WeakReference(this))
    /**
     * Set only by UIHandler message 2, together with canInstall. Both must be set before a later
     * button press installs directly instead of downloading again.
     */
    private var mFile: File? = null
    private var canInstall = false

    // ViewBinding
    private var _binding: ByHintDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which is why UIHandler checks _binding
     * before touching any view.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here are the ones getInstance writes; "url" is stored as downloadApkUrl.
        if (arguments != null) {
            content = requireArguments().getString("content")
            newVersion = requireArguments().getString("newVersion")
            downloadApkUrl = requireArguments().getString("url")
            up = requireArguments().getString("up")
            otherUrl = requireArguments().getString("otherUrl")
        }
        // The host activity is kept for later screen-width, network, settings and install calls.
        mActivity = activity
        setStyle(STYLE_NO_FRAME, R.style.MyProgressDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog?.window != null) {
            // The width is 70% of the screen, e.g. 1080 px wide gives (1080 * 0.7).toInt() = 756
            // px, while the height wraps the content.
            dialog.window!!.setLayout(
                (DeviceUtils.getScreenWidth(mActivity!!) * 0.7).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // With outside touches and back both disabled, the dialog closes only through ivClose or
        // by leaving it when the installer or settings open.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ByHintDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun requestPermission() {
        // Both branches share the same granted and denied handling and differ only in the
        // permissions they ask for. Android 13 and later get the three granular media permissions,
        // and older versions get external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionsUtil.requestPermission(
                requireContext(), object : PermissionListener {
                    override fun permissionGranted(@NonNull permissions: Array<String>) {
                        // The order of checks is: a non-empty otherUrl wins, then a finished
                        // download is installed, and otherwise a new download starts with the
                        // button swapped for the progress row.
                        if (StringUtil.isEmpty(otherUrl)) {
                            if (canInstall && mFile != null) {
                                //直接安装已经下载好的安装包
                                installApk()
                            } else {
                                //前往下载安装包
                                binding.btnUpdate.visibility = View.GONE
                                binding.llUpdateing.visibility = View.VISIBLE
                                downFile(downloadApkUrl!!)
                            }
                        } else {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val content_url = Uri.parse(otherUrl)
                            intent.data = content_url
                            startActivity(intent)
                        }
                    }

                    override fun permissionDenied(@NonNull permission: Array<String>) {
                        // A denial shows a short "user refused the storage permission" toast and
                        // then sends the user to this app's settings page.
                        ToastUtil.showShort(context, "用户拒绝了存储权限")
                        PermissionsUtil.gotoSetting(requireContext())
                    }
                }, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            PermissionsUtil.requestPermission(
                requireContext(), object : PermissionListener {
                    override fun permissionGranted(@NonNull permissions: Array<String>) {
                        if (StringUtil.isEmpty(otherUrl)) {
                            if (canInstall && mFile != null) {
                                //直接安装已经下载好的安装包
                                installApk()
                            } else {
                                //前往下载安装包
                                binding.btnUpdate.visibility = View.GONE
                                binding.llUpdateing.visibility = View.VISIBLE
                                downFile(downloadApkUrl!!)
                            }
                        } else {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val content_url = Uri.parse(otherUrl)
                            intent.data = content_url
                            startActivity(intent)
                        }
                    }

                    override fun permissionDenied(@NonNull permission: Array<String>) {
                        ToastUtil.showShort(context, "用户拒绝了存储权限")
                        PermissionsUtil.gotoSetting(requireContext())
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Runs from onViewCreated, so the binding and the dialog already exist here.
     */
    private fun initData() {
        val dialog = dialog
        dialog!!.setCanceledOnTouchOutside(false)
        binding.tvContent.text=newVersion
        binding.msg.text = content
        // Every press asks for permissions again; the permission callback then decides between
        // install, download and opening otherUrl.
        binding.btnUpdate.setOnClickListener {
            requestPermission()
        }
        binding.ivClose.setOnClickListener {
            if ("1" == up) {
                mActivity!!.startActivity(
                    Intent(
                        mActivity,
                        LoginActivity::class.java
                    )
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels OkGo requests that carry this fragment as their tag when the fragment is
        // destroyed.
        OkGo.getInstance().cancelTag(this)
    }


    /**
     * Message codes are 0 for a failed download, 1 for an Int percentage in obj, and 2 for a
     * String absolute file path in obj.
     */
    private class UIHandler(val mWeakRef: WeakReference<UpdateDialog>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dialog = mWeakRef.get()
            if (null != dialog && dialog._binding != null) {
                when (msg.what) {
                    // A failure changes only the button label to "please log in again to download"
                    // and leaves the other views as they are.
                    0 -> dialog.binding.btnUpdate.text = "请重新登录下载"
                    1 -> {
                        // For example, obj = 42 sets the bar to 42 and the label to "正在更新...42%".
                        dialog.binding.proBar.progress = msg.obj as Int
                        val progress: Int = msg.obj as Int
                        dialog.binding.tvProgress.text = "正在更新...$progress%"
                    }

                    2 -> if (dialog.binding.btnUpdate != null) {
                        // The path arrives as file?.absolutePath.toString(), so a null file
                        // becomes the text "null" here.
                        dialog.mFile = File(msg.obj as String)
                        dialog.binding.btnUpdate.text = "安装"
                        dialog.canInstall = true
                        dialog.binding.llUpdateing.visibility = View.GONE
                        dialog.binding.btnUpdate.visibility = View.VISIBLE
                        // The label becomes "安装" and canInstall is set before installing, so if
                        // the installer is left, the visible button can install again without a
                        // new download.
                        dialog.installApk()
                    }
                }
            }
        }
    }

    /**
     * Returns the ConnectivityManager network type of the active network, or -1 when there is no
     * context or no available network.
     */
    private fun getConnectedType(context: Context?): Int {
        if (context != null) {
            val mConnectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null && mNetworkInfo.isAvailable) {
                return mNetworkInfo.type
            }
        }
        return -1
    }

    private fun downFile(httpUrl: String) {
        // With no network, only a toast is shown and no download starts.
        if (getConnectedType(mActivity) == -1) {
            ToastUtil.showShort(mActivity, getString(R.string.nonetwork))
        } else {
            OkHttp3Util.download(
                mActivity,
                httpUrl,
                "gxt",
                object : OkHttp3Util.OnDownloadListener {
                    // All three callbacks only build a Message and hand it to mHandler, so every
                    // view change happens in UIHandler on its Looper's thread.
                    override fun onDownloadSuccess(file: File?) {
                        val msg: Message = Message()
                        msg.what = 2
                        msg.obj = file?.absolutePath.toString()
                        mHandler.sendMessage(msg)
                    }

                    override fun onDownloading(progress: Int) {
                        val msg: Message = Message()
                        msg.what = 1
                        msg.obj = progress
                        mHandler.sendMessage(msg)
                    }

                    override fun onDownloadFailed(e: Exception?) {
                        val msg: Message = Message()
                        msg.what = 0
                        mHandler.sendMessage(msg)
                    }
                })
        }
    }

    private fun installApk() {
        val intent: Intent
        // From Android 7.0, the APK is shared through a FileProvider content URI; the authority
        // string must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(Intent.ACTION_VIEW)
            val apkUri =
            FileProvider.getUriForFile(
                mActivity!!,
                "com.example.gexiaotu.fileprovider",
                mFile!!
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            // On Android 8.0 and later, without the unknown-sources install permission the user is
            // sent to the settings page and the method returns without installing. Because
            // canInstall stays true, the next button press retries the install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0以后安装未知应用新增了权限，如果没有权限的话，会跳转到安装未知应用界面，需要手动设置
                //先获取是否有安装未知来源应用的权限
                val haveInstallPermission = mActivity!!.packageManager.canRequestPackageInstalls()
                if (!haveInstallPermission) { //没有权限
                    startInstallPermissionSettingActivity(mActivity!!)
                    return
                } else {
                    PermissionUtil.INSTALL_PACKAGES(mActivity)
                }
            }
            startActivity(intent)
            // After handing the APK to the installer, the app ends its own process.
            Process.killProcess(Process.myPid())
        } else {
            // Before Android 7.0, a plain file URI is passed to the installer.
            intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.fromFile(mFile),
                "application/vnd.android.package-archive"
            )
            startActivity(intent)
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private fun startInstallPermissionSettingActivity(context: Context) {
        // The "package:" URI limits the unknown-sources settings screen to this app.
        val packageURI = Uri.parse("package:" + context.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only from an Activity.
        context.startActivity(intent)
    }

    companion object {
        /**
         * This is the only place that fills the Bundle keys onCreate reads. The url parameter is
         * stored under "url" and becomes downloadApkUrl.
         */
        fun getInstance(
            content: String?,
            newVersion: String?,
            url: String?,
            up: String?,
            otherUrl: String?
        ): UpdateDialog {
            val mUpdateApkDialogFragment = UpdateDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("url", url)
            bundle.putString("newVersion", newVersion)
            bundle.putString("up", up)
            bundle.putString("otherUrl", otherUrl)
            mUpdateApkDialogFragment.arguments = bundle
            return mUpdateApkDialogFragment
        }
    }

}

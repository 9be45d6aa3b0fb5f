/*
 * Abstract base for the app's screens. It inflates the subclass's view binding, creates two
 * loading dialogs and styles the window, then hands setup to the subclass. Subclasses supply the
 * binding factory through getBindingInflater and their own setup through initData; onCreate sets
 * the binding as content before initData runs, so binding is ready there. attachBaseContext fixes
 * the font scale before any resources are read. checkPermission starts permission requests and
 * onRequestPermissionsResult answers them, matched by REQ_PERMISSION_CODE, while lifecycle hooks
 * report foreground state to MyApplication and cancel OkGo requests tagged with this activity.
 */
package com.example.gexiaotu.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.example.gexiaotu.MyApplication
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.lzy.okgo.OkGo

abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {

    /**
     * Tally of granted results for one request, reset to 0 at the end of each matching callback so
     * the next request starts from zero.
     */
    private var mGrantedCount = 0

    /**
     * Created in onCreate with the flag false, while loadingDialogCanCancel gets true; both stay
     * null until then and are dismissed in onDestroy if still showing.
     */
    var loadingDialog: Dialog? = null
    private var loadingDialogCanCancel : Dialog? = null

    var show: Boolean = true

    /**
     * Set once in onCreate; reading binding earlier throws UninitializedPropertyAccessException,
     * since this is lateinit.
     */
    private lateinit var _binding: VB
    val binding: VB get() = _binding

    /**
     * The JvmName on the getter stops it from clashing on the JVM with the explicit getContext()
     * below, which would otherwise share that signature.
     */
    @get:JvmName("activityContext")
    val context: Activity = this

    fun getContext(): Activity = context

    // 定义抽象方法来获取ViewBinding
    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    /**
     * Order matters: the title feature must be requested before setContentView, since the window
     * rejects feature requests once content is added, and the binding must exist before initData
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        loadingDialog = ViewUtils.createLoadingDialog(this, getString(R.string.loading_wait),false)
        loadingDialogCanCancel = ViewUtils.createLoadingDialog(this, getString(R.string.loading_wait),true)

        val activity = this

        // 初始化ViewBinding
        _binding = getBindingInflater().invoke(layoutInflater)
        // binding.root becomes the whole content view; from here on the binding getter is safe to
        // call.
        setContentView(binding.root)

        initData()

        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // 设置状态栏沉浸效果
        setWindowStatusBarColor(activity, R.color.transparent)
    }

    abstract fun initData()

    /**
     * Wraps the base context before the activity uses it, so every resource lookup sees fontScale
     * 1.0.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /*
    * 字体大小不随系统设置缩放
    * */
    private fun getConfigurationContext(context: Context): Context{
        val configuration: Configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        // With a system font setting of 1.3, 14sp text still renders as 14sp times density,
        // because the scale here is 1.0.
        return context.createConfigurationContext(configuration)
    }

    /**
     * 设置状态栏沉浸
     *
     * @param activity
     * @param color
     */
    open fun setWindowStatusBarColor(activity: Activity, color: Int) {
        // Exceptions from the window calls are caught and printed, so a styling failure doesn't
        // stop onCreate.
        try{
            // Below API 23 the window is left alone, since SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs
            // API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//SDK版本23以上
                val window: Window = activity.window
                //清除全屏和半透明的flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //添加flag来表示透明状态栏已启用,防止重设状态栏的颜色的时候半透明状态栏效果再次生效
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // statusBarColor has no effect unless the window draws the system bar backgrounds
                // itself.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // color is a resource id resolved here; onCreate passes R.color.transparent, so
                // content laid out under the status bar shows through behind the dark icons.
                window.statusBarColor = ContextCompat.getColor(
                    activity,
                    color
                ) //3. 调用setStatusBarColor方法设置指定的颜色即可
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 校验权限判断，并且弹出请求窗口
     * @return
     */
    protected fun checkPermission(): Boolean {
        // Below API 23 this returns true at once. Otherwise it returns true only when all four
        // permissions are held, and false after requesting just the missing ones, whose answer
        // arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 收集需要申请的权限 (相机、录音、读写存储)
            val perms = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            // 缺少权限，发起请求
            if (perms.size != 0) {
                // Only missing permissions go into the request: if CAMERA alone is denied, the
                // array has one entry.
                ActivityCompat.requestPermissions(this, perms.toTypedArray(), REQ_PERMISSION_CODE)
                return false
            }
        }
        return true
    }

    /**
     * Warns when fewer results are granted than were requested. For example, 3 requested and 2
     * granted gives a count of 2, which is not 3, so the toast shows. An empty result array gives
     * 0 against 0, so no toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSION_CODE) {
            for (ret in grantResults) {
                if (PackageManager.PERMISSION_GRANTED == ret) {
                    // 被授权了
                    mGrantedCount++
                }
            }
            if (mGrantedCount != permissions.size) {
                // 显示警告消息
                Toast.makeText(
                    this,
                    "用户没有允许需要的权限，加入通话失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
            mGrantedCount = 0
        }
    }

    /**
     * Dialogs still showing are dismissed before the window goes away; then every OkGo request
     * tagged with this activity is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) {
            if ((loadingDialog as Dialog).isShowing) {
                loadingDialog!!.dismiss()
            }
        }
        if (loadingDialogCanCancel != null) {
            if ((loadingDialogCanCancel as Dialog).isShowing) {
                loadingDialogCanCancel!!.dismiss()
            }
        }
        //移除所有的请求
        OkGo.getInstance().cancelTag(this)
    }

    /**
     * Back is consumed: the transition helper runs and true is returned, so super.onKeyDown never
     * sees it. Every other key falls through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //返回键使用返回转场处理
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                ViewUtils.overridePendingTransitionBack(this)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object{
        /**
         * Shared by checkPermission and onRequestPermissionsResult; results with any other code
         * are left to super.
         */
        protected const val REQ_PERMISSION_CODE = 0x1000
    }

    override fun onResume() {
        super.onResume()
        // When one screen opens another, the old one's onPause sets false before the new one's
        // onResume sets true, so the flag ends up true.
        MyApplication.instance().setRunForeground(true)
    }

    override fun onPause() {
        super.onPause()
        MyApplication.instance().setRunForeground(false)
    }

    /**
     * 是否展示返回图标
     */
    fun setBack(show: Boolean){
        this@BaseActivity.show = show
    }

    /**
     * 获取纬度
     */
    open fun getBaseLat(): String{
        // Open so subclasses can change the source; the baseLat property below calls through this
        // method, overrides included.
        return StorageAppInfoUtil.getInfo("lat", context!!)
    }

    /**
     * 获取经度
     */
    open fun getBaseLng(): String{
        return StorageAppInfoUtil.getInfo("lng", context!!)
    }

    /**
     * The JvmName stops this getter from clashing with getBaseLat() on the JVM. Each read calls
     * getBaseLat again; nothing is cached.
     */
    @get:JvmName("baseLatValue")
    val baseLat: String get() = getBaseLat()

    @get:JvmName("baseLngValue")
    val baseLng: String get() = getBaseLng()
}

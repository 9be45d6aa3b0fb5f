/*
 * Hosts the app's four bottom tabs by swapping fragments inside fl_content, and checks for
 * updates. Tab changes go through onCheckedChanged, which hides the visible fragments and then
 * shows or lazily adds the chosen one. Fragments that already exist after a recreation are picked
 * up before any are created. User info is fetched on start and whenever an AddShopEvent arrives,
 * and it decides whether the shop and message tabs are clickable. Huawei devices check for updates
 * through the HMS update client; all other devices ask the server's version endpoint and may show
 * an UpdateDialog.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityHomeBinding
import com.example.gexiaotu.dialog.UpdateDialog
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.fragment.DataFragment
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.fragment.MessageFragment
import com.example.gexiaotu.fragment.MineFragment
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.model.VersionModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseActivity<ActivityHomeBinding>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Each fragment field stays null until its tab is first selected or a restored instance is
     * found, and the null check in onCheckedChanged depends on that.
     */
    private var fm: FragmentManager? = null
    private var mMainFragment: MainFragment? = null
    private var shopFragment: DataFragment? = null
    private var messageFragment: MessageFragment? = null
    private var mineFragment: MineFragment? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHomeBinding
        = ActivityHomeBinding::inflate

    override fun initData() {
        // Added here directly, so selecting rb_main later shows this instance instead of adding a
        // second one.
        //设置底部导航栏的选中事件
        fm = supportFragmentManager
        // After a configuration change the manager already holds the old fragments, so the first
        // instance of each type is reused rather than adding a duplicate on top.
        val restored = fm!!.fragments
        mMainFragment = restored.filterIsInstance<MainFragment>().firstOrNull()
        shopFragment = restored.filterIsInstance<DataFragment>().firstOrNull()
        messageFragment = restored.filterIsInstance<MessageFragment>().firstOrNull()
        mineFragment = restored.filterIsInstance<MineFragment>().firstOrNull()
        // Only the main tab is added up front; the other three are created on their first
        // selection.
        if (mMainFragment == null) {
            mMainFragment = MainFragment()
            val transaction = fm!!.beginTransaction()
            transaction.add(R.id.fl_content, mMainFragment as Fragment)
            transaction.commit()
        }
        // The listeners must be attached before toMine or toShop runs below, or setting isChecked
        // would tick the button without switching fragments.
        binding.rbMain.setOnCheckedChangeListener(this)
        binding.rbShop.setOnCheckedChangeListener(this)
        binding.rbMessage.setOnCheckedChangeListener(this)
        binding.rbMine.setOnCheckedChangeListener(this)

        // A value of "1" opens the mine tab and "2" opens the shop tab; null or any other value
        // keeps the main tab.
        val statuCar = intent.getStringExtra("statuCar")
        when (statuCar) {
            "1" -> toMine()
            "2" -> toShop()
        }
        loadData()

        // The comparison is exact and case-sensitive, so only a manufacturer string of exactly
        // HUAWEI takes the HMS path.
        if (Build.MANUFACTURER == "HUAWEI"){
            checkUpdate()
        }else{
            checkVersion()
        }
    }

    private fun checkUpdate() {
        val updateClient = JosApps.getAppUpdateClient(this)
        updateClient.checkAppUpdate(this, callback)
    }

    /**
     * The callback holds the activity only through a WeakReference, so a pending update check does
     * not keep this activity reachable.
     */
    private val callback: CheckUpdateCallBack = Callback(this)

    /**
     * Starts at 0, so the first back press is always more than 3000 ms after it and only shows the
     * toast.
     */
    private var firstTime:Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 shows the toast and stores 10000; a second press at
            // t=12000 gives 2000, which is not more than 3000, so the process exits. Keys other
            // than back fall through to super.
            if (System.currentTimeMillis() - firstTime > 3000) {
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
                firstTime = System.currentTimeMillis()
                return true
            }
            System.exit(0)
        }
        return super.onKeyDown(keyCode, event)
    }

    fun toMine() {
        binding.rbMine.isChecked = true
    }

    fun toShop() {
        binding.rbShop.isChecked = true
    }

    /**
     * Every radio button reports both unchecking and checking; only the checked event is acted on,
     * so each tab switch runs one transaction.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val fm = fm!!
            val transaction = fm.beginTransaction()
            when (buttonView?.id) {
                // Each branch follows the same rule: hide the other three if they exist, then add
                // the chosen fragment if it is new or show it if it already exists. Fragments are
                // hidden and never removed, so their state survives tab switches.
                R.id.rb_main -> {
                    messageFragment?.let { transaction?.hide(it) }
                    shopFragment?.let { transaction?.hide(it) }
                    mineFragment?.let { transaction?.hide(it) }
                    if (mMainFragment == null) {
                        mMainFragment = MainFragment()
                        mMainFragment?.let { transaction?.add(R.id.fl_content, it) }
                    } else {
                        mMainFragment?.let { transaction?.show(it) }
                    }
                }
                R.id.rb_shop -> {
                    messageFragment?.let { transaction?.hide(it) }
                    mineFragment?.let { transaction?.hide(it) }
                    mMainFragment?.let { transaction?.hide(it) }
                    if (shopFragment == null) {
                        shopFragment = DataFragment()
                        shopFragment?.let { transaction?.add(R.id.fl_content, it) }
                    } else {
                        shopFragment?.let { transaction?.show(it) }
                    }
                }
                R.id.rb_message -> {
                    mineFragment?.let { transaction?.hide(it) }
                    mMainFragment?.let { transaction?.hide(it) }
                    shopFragment?.let { transaction?.hide(it) }
                    if (messageFragment == null) {
                        messageFragment = MessageFragment()
                        messageFragment?.let { transaction?.add(R.id.fl_content, it) }
                    } else {
                        messageFragment?.let { transaction?.show(it) }
                    }
                }
                R.id.rb_mine -> {
                    shopFragment?.let { transaction?.hide(it) }
                    mMainFragment?.let { transaction?.hide(it) }
                    messageFragment?.let { transaction?.hide(it) }
                    if (mineFragment == null) {
                        mineFragment = MineFragment()
                        mineFragment?.let { transaction?.add(R.id.fl_content, it) }
                    } else {
                        mineFragment?.let { transaction?.show(it) }
                    }
                }
                else -> {
                }
            }
            transaction?.commit()
        }
    }

    /**
     * Quietly does nothing when the request params or context are unavailable. It runs from
     * initData, onStart and onEvent, so the tab permissions are refreshed each time.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance?.params ?: return
        val context = getContext()?:return
        OkClient.instance?.post(params, "Agent/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo",context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body == null) {
                    return
                }
                // Any other status leaves the current clickability of the tabs unchanged.
                if ("1" == body.status) {
                    val decrypt =EncryptUtil.httpdecrypt(body.data)
                    val info = Gson().fromJson(decrypt,UserInfo::class.java)
                    // With Kotlin's nullable equals, a missing user info or approve_state yields
                    // false, so both tabs become unclickable unless approve_state is exactly "2".
                    binding.rbShop.isClickable = info.m_UserInfo?.approve_state.equals("2")
                    binding.rbMessage.isClickable = info.m_UserInfo?.approve_state.equals("2")
                }
            }
        })
    }

    private fun checkVersion() {
        val params = OkClient.paramsInstance?.params ?: return
        // A type of "0" is added to the shared request params before posting to the version
        // endpoint.
        params.put("type", "0")
        val context = getContext()?:return
        OkClient.instance?.post(params, "Index/CheckVersion", object : OkClient.EntityCallBack<NewServiceModel>("CheckVersion",context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val baseResultModel = response!!.body() ?: return
                if ("1" == baseResultModel.status) {
                    val decrypt = EncryptUtil.httpdecrypt(baseResultModel.data)
                    val versionBean = JSONObject.parseObject<VersionModel>(decrypt, VersionModel::class.java)
                    // The dialog appears only when the decoded version status is 1, and it is
                    // added under the tag update.
                    if (versionBean.status == 1) {
                        val dialog = UpdateDialog.getInstance(versionBean.note, versionBean.version, versionBean.url, versionBean.forceUp, versionBean.otherUrl)
                        dialog.show(supportFragmentManager, "update")
                    }
                }
            }
        })
    }

    /**
     * Runs on the main thread, so loadData can update the radio buttons directly after an
     * AddShopEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddShopEvent) {
        loadData()
    }

    /**
     * Unregistering here pairs with the guarded registration in onStart, which runs again after
     * every stop and restart.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the HMS update result and shows the store's update dialog while the context is
     * still alive.
     */
    private class Callback(context: Context) : CheckUpdateCallBack {
        private val mContextWeakReference: WeakReference<Context>

        override fun onUpdateInfo(intent: Intent) {
            intent.getIntExtra("status", -99)
            intent.getIntExtra("failcause", -99)
            intent.getStringExtra("failreason")
            // If the user cancels a compulsory update, the whole process exits after any dialog
            // call.
            val compulsoryCancel = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            val info = intent.getSerializableExtra("updatesdk_update_info")
            // The dialog is shown only when the extra is an ApkUpgradeInfo and the weakly held
            // context has not been collected.
            if (info is ApkUpgradeInfo) {
                val context = mContextWeakReference.get()
                if (context != null) {
                    JosApps.getAppUpdateClient(context).showUpdateDialog(context, info, false)
                }
            }
            if (compulsoryCancel) {
                System.exit(0)
            }
        }

        /**
         * Market install and store error results are ignored, so a failed check shows nothing.
         */
        override fun onMarketInstallInfo(intent: Intent) {}
        override fun onMarketStoreError(i: Int) {}
        override fun onUpdateStoreError(i: Int) {}

        init {
            mContextWeakReference = WeakReference(context)
        }
    }

    override fun onStart() {
        super.onStart()
        loadData()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus would otherwise reject.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }


}

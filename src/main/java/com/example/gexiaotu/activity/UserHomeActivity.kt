/*
 * Hosts four tab fragments in fl_content and switches among them with radio buttons, then checks
 * for an app update. initData reuses fragments the FragmentManager restored and adds the main
 * fragment if none was restored. It then wires the four buttons to onCheckedChanged and, from the
 * statuCar extra, may check a button to open another tab. Each checked button builds one
 * transaction that hides the other three fragments and shows its own, creating and adding it on
 * first use. On HUAWEI devices the update check goes through the HMS update client and Callback;
 * on others a server request may show UpdateDialog.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserHomeBinding
import com.example.gexiaotu.dialog.UpdateDialog
import com.example.gexiaotu.fragment.UserDataFragment
import com.example.gexiaotu.fragment.UserMainFragment
import com.example.gexiaotu.fragment.UserMessageFragment
import com.example.gexiaotu.fragment.UserMineFragment
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.VersionModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/**
 * Implements OnCheckedChangeListener so that one method handles all four radio buttons.
 */
class UserHomeActivity() : BaseActivity<ActivityUserHomeBinding>(), CompoundButton.OnCheckedChangeListener {
    /**
     * The Callback keeps only a weak reference to this activity.
     */
    private var callback: CheckUpdateCallBack = Callback(this)
    /**
     * Each tab fragment field is null until it is restored or first created; onCheckedChanged
     * relies on these fields to know what is already in fl_content.
     */
    private var mMainFragment: UserMainFragment? = null
    private var shopFragment: UserDataFragment? = null
    private var messageFragment: UserMessageFragment? = null
    private var mineFragment: UserMineFragment? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserHomeBinding = ActivityUserHomeBinding::inflate
    /**
     * Set in initData before any listener is registered; onCheckedChanged dereferences it with !!,
     * so it must be set first.
     */
    private var fm: FragmentManager? = null

    override fun initData() {

        fm = supportFragmentManager
        // Fragments restored with saved state are taken back rather than added again.
        val restored = fm!!.fragments
        // firstOrNull takes the first restored instance of each type. A type that was not restored
        // leaves its field null, and that fragment is created when its tab is checked.
        mMainFragment = restored.filterIsInstance<UserMainFragment>().firstOrNull()
        shopFragment = restored.filterIsInstance<UserDataFragment>().firstOrNull()
        messageFragment = restored.filterIsInstance<UserMessageFragment>().firstOrNull()
        mineFragment = restored.filterIsInstance<UserMineFragment>().firstOrNull()
        // Unless restored, the main fragment is added here, so later the rb_main branch only shows it again.
        if (mMainFragment == null) {
            mMainFragment = UserMainFragment()
            fm!!.beginTransaction().add(R.id.fl_content, mMainFragment!!).commit()
        }

        // Listeners are registered before the statuCar switch below, so checking a button there
        // already runs onCheckedChanged and swaps fragments.
        binding?.rbMain?.setOnCheckedChangeListener(this)
        binding?.rbShop?.setOnCheckedChangeListener(this)
        binding?.rbMessage?.setOnCheckedChangeListener(this)
        binding?.rbMine?.setOnCheckedChangeListener(this)
        // Example: "2" checks rbShop, so onCheckedChanged hides the main fragment and adds a new
        // UserDataFragment; "0", null or any other value leaves the main tab showing.
        when(intent.getStringExtra("statuCar")){
            "0"-> {}
            "1"-> toMine()
            "2"-> toShop()
            "3"-> toPoints()
            else->{}
        }
        // The exact comparison means only the manufacturer string "HUAWEI" selects the HMS check.
        if (Build.MANUFACTURER == "HUAWEI"){
            checkUpdate()
        }else{
            checkVersion()
        }
    }

    private fun checkUpdate() {
        // The result arrives in Callback.onUpdateInfo.
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, callback)
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private var firstTime : Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - firstTime > 3000) {
                //如果两次按下的时间差大于3秒，则不退出
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
                firstTime = System.currentTimeMillis()
            } else {//两次按下的时间间隔小于3秒时，退出应用
                // Ends the whole process rather than only finishing this activity.
                exitProcess(0)
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * toMine, toShop and toPoints switch tabs by checking a button, which triggers
     * onCheckedChanged; toPoints selects the message tab.
     */
    fun toMine(){
        binding?.rbMine?.isChecked = true
    }

    fun toShop(){
        binding?.rbShop?.isChecked = true
    }

    fun toPoints(){
        binding?.rbMessage?.isChecked = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A call for a button being unchecked returns here, so only the newly checked button
        // commits a transaction.
        if (!isChecked){
            return
        }
        // All hides and the show or add are batched in this one transaction and applied together
        // at commit.
        val trans = fm!!.beginTransaction()
        when(buttonView?.id){
            R.id.rb_main->{
                if (messageFragment != null){
                    trans.hide(messageFragment!!)
                }
                if (shopFragment != null){
                    trans.hide(shopFragment!!)
                }
                if (mineFragment != null){
                    trans.hide(mineFragment!!)
                }
                // initData normally sets mMainFragment, so this add branch runs only if the field
                // is still null.
                if (mMainFragment == null) {
                    mMainFragment = UserMainFragment()
                    trans.add(R.id.fl_content, mMainFragment!!)
                } else {
                    trans.show(mMainFragment!!)
                }
            }
            R.id.rb_shop->{
                if (messageFragment != null){
                    trans.hide(messageFragment!!)
                }
                if (mineFragment != null){
                    trans.hide(mineFragment!!)
                }
                if (mMainFragment != null){
                    trans.hide(mMainFragment!!)
                }
                if (shopFragment == null) {
                    shopFragment = UserDataFragment()
                    trans.add(R.id.fl_content, shopFragment!!)
                } else {
                    trans.show(shopFragment!!)
                }
            }
            R.id.rb_message->{
                if (mineFragment != null){
                    trans.hide(mineFragment!!)
                }

                if (mMainFragment != null){
                    trans.hide(mMainFragment!!)
                }
                if (shopFragment != null){
                    trans.hide(shopFragment!!)
                }
                if (messageFragment == null) {
                    messageFragment = UserMessageFragment()
                    trans.add(R.id.fl_content, messageFragment!!)
                } else {
                    trans.show(messageFragment!!)
                }
            }
            R.id.rb_mine->{
                if (shopFragment != null){
                    trans.hide(shopFragment!!)
                }
                if (mMainFragment != null){
                    trans.hide(mMainFragment!!)
                }
                if (messageFragment != null){
                    trans.hide(messageFragment!!)
                }
                if (mineFragment == null) {
                    mineFragment = UserMineFragment()
                    trans.add(R.id.fl_content, mineFragment!!)
                } else {
                    trans.show(mineFragment!!)
                }
            }
            else->{}
        }
        // commit schedules the transaction to run later rather than applying it immediately.
        trans.commit()
    }

    /**
     * As a non-inner nested class it holds no outer reference; it reaches the activity only
     * through the weak reference, and a cleared reference skips the dialog.
     */
    private class Callback(context: Context) : CheckUpdateCallBack {
        private val mContextWeakReference = WeakReference(context)
        override fun onUpdateInfo(intent: Intent) {
            val status = intent.getIntExtra("status", -99)
            val rstCode = intent.getIntExtra("failcause", -99)
            val rstMsg = intent.getStringExtra("failreason")
            // Defaults to false; when true, the process exits after the dialog call below.
            val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            // Only an ApkUpgradeInfo payload leads to the dialog; null or any other type skips it.
            val info = intent.getSerializableExtra("updatesdk_update_info")
            //有新版本信息时弹出升级对话框
            if (info is ApkUpgradeInfo) {
                val context = mContextWeakReference.get()
                if (context != null) {
                    JosApps.getAppUpdateClient(context)
                        .showUpdateDialog(context, info, false)
                }
            }
            if (isExit) {
                exitProcess(0)
            }
        }

        /**
         * The other callback methods do nothing.
         */
        override fun onMarketInstallInfo(intent: Intent) {}
        override fun onUpdateStoreError(i: Int) {}
        override fun onMarketStoreError(i: Int) {}
    }

    // 版本检测
    private fun checkVersion() {
        // The !! throws if getParamsInstance returns null, while a null params is caught by the
        // check below.
        val params = OkClient.getParamsInstance()!!.params
        params?.put("type","0")
        if (context == null || params == null){
            return
        }
        // The body's data is decrypted and parsed as VersionModel only when the response status is
        // "1".
        OkClient.getInstance()?.post2(params, "Index/CheckVersion",object : OkClient.EntityCallBack<NewServiceModel>("CheckVersion",context,NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status){
                    val data = EncryptUtil.httpdecrypt(body.data)
                    val versionModel = JSONObject.parseObject(data, VersionModel::class.java)
                    // Example: a response status of "1" with a versionModel.status of 0 shows
                    // nothing.
                    if (versionModel.status == 1) {
                        val mDialog = UpdateDialog.getInstance(
                            versionModel.note, versionModel.version,
                            versionModel.url, versionModel.forceUp,
                            versionModel.otherUrl
                        )
                        // The dialog is shown through supportFragmentManager with the tag
                        // "update", and it receives forceUp and both URLs.
                        mDialog.show(supportFragmentManager, "update")
                    }
                }
            }
        })
    }

}

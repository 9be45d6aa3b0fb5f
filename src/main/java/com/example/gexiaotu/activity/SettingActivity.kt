/*
 * Settings screen that shows the installed version name, mirrors two server-side push flags as
 * on/off switch images, opens account and policy pages, clears the cache and logs out. The two
 * flag fields start empty and are filled only by getUserInfo. initData calls it once, and each
 * successful flag edit calls it again, so the switches redraw from what the server reports rather
 * than from the value just sent. Both edit methods post the new value and re-read the user info
 * when the status is "1". editPushflag also turns the JPush service on or off to match.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.view.View
import cn.jpush.android.ups.JPushUPSManager
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySettingBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.DataCleanManager
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener {

    /**
     * Server value of the receive-notifications flag as text, "1" meaning on; while it is still
     * empty, a tap on the switch is treated as off and sends "1".
     */
    var flag_push = ""
    /**
     * Server value of the arrival-notification flag, with the same rule that "1" means on; it
     * stays empty until the first user info response arrives.
     */
    var flag_push_account = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySettingBinding
        = ActivitySettingBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "设置"
        // Reads this app's own package info with no flags, only to show its versionName.
        val packageInfo: PackageInfo? = context?.packageManager?.getPackageInfo(context?.packageName.toString(), 0)
        binding.versionTv.text = "v${packageInfo?.versionName}"

        binding.switcher.setOnClickListener {
            // Turning the flag off goes through a confirmation dialog because it also stops
            // arrival notices; turning it on is sent at once.
            if (flag_push == "1") {
                ViewUtils.showTipsDialog(context, true, "推送通知关闭后，到账通知也将接收不到", object : ViewUtils.OnTipsDialogClickCallback {
                    override fun clickOk() {
                        editPushflag("0")
                    }
                })
            } else {
                editPushflag("1")
            }
        }
        binding.switcher2.setOnClickListener {
            // Sends the opposite of the current flag without confirmation: "1" sends "0", and
            // anything else, including the empty start value, sends "1".
            editPushflagAccount(if (flag_push_account == "1") {
                "0"
            } else {
                "1"
            })
        }
        getUserInfo()
    }

    /**
     * Dispatches taps by view id to back, password change (with type "shop"), account deletion,
     * the agreement and privacy pages in the web view, cache clearing and logout.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_password -> {
                startActivity(Intent(context, EditPasswordActivity::class.java).putExtra("type", "shop"))
            }
            R.id.ll_zx -> {
                startActivity(Intent(context, LogoutActivity::class.java))
            }
            R.id.ll_xy -> {
                startActivity(Intent(context, X5WebViewActivity::class.java).putExtra("url", Constant.register_url).putExtra("title", "用户协议"))
            }
            R.id.ll_ys -> {
                startActivity(Intent(context, X5WebViewActivity::class.java).putExtra("url", Constant.ruler_url).putExtra("title", "隐私政策"))
            }
            R.id.rl_clear_cache -> {
                DataCleanManager.clearAllCache(context)
                ToastUtil.showShort(context, "清理成功")
            }
            R.id.exit_tv -> {
                ViewUtils.showTipsDialog(context, true, "确定退出登录吗？", object : ViewUtils.OnTipsDialogClickCallback {
                    override fun clickOk() {
                        // 退出登录
                        StorageAppInfoUtil.clearKey(context!!)
                        // The stored keys are cleared before the login screen is started.
                        val intent = Intent(context, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK drops every activity in the current
                        // task, so after logout the back key cannot return to this screen or to
                        // others opened while logged in.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent) //跳转到登录界面
                    }
                })
            }
        }
    }

    // 获取个人信息
    fun getUserInfo() {
        val params = OkClient.getParamsInstance().getParams()
        val mContext = context
        // Nothing is sent when either the context or the shared parameter map is unavailable.
        if (mContext == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(params, "Agent/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", mContext, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()
                // Only a status of "1" counts as success; the data field is decrypted to JSON
                // before Gson maps it to UserInfo.
                if (model != null && model.status == "1") {
                    val dataJson = EncryptUtil.httpdecrypt(model.data)
                    val bean = Gson().fromJson(dataJson, UserInfo::class.java)
                    flag_push = bean.m_UserInfo!!.flag_push.toString()
                    flag_push_account = bean.m_UserInfo!!.flag_push_account.toString()
                    // Each switch shows switch_2 when its flag is "1" and switch_1 for any other
                    // value.
                    binding.switcher.setImageResource(if (flag_push == "1") R.mipmap.switch_2 else R.mipmap.switch_1)
                    binding.switcher2.setImageResource(if (flag_push_account == "1") R.mipmap.switch_2 else R.mipmap.switch_1)
                }
            }
        })
    }

    /**
     * 是否开启接收通知
     */
    fun editPushflag(type: String) {
        // The loading dialog is shown before the request and dismissed inside onSuccess.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().getParams()
        // type is "1" to enable receiving notifications or "0" to disable it.
        params?.put("flag_push", type)
        val mContext = context
        if (mContext == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(params, "Agent/EditPushflag", object : OkClient.EntityCallBack<NewServiceModel>("EditPushflag", mContext, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                loadingDialog?.dismiss()
                val model = response!!.body()
                if (model != null && model.status == "1") {
                    // After the server accepts the change, the local JPush service is switched to
                    // match, then getUserInfo reloads both flags so the switches show the stored
                    // state.
                    if (type == "1") {
                        JPushUPSManager.turnOnPush(this@SettingActivity.context) {}
                    } else {
                        JPushUPSManager.turnOffPush(this@SettingActivity.context) {}
                    }
                    getUserInfo()
                }
            }
        })
    }

    /**
     * 到账通知
     */
    private fun editPushflagAccount(type: String) {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().getParams()
        // Unlike editPushflag, this only updates the server value and refreshes; JPush is not
        // touched.
        params?.put("flag_push_account", type)
        val mContext = context
        if (mContext == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(params, "Agent/EditPushflagAccount", object : OkClient.EntityCallBack<NewServiceModel>("EditPushflagAccount", mContext, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                loadingDialog?.dismiss()
                val model = response!!.body()
                if (model != null && model.status == "1") {
                    getUserInfo()
                }
            }
        })
    }
}

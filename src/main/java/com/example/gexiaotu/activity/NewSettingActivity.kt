/*
 * Implements the settings screen that shows the app version, toggles push notifications, opens
 * account and legal pages, clears the cache, logs out and switches to the merchant side. On load,
 * GetUserInfo is fetched, decrypted with EncryptUtil and parsed with Gson to learn the stored push
 * flag, which drives the switch icon. Tapping the switch posts the opposite flag through
 * editPushflag, turns JPush on or off to match, then reloads user info so the field and icon
 * follow the server. The other rows are dispatched by view id in onClick.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import cn.jpush.android.ups.JPushUPSManager
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityNewSettingBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.DataCleanManager
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

/**
 * 设置
 */
class NewSettingActivity : BaseActivity<ActivityNewSettingBinding>(),
    View.OnClickListener {
    /**
     * Push state as last read from the server: "1" is on, anything else counts as off, including
     * the empty string held until loadData succeeds.
     */
    var flag_push: String = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityNewSettingBinding {
        return ActivityNewSettingBinding::inflate
    }
    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.titleBar.tvTitle.text = "设置"
        // Package info for this app, read only to show its version name below; a null context
        // leaves both values null.
        val packageManager: PackageManager? = context?.packageManager
        val packageInfo: PackageInfo? =
            packageManager?.getPackageInfo(context?.packageName.toString(), 0)
        // With the flag at "1", turning off asks for confirmation first; any other value,
        // including "" before loading, turns push on at once.
        binding.switcher.setOnClickListener { v ->
            if (flag_push == "1") {
                ViewUtils.showTipsDialog(context as Context?, true,
                    "推送通知关闭后，到账通知也将接收不到",
                    object : ViewUtils.OnTipsDialogClickCallback {
                        override fun clickOk() {
//                            关闭推送
                            editPushflag("0")
                        }
                    })
            } else {
                editPushflag("1")
            }
        }
        // A null versionName shows as "vnull", since string concatenation writes null as text.
        binding.versionTv.setText("v" + packageInfo?.versionName)
        loadData()
    }



    /**
     * Fetches the user's profile to refresh flag_push and the switch icon; it is called on start
     * and again after each successful flag change.
     */
    fun loadData() {
        val params: HttpParams? = OkClient.paramsInstance.getParams()
        val activity: Activity? = context
        // Without an activity or base params nothing is sent, so the switch keeps its previous
        // state.
        if (activity == null || params == null) {
            return
        }
        OkClient.getInstance()?.post2(
            params,
            "LoginRegist/GetUserInfo",
            object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", activity, NewServiceModel::class.java) {

            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (null != body) {
                    // Only status "1" is handled; a non-null body with any other status is ignored
                    // without feedback.
                    if (body.status == "1") {
                        //解密
                        val httpdecrypt: String =
                            EncryptUtil.httpdecrypt(body.data)
                        //解析
                        val userInfo: NewUserInfo =
                            Gson().fromJson(httpdecrypt, NewUserInfo::class.java)
                        val m_userInfo: NewUserInfo.MUserInfoBean? =
                            userInfo.m_UserInfo
                        // A missing m_UserInfo throws here; a null flag_push field becomes the
                        // text "null", which later counts as off.
                        flag_push = m_userInfo!!.flag_push.toString()
                        // switch_2 is the "on" image and switch_1 the "off" image.
                        binding.switcher.setImageResource(
                            if (flag_push == "1") R.mipmap.switch_2 else R.mipmap.switch_1
                        )
                    }
                }
            }
        })
    }

    // flag_push : 0（关闭）；1（打开）
    fun editPushflag(flag_push: String) {
        // The loading dialog is shown before the parameter check and is dismissed only in
        // onSuccess below.
        loadingDialog?.show()
        val params: HttpParams? = OkClient.paramsInstance.getParams()
        // Adds the requested state to the shared request parameters under the key "flag_push".
        params?.put("flag_push", flag_push)
        val activity: Activity? = context
        if (activity == null || params == null) {
            return
        }
        OkClient.getInstance()?.post2(
            params,
            "UserInfo/EditPushflag",
            object : OkClient.EntityCallBack<NewServiceModel>("EditPushflag", activity, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    val body = response!!.body()
                    if (null!=body) {
                        if(body.status=="1"){
                            // This flag_push is the function parameter, not the field, so JPush
                            // follows the value just sent; for example, sending "0" calls
                            // turnOffPush.
                            if (flag_push == "1") {
                                //开启状态
                                JPushUPSManager.turnOnPush(context as Context?) { }
                            } else {
                                //关闭状态
                                JPushUPSManager.turnOffPush(context as Context?) { }
                            }
                            // The field and icon are not set from the parameter; they are
                            // refreshed from the server's answer instead.
                            loadData()
                        }
                    }

                }
            })
    }

    /**
     * Routes each clickable row by its view id; ids with no matching branch do nothing.
     */
    override fun onClick(v: View?) {
        var id: Int? = v?.id
        // Back closes only this screen.
        if (id == R.id.iv_back) {
            finish()
        }else if (id==R.id.ll_handoff){
            goUserInfo()
        }else if (id==R.id.ll_zx){
            startActivity(
                Intent(
                    context,
                    UserLogoutActivity::class.java
                )
            )
        }else if (id==R.id.ll_password){
            // The "user" type extra tells the password screen which account's password is being
            // edited.
            startActivity(
                Intent(
                    context,
                    EditPasswordActivity::class.java
                ).putExtra("type","user")
            )
        }else if (id==R.id.ll_pay_password){
            startActivity(
                Intent(
                    context,
                    SetPayPasswordActivity::class.java
                )
            )
        }else if (id==R.id.ll_xy){
            // The agreement and privacy rows open the same web view, differing only in the URL
            // constant and title.
            startActivity(
                Intent(
                    context,
                    X5WebViewActivity::class.java
                ).putExtra("url", Constant.register_url)
                    .putExtra("title", "用户协议")
            )
        }else if (id==R.id.ll_ys){
            startActivity(
                Intent(
                    context,
                    X5WebViewActivity::class.java
                ).putExtra("url", Constant.ruler_url)
                    .putExtra("title", "隐私政策")
            )
        }else if (id==R.id.ll_address){
            startActivity(
                Intent(
                    context,
                    AddressListActivity::class.java
                )
            )
            
        }else if (id==R.id.rl_clear_cache){
            // Clearing runs on the main thread, and the success toast is shown without checking
            // any result.
            DataCleanManager.clearAllCache(context as Context?)
            ToastUtil.showShort(context as Context?,"清理成功")
            
        }else if (id==R.id.exit_tv){
            ViewUtils.showTipsDialog(context as Context?, true,
                "确定退出登录吗？",
                object : ViewUtils.OnTipsDialogClickCallback {
                    override fun clickOk() {
                        // Stored login data is removed before the login screen opens.
                        StorageAppInfoUtil.clearKey(context!!)
                        val intent = Intent(context as Context?, LoginActivity::class.java)
                        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from
                        // login cannot return to logged-in screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                })
        }
    }
    /**
     * 判断是否商家，同时进行登录商家
     */
    private fun goUserInfo() {
        // Asks the server whether this account also has a merchant account, and if it does, offers
        // to switch into it.
        val params: HttpParams? = OkClient.paramsInstance.getParams()
        val activity: Activity? = context
        if (activity == null || params == null) {
            return
        }
        OkClient.getInstance()?.post2(
            params,
            "LoginRegist/GoAgentInfo",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GoAgentInfo", activity, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (null != body) {
                        if (body.status == "1") {
                            //解密
                            val httpdecrypt: String =
                                EncryptUtil.httpdecrypt(body.data)
                            //解析
                            val userInfo =
                                Gson().fromJson(httpdecrypt, UserInfo::class.java)
                            // Only "1" offers the switch; any other value does nothing visible.
                            if (userInfo.isExist == "1") {
                                 // 是商家切换成商家端
                                ViewUtils.showTipsDialog(context as Context?, true,
                                    "确定要切换成商家端吗？",
                                    object : ViewUtils.OnTipsDialogClickCallback {
                                        override fun clickOk() {
                                            //自己的保存
                                            StorageAppInfoUtil.putInfo(context,"uid", userInfo.m_UserInfo?.id)
                                            StorageAppInfoUtil.putInfo(context,"token",  userInfo.m_UserInfo?.token)
                                            StorageAppInfoUtil.putInfo(context,"shop_id",  userInfo.m_UserInfo?.shop_id )
                                            // "user" is set to "0" before the home screen opens.
                                            StorageAppInfoUtil.putInfo(context,"user",  "0")
                                            val intent = Intent(context as Context?, HomeActivity::class.java)
                                            // As with logout, the task is cleared so the home
                                            // screen starts fresh on the merchant identity.
                                            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            startActivity(intent)
                                        }
                                    })
                            }
                        }
                    }
                }
            })
    }

}

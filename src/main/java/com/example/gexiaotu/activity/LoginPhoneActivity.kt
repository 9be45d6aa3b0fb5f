/*
 * Signs in with a phone number by password or SMS code, or by WeChat on the user side, and opens
 * the home screen for the side that signed in. type picks both the request call and the path
 * prefix: "user" goes through post2 under LoginRegist, and any other value, null included, goes
 * through post under Agent. A successful login stores id, token and side flags through
 * StorageAppInfoUtil before navigation. Sending a code starts a 60-second countdown: a Timer
 * ticks, the ticks reach the UI through a Handler, and the code button sends nothing until the
 * countdown resets.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLoginPhoneBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.wechat.IWeChatLoginCallbackListener
import com.example.gexiaotu.wechat.WeChatLogin
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask

/**
 * 手机号登录：extra "type" 为 "user"（用户端，走 WebAPI）或 "shop"（商家端，走 Agent），
 * 可用密码或短信验证码登录。
 */
class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding>() {
    /**
     * Holds the activity weakly, so queued countdown messages do not keep a closed screen alive;
     * it is built on the looper of the thread that constructs the activity.
     */
    private val handler = UIHandler(WeakReference(this))
    private var timer: Timer? = null
    /**
     * Read once in initData; any value other than "user" is handled as the shop side.
     */
    private var type: String? = null
    /**
     * Seconds left on the countdown; time() resets it to 60 and UIHandler decreases it.
     */
    private var time: Int = 60
    /**
     * true：密码登录，false：验证码登录
     */
    private var isPassword = true

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginPhoneBinding = ActivityLoginPhoneBinding::inflate

    override fun initData() {
        type = intent.getStringExtra("type")
        // 微信、支付宝登录只有用户端有
        binding.llLoginOther.visibility = if (type == "user") View.VISIBLE else View.GONE
        binding.tvPassword.text = "密码登录"
        binding.tvCodeTop.text = "验证码登录"
        binding.tvCode.text = "获取验证码"
        binding.tvLogin.text = "登录"
        binding.tvXy.text = "我已阅读并同意《用户协议》"
        // Starts in password mode so that field visibility and isPassword agree before any click.
        switchLogin(true)

        binding.ivBack.setOnClickListener { finish() }
        binding.llLeft.setOnClickListener { switchLogin(true) }
        binding.tvPassword.setOnClickListener { switchLogin(true) }
        binding.llRight.setOnClickListener { switchLogin(false) }
        binding.tvCodeTop.setOnClickListener { switchLogin(false) }
        binding.tvXy.setOnClickListener {
            startActivity(Intent(context, X5WebViewActivity::class.java).putExtra("url", Constant.register_url).putExtra("title", "用户协议"))
        }
        binding.tvRegister.setOnClickListener {
            startActivity(Intent(context, RegisterActivity::class.java).putExtra("type", type))
        }
        binding.tvShopRegister.setOnClickListener {
            startActivity(Intent(context, RegisterActivity::class.java).putExtra("type", "shop"))
        }
        binding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(context, ForgetPasswordActivity::class.java).putExtra("type", type))
        }
        binding.tvCode.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.showShort(context, "手机号码不能为空")
            } else if (binding.tvCode.text == "获取验证码") {
                sendCode(binding.etPhone.text.toString())
            }
        }
        binding.tvLogin.clickWithTrigger {
            val phone = binding.etPhone.text.toString()
            if (StringUtil.isEmpty(phone)) {
                ToastUtil.showShort(context, "手机号码不能为空")
                return@clickWithTrigger
            }
            // Only the field for the current mode is checked; the other is passed along, but login
            // ignores it.
            if (isPassword && StringUtil.isEmpty(binding.etPassword.text.toString())) {
                ToastUtil.show(context, "请输入密码", 1000)
                return@clickWithTrigger
            }
            if (!isPassword && StringUtil.isEmpty(binding.etCode.text.toString())) {
                ToastUtil.show(context, "请输入验证码", 1000)
                return@clickWithTrigger
            }
            // The agreement box is checked after the inputs, so an empty phone number is reported
            // first.
            if (!binding.checkbox.isChecked) {
                ToastUtil.showShort(context, "请先阅读并勾选用户协议")
                return@clickWithTrigger
            }
            login(phone, binding.etPassword.text.toString(), binding.etCode.text.toString())
        }
        binding.tvWechatLogin.clickWithTrigger {
            if (!binding.checkbox.isChecked) {
                ToastUtil.showShort(context, "请先阅读并勾选用户协议")
                return@clickWithTrigger
            }
            // Only the code returned by WeChat reaches the server, in weChatLogin.
            WeChatLogin.instance?.wechatLogin("YOUR_WECHAT_APP_ID", object : IWeChatLoginCallbackListener {
                override fun onWechatLoginSuccess(code: String) {
                    weChatLogin(code)
                }

                override fun onWechatLoginFailed(message: String?) {
                    ToastUtil.showShort(context, message)
                }
            })
        }
    }

    /**
     * 切换密码登录 / 验证码登录
     */
    private fun switchLogin(password: Boolean) {
        isPassword = password
        // Password mode also hides the whole code row, the code field and its send button.
        binding.etPassword.visibility = if (password) View.VISIBLE else View.GONE
        binding.llCode.visibility = if (password) View.GONE else View.VISIBLE
        binding.etCode.visibility = if (password) View.GONE else View.VISIBLE
        binding.tvCode.visibility = if (password) View.GONE else View.VISIBLE
        binding.viewLeft.visibility = if (password) View.VISIBLE else View.INVISIBLE
        binding.viewRight.visibility = if (password) View.INVISIBLE else View.VISIBLE
        binding.tvPassword.setTextColor(Color.parseColor(if (password) "#222222" else "#999999"))
        binding.tvCodeTop.setTextColor(Color.parseColor(if (password) "#999999" else "#222222"))
    }

    private fun sendCode(phone: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("p_type", "2")
        val context = getContext()
        if (params != null) {
            val callBack = object : OkClient.EntityCallBack<NewServiceModel>("SendCode", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val item = response!!.body()
                    if (item != null && "1" == item.status) {
                        ToastUtil.showShort(getContext(), "验证码已发送")
                        time()
                    }
                }
            }
            // One callback serves both sides; only the request call differs by type.
            if (type == "user") {
                OkClient.getInstance()?.post2(params, "LoginRegist/SendCode", callBack)
            } else {
                OkClient.getInstance()?.post(params, "LoginRegist/SendCode", callBack)
            }
        }
    }

    private fun login(phone: String, pwd: String, code: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        if (isPassword) {
            try {
                // Only the hash from Md5.getMD516 is sent as pwd, not the typed text.
                params?.put("pwd", Md5.getMD516(pwd))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        } else {
            params?.put("keyword", code)
        }
        // The endpoint name doubles as the callback tag, e.g. UserLoginByCode for code login.
        val keyName = if (isPassword) "UserLogin" else "UserLoginByCode"
        val context = getContext()
        // params are filled first and checked here, so null params end the login with no message.
        if (params == null) return
        if (type == "user") {
            OkClient.getInstance()?.post2(params, "LoginRegist/$keyName",
                object : OkClient.EntityCallBack<NewServiceModel>(keyName, context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        if (item != null && "1" == item.status) {
                            userLoginSuccess(EncryptUtil.httpdecrypt(item.data))
                        }
                    }
                })
        } else {
            OkClient.getInstance()?.post(params, "Agent/$keyName",
                object : OkClient.EntityCallBack<NewServiceModel>(keyName, context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        if (item != null && "1" == item.status) {
                            // The shop reply is parsed as UserInfo; m_UserInfo is taken with !!,
                            // so a reply without it throws.
                            val userInfo = Gson().fromJson(EncryptUtil.httpdecrypt(item.data), UserInfo::class.java)
                            saveUserData(userInfo.m_UserInfo!!)
                            // "0" selects HomeActivity in goMainActivity.
                            goMainActivity("0")
                        }
                    }
                })
        }
    }

    /**
     * 微信授权拿到 code 后登录用户端
     */
    private fun weChatLogin(code: String) {
        val params = OkClient.paramsInstance.params ?: return
        params.put("code", code)
        OkClient.getInstance()?.post2(params, "LoginRegist/LoginByWeChatAPP",
            object : OkClient.EntityCallBack<NewServiceModel>("LoginByWeChatAPP", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val item = response!!.body()
                    if (item != null && "1" == item.status) {
                        // The WeChat login and the phone login of the user side share this success
                        // handling.
                        userLoginSuccess(EncryptUtil.httpdecrypt(item.data))
                    }
                }
            })
    }

    private fun userLoginSuccess(json: String?) {
        val userInfo = Gson().fromJson(json, NewUserInfo::class.java)
        saveUserData(userInfo.m_UserInfo!!)
        // 没有绑定手机号的先去绑定
        if (userInfo.m_UserInfo?.u_sj.isNullOrEmpty()) {
            startActivity(Intent(context, BindPhoneActivity::class.java).putExtra("type", "bind"))
        } else {
            goMainActivity("1")
        }
    }

    private fun saveUserData(item: UserInfo.MUserInfoBean) {
        // Shop login stores shop_id and flag_leader from the reply and marks the side with user =
        // "0".
        StorageAppInfoUtil.putInfo(context, "uid", item.id)
        StorageAppInfoUtil.putInfo(context, "token", item.token)
        StorageAppInfoUtil.putInfo(context, "shop_id", item.shop_id)
        StorageAppInfoUtil.putInfo(context, "flag_leader", item.flag_leader)
        StorageAppInfoUtil.putInfo(context, "user", "0")
    }

    private fun saveUserData(item: NewUserInfo.MUserInfoBean) {
        StorageAppInfoUtil.putInfo(context, "uid", item.id)
        StorageAppInfoUtil.putInfo(context, "token", item.token)
        // User login writes shop_id as empty, replacing any value a shop login stored, and marks
        // the side with user = "1".
        StorageAppInfoUtil.putInfo(context, "shop_id", "")
        StorageAppInfoUtil.putInfo(context, "user", "1")
        StorageAppInfoUtil.putInfo(context, "u_sj", item.u_sj)
        StorageAppInfoUtil.putInfo(context, "flag_pwd", item.flag_pwd)
    }

    /**
     * "0" 进入商家端首页，其他进入用户端首页
     */
    private fun goMainActivity(type: String) {
        val intent = Intent()
        intent.setClass(context, if (type == "0") HomeActivity::class.java else UserHomeActivity::class.java)
        intent.putExtra("fromLogin", true)
        // CLEAR_TOP closes the screens above an existing home instance rather than stacking
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ViewUtils.overridePendingTransitionComeFinish(context)
    }

    /**
     * 倒计时 更新手机验证码
     */
    fun time() {
        // Cancelling the old timer first keeps two timers from both decreasing time when a code is
        // sent again.
        timer?.cancel()
        timer = Timer()
        time = 60
        // The first tick fires at once, then one every second on the Timer's own thread; timing
        // only posts a message, because views may be changed only on the main thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        timer?.cancel()
        // Removing queued messages after cancelling keeps any tick already posted from touching
        // the views of a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun timing() {
        val msg = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    //验证码倒计时
    private class UIHandler(val mWeakRef: WeakReference<LoginPhoneActivity>) :
        Handler(Looper.myLooper()!!) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null && msg.what == 1) {
                // Trace: the ticks at 0 s through 59 s show 60 down to 1; the tick at 60 s finds
                // 0, stops the timer and restores the button text, which lets a code be sent
                // again.
                if (activity.time == 0) {
                    activity.timer!!.cancel()
                    activity.binding.tvCode.text = "获取验证码"
                } else {
                    activity.binding.tvCode.text = "${activity.time}秒后可重发"
                    activity.time--
                }
            }
        }
    }
}

/*
 * Registers a phone-number account, in one of two flows chosen by the "type" intent extra. A
 * "user" flow sends its requests with post2, includes the push registration ID and a terms
 * checkbox, then stores the returned session and opens either WeChat binding or the user home
 * screen. Any other type sends its requests with post and finishes on success. Both flows first
 * request an SMS code, which starts a 60-second countdown. A background Timer posts ticks to a
 * main-thread Handler that rewrites the code button, so the timer, the counter and the button text
 * are shared state.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRegisterBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask

/**
 * Besides the code button set up in initData, clicks on the back view and the login view are
 * handled in onClick through View.OnClickListener.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() ,  View.OnClickListener {
    /**
     * Built during field initialisation, which runs on the thread creating the activity, so the
     * handler's looper is that thread's looper and its messages may touch views.
     */
    private val handler = UIHandler(WeakReference(this))
    /**
     * Holds at most one countdown; time() cancels the previous one before replacing it.
     */
    private var timer: Timer? = null
    /**
     * A value of "user" selects the user flow; any other value, including a missing extra, selects
     * the plain registration flow.
     */
    private var type: String? = null
    /**
     * Seconds left in the countdown; the handler reads and decrements it on the main thread.
     */
    private var time: Int = 60
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRegisterBinding {
       return ActivityRegisterBinding::inflate;
    }
    override fun initData() {
        // The same type value decides title, button text, agreement visibility, which send-code
        // request runs and which register request runs.
        type = intent.getStringExtra("type")
        binding.llXy.visibility = if (type == "user")View.VISIBLE else View.GONE
        binding.tvTitle.text=if (type == "user")"注册登录"else "账号注册"
        binding.tvLogin.text=if (type == "user")"注册并登录"else "注册"

        setSpannableText(binding.tvXy,"未注册手机登录时会自动创建新账号，我已阅读并同意《服务条款》和《隐私策略》")

        // The label doubles as the countdown lock: while it reads "N秒后可重发" the second branch
        // fails, so no new code can be requested until the handler restores "获取验证码".
        binding.tvCode.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.showShort(getContext(), "手机号码不能为空")
            }else if( binding.tvCode.text=="获取验证码"){
                if(type=="user"){
                    userSendCode(binding.etPhone.text.toString())
                }else {
                    sendCode(binding.etPhone.text.toString())
                }
            }
        }
    }

    /**
     * Precondition: text must contain both bracketed titles. Each end index assumes the title is
     * exactly six characters, the two brackets plus four characters.
     */
    private fun setSpannableText( textView: TextView,text: String){
        val span = SpannableStringBuilder(text)
        val serviceStartIndex = text.indexOf("《服务条款》")
        val serviceEndIndex = serviceStartIndex + 6
        val privacyStartIndex = text.indexOf("《隐私策略》")
        val privacyEndIndex = privacyStartIndex + 6

        span.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour from the ForegroundColorSpan below but drops the default
                // underline.
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                startActivity(
                    Intent(getContext(), X5WebViewActivity::class.java).putExtra(
                        "url",
                        Constant.register_url
                    ).putExtra("title", "服务条款")
                )
            }
        }, serviceStartIndex, serviceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                startActivity(Intent(getContext(), X5WebViewActivity::class.java).putExtra("url", Constant.ruler_url).putExtra("title", "隐私策略"))
            }
        }, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both red spans cover exactly the same ranges as the clickable spans.
        span.setSpan(ForegroundColorSpan(Color.RED), serviceStartIndex, serviceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.RED), privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text=span
        // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would not
        // reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Send-code request for the plain registration flow; it uses post, while userSendCode differs
     * only in using post2.
     */
    private fun sendCode(phone: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("p_type", "1")
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(params, "LoginRegist/SendCode",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("SendCode", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        // The countdown starts only when the server reports status "1", so a
                        // failed send leaves the button usable.
                        if (item != null && "1" == item.status) {
                            EncryptUtil.httpdecrypt(item.data)
                            ToastUtil.showShort(getContext(),"验证码已发送")
                            time();
                        }
                    }
                }
            )
        }
    }
    private fun userSendCode(phone: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("p_type", "1")
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(params, "LoginRegist/SendCode",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("SendCode", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        if (item != null && "1" == item.status) {
                            EncryptUtil.httpdecrypt(item.data)
                            ToastUtil.showShort(getContext(),"验证码已发送")
                            time();
                        }
                    }
                }
            )
        }
    }

    /**
     * Plain registration: the password is sent as Md5.getMD516 of the input, and the SMS code is
     * sent under the key "keyword".
     */
    private fun loginPhone(phone: String, pwd: String, phone_code: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        try {
            // If the digest algorithm is unavailable, the exception is only printed and the
            // request goes out without a "pwd" parameter.
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        params?.put("keyword", phone_code)
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(params, "LoginRegist/Register",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("Register", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        // On success the activity simply finishes, returning to whichever screen
                        // started it.
                        if (item != null && "1" == item.status) {
                            ToastUtil.showShort(getContext(),"注册成功")
                            finish()
                        }
                    }
                }
            )
        }
    }

    /**
     * User flow: same fields as loginPhone, plus "dev_number" taken from the push service's
     * registration ID, and the request goes through post2.
     */
    private fun userLoginPhone(phone: String, pwd: String, phone_code: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("dev_number", JPushInterface.getRegistrationID(getContext()))
        try {
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        params?.put("keyword", phone_code)
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(params, "LoginRegist/Register",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("Register", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val item = response!!.body()
                        if (item != null && "1" == item.status) {
                            // The payload in item.data is decrypted before being parsed as
                            // NewUserInfo. The session is saved only when m_UserInfo is present.
                            val data: NewUserInfo = JSONObject.parseObject(EncryptUtil.httpdecrypt(item.data), NewUserInfo::class.java)
                            if (data.m_UserInfo != null) {
                                saveUserData(data.m_UserInfo!!)
                            }
                            // An account_bind of "0" sends the user to BindWechatActivity in
                            // "bind" mode; every other value, including a missing user info, goes
                            // to the home screen.
                            if (data.m_UserInfo?.account_bind == "0") {
                                val openWechatIntent = Intent()
                                openWechatIntent.setClass(getContext()!!, BindWechatActivity::class.java)
                                    .putExtra("type", "bind")
                                startActivity(openWechatIntent)
                            } else {
                                goMainActivity()
                            }
                        }
                    }
                }
            )
        }
    }
    /**
     * 保存用户信息
     */
    fun saveUserData(item: NewUserInfo.MUserInfoBean) {
        // Stores uid, token, shop_id, user and u_sj under fixed keys through StorageAppInfoUtil,
        // writing an empty shop_id and "1" for user.
        StorageAppInfoUtil.putInfo(getContext(), "uid", item.id)
        StorageAppInfoUtil.putInfo(getContext(), "token", item.token)
        StorageAppInfoUtil.putInfo(
            getContext(),
            "shop_id",
            ""
        )
        StorageAppInfoUtil.putInfo(getContext(), "user", "1")
        StorageAppInfoUtil.putInfo(getContext(), "u_sj", item.u_sj)
    }
    fun goMainActivity() {
        val intent = Intent()
        intent.setClass(getContext()!!, UserHomeActivity::class.java)
        intent.putExtra("fromLogin", true)
        // CLEAR_TOP removes any activities above an existing UserHomeActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ViewUtils.overridePendingTransitionComeFinish(getContext()!!)
    }
    /**
     * 倒计时 更新手机验证码
     */
    fun time(){
        // Cancelling first means a second successful send restarts the count rather than running
        // two timers that both decrement time.
        timer?.cancel()
        timer = Timer()
        time = 60
        // Delay 0 and period 1000 ms: the first tick shows "60秒后可重发" immediately. Ticks then show
        // 59 down to 1, and the tick at 60 seconds finds time == 0 and restores the label.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }
    /**
     * Runs on the Timer thread, so it only posts message 1 and leaves every view and counter
     * change to the handler.
     */
    fun timing() {
        val msg = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    override fun onDestroy() {
        // The timer is cancelled before the queue is cleared so that no tick posted after the
        // removal can reach a destroyed activity.
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Validation runs in order: non-empty phone, exactly 11 characters, password, code, then the
     * agreement checkbox for the user flow only. The first failure shows a toast and stops.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_back->{
                finish()
            }
            R.id.tv_login->{
               if(StringUtil.isEmpty(binding.etPhone.text.toString())){
                   ToastUtil.showShort(getContext(),"手机号码不能为空")
                   return
               }
               // Only the length is checked here; the phone's characters themselves are not
               // validated.
               if(binding.etPhone.text.toString().length!=11){
                   ToastUtil.showShort(getContext(),"请输入11位手机号码")
                   return
               }
               if(StringUtil.isEmpty(binding.etPassword.text.toString())){
                   ToastUtil.show(getContext(),"请输入密码",1000);
                   return
               }
               if(StringUtil.isEmpty(binding.etCode.text.toString())){
                   ToastUtil.show(getContext(),"请输入验证码",1000);
                   return
               }
                if ( type=="user"&&  !binding.checkbox.isChecked) {
                    ToastUtil.showShort(getContext(), "请勾选哥小兔注册协议")
                    return
                }
                if(type=="user"){
                    userLoginPhone(binding.etPhone.text.toString(),binding.etPassword.text.toString(),binding.etCode.text.toString())
                }else{
                    loginPhone(binding.etPhone.text.toString(),binding.etPassword.text.toString(),binding.etCode.text.toString())
                }
            }
        }
    }
    //验证码倒计时
    private class UIHandler(val mWeakRef: WeakReference<RegisterActivity>) :
        Handler(Looper.myLooper()!!) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The weak reference keeps queued messages from holding the activity; if it has
            // already been collected, the message is ignored.
            val activity = mWeakRef.get()
            if (activity != null) {
                if (msg.what == 1) {
                  // At zero the timer is stopped and the label reset, which re-enables the
                  // send-code branch in initData.
                  if(activity.time==0){
                      activity.timer!!.cancel()
                      activity.binding.tvCode.text = "获取验证码"
                  }else{
                      // The current value is shown before decrementing, so the label counts 60, 59
                      // and so on down to 1.
                      activity.binding.tvCode.text = "${activity.time}秒后可重发"
                      activity.time--
                  }
                }
            }
        }
    }
}

/*
 * Lets the user reset an operation password. On start it fetches the user's info and shows the
 * phone number. The send button requests a verification code, and save submits that code with the
 * hashed new password. Each request goes through DxlOkClient.post with a named callback and acts
 * only when the response status is "1". A successful code request starts a 60-second countdown: a
 * Timer fires every second on a background thread, and each tick posts a message to a Handler that
 * rewrites the send label. The send button works only while that label reads "发送", so the
 * countdown and the click check share the label text as state.
 */
package com.example.gexiaotu.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySetPayPwdBinding
import com.example.gexiaotu.model.DxlUserInfo
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class DxlSetPayPasswordActivity : BaseActivity<ActivitySetPayPwdBinding>(), View.OnClickListener {

    /**
     * Seconds left on the resend countdown; time() resets it to 60 and the handler decrements it
     * on each tick.
     */
    private var time = 60
    private var timer: Timer? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySetPayPwdBinding
        = ActivitySetPayPwdBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "修改操作密码"
        loadData()
    }

    private fun loadData() {
        val params = DxlOkClient.getParamsInstance().params
        context?.let { context ->
            if (params != null) {
                DxlOkClient.getInstance()?.post(params, object :
                    DxlOkClient.EntityCallBack<NewServiceModel>(
                        "GetUserInfo",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { body ->
                            if (body.status == "1") {
                                // The body's data field is encrypted, so it is decrypted to JSON
                                // before Gson maps it to DxlUserInfo; a missing m_UserInfo or u_sj
                                // leaves the phone field blank.
                                val jsonToData = EncryptUtil.httpdecrypt(body.data)
                                val jsonToUserInfo = Gson().fromJson(jsonToData, DxlUserInfo::class.java)
                                binding.phoneEditText.text = jsonToUserInfo?.m_UserInfo?.u_sj ?: ""
                            }
                        }
                    }
                })
            }
        }
    }

    private fun SendCode() {
        val params = DxlOkClient.getParamsInstance().params
        val map = HashMap<String, String>()
        // p_type is sent as "4" together with the "m_VCode" key given to EntityCallBack2.
        map["p_type"] = "4"
        context?.let { context ->
            if (params != null) {
                DxlOkClient.getInstance()?.post(params, object :
                    DxlOkClient.EntityCallBack2<NewServiceModel>(
                        "SendCodeByUid",
                        map,
                        "m_VCode",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { body ->
                            if ("1" == body.status) {
                                EncryptUtil.httpdecrypt(body.data)
                                ToastUtil.showShort(this@DxlSetPayPasswordActivity.context, "验证码已发送")
                                // Only a status of "1" starts the countdown, so after a failed
                                // request the send label stays clickable.
                                time()
                            }
                        }

                    }

                })
            }
        }
    }


    private fun UpdatePwdPay(code: String, password: String) {
        val params = DxlOkClient.getParamsInstance().params
        if (params != null) {
            try {
                // The password is sent as Md5.getMD516 of the input rather than as typed, and the
                // verification code goes under "keyword".
                params.put("pwd", Md5.getMD516(password))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        params?.put("keyword", code)
        context?.let { context ->
            if (params != null) {
                DxlOkClient.getInstance()?.post(params, object :
                    DxlOkClient.EntityCallBack<NewServiceModel>("ForgetPwdPay", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { body ->
                            if ("1" == body.status) {
                                // Records in app storage that a pay password is now set, as
                                // "dxl_flag_pwd" = "1", before the toast and closing the screen.
                                StorageAppInfoUtil.putInfo(
                                    this@DxlSetPayPasswordActivity.context,
                                    "dxl_flag_pwd",
                                    "1"
                                )
                                ToastUtil.showShort(this@DxlSetPayPasswordActivity.context, "设置成功")
                                finish()
                            }
                        }
                    }

                })
            }
        }
    }


    fun time() {
        // Each call creates a new Timer and restarts the count at 60; ticks begin immediately
        // (delay 0) and repeat every 1000 ms.
        timer = Timer()
        time = 60
        val task = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        timer!!.schedule(task, 0, 1000)
    }

    fun timing() {
        // Runs on the Timer's thread, so it only posts message 1 to the handler instead of
        // touching views directly.
        val msg = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    override fun onDestroy() {
        // Cancelling the timer and clearing queued messages stops ticks from reaching binding
        // after the activity is destroyed.
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Created during construction, so the handler binds to the looper of the thread building the
     * activity; the WeakReference lets the activity be collected while messages are still queued.
     */
    private val handler = UIHandler(WeakReference(this))

    // Counts the resend label down once per tick and restores it when the time is up
    private class UIHandler(val mWeakRef: WeakReference<DxlSetPayPasswordActivity>) :
        Handler(Looper.myLooper()!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                if (msg.what == 1) {
                    // Trace: the first tick shows "60秒后可重发" and drops time to 59; after 60 ticks
                    // time is 0, so the 61st tick, about 60 s in, stops the timer and restores
                    // "发送".
                    if (activity.time == 0) {
                        activity.timer!!.cancel()
                        activity.binding.tvSend.text = "发送"
                    } else {
                        activity.binding.tvSend.setText(activity.time.toString() + "秒后可重发")
                        activity.time--
                    }
                }
            }
        }
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.tv_send -> {
                // The label doubles as the lock: while it shows a countdown, taps on send are
                // ignored.
                if (binding.tvSend.text != "发送") return
                SendCode()
            }
            R.id.save_tv -> {
                // Checks run in order and stop at the first failure: the code, the password, the
                // repeated password, then whether the two passwords match.
                if (StringUtil.isEmpty(binding.codeEditTv.text.toString())) {
                    ToastUtil.showShort(context, "验证码不能为空")
                    return
                }
                if (StringUtil.isEmpty(binding.pwdEditTv.text.toString())) {
                    ToastUtil.showShort(context, "操作密码不能为空")
                    return
                }
                if (StringUtil.isEmpty(binding.pwdEditTv1.text.toString())) {
                    ToastUtil.showShort(context, "重复密码不能为空")
                    return
                }
                if (binding.pwdEditTv1.text.toString() != binding.pwdEditTv.text.toString()) {
                    ToastUtil.showShort(context, "两次输入的密码不一致")
                    return
                }
                UpdatePwdPay(binding.codeEditTv.text.toString(), binding.pwdEditTv.text.toString())
            }
        }
    }
}

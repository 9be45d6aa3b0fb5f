/*
 * Drives a screen that links a related user to the current account through a QR code, or unlinks
 * one with an SMS code. On start, getUserInfo picks the path. With no related user it calls
 * shareBindUser, which draws the QR code and starts loadData. loadData then re-runs itself through
 * UIHandler every 2 seconds until the bind state leaves 0 or 1. With a related user, the screen
 * shows that user and switches the button to unbinding. sendCode starts a Timer whose ticks pass
 * through TimeHandler to run a 60-second resend countdown, and onDestroy clears both handler
 * queues and the timer.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBindProgramsBinding
import com.example.gexiaotu.event.EditUserEvent
import com.example.gexiaotu.model.BindUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class BindProgramsActivity : BaseActivity<ActivityBindProgramsBinding>(), View.OnClickListener {

    /**
     * Created anew by each time() call after the previous one is cancelled, so only one countdown
     * ticks at once; it is cancelled again when the count reaches zero and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Order number returned by shareBindUser and sent as o_dh by loadData and confirmBindUser; it
     * stays empty until a QR code has been fetched.
     */
    var oDh = ""
    /**
     * Filled from the user info only when a related user exists, and sent as shop_id when
     * unbinding.
     */
    var shopId = ""
    /**
     * Seconds left before a new code can be requested; reset to 60 by time() and decremented on
     * each TimeHandler tick.
     */
    private var time = 60
    /**
     * Delays the next loadData poll; holding the activity weakly lets it be collected while a poll
     * message is still queued.
     */
    val handler: UIHandler = UIHandler(WeakReference(this))
    /**
     * Receives the countdown ticks that the Timer thread posts through timing().
     */
    private val timeHandler: TimeHandler = TimeHandler(WeakReference(this))

    /**
     * Long-pressing the QR image saves the QR container as a photo, and returning true consumes
     * the long press; which content the screen shows is decided once getUserInfo answers.
     */
    override fun initData() {
        binding.title.tvTitle.text = "绑定小程序"
        binding.ivCode.setOnLongClickListener {
            saveImage()
            true
        }
        getUserInfo()
    }

    /**
     * Polls the binding state of order oDh. States 0 and 1 schedule another poll through
     * UIHandler, so the loop continues until the server reports another state. State 3 reloads the
     * user info so the bound user is shown. Any other state, or a non-1 status, ends the loop
     * without changing the screen.
     */
    fun loadData() {
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh", oDh)
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "DtShop/BindUserInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "BindUserInfo", context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                // The payload arrives encrypted and must be decrypted before Gson
                                // can parse it; the same step appears in shareBindUser and
                                // getUserInfo.
                                val decryptData = EncryptUtil.httpdecrypt(getData.data)
                                val bean = Gson().fromJson(decryptData, BindUserModel::class.java)
                                if (bean.o_zt == "0" || bean.o_zt == "1") {
                                    // check the binding state again after 2 seconds
                                    val message = Message.obtain()
                                    message.what = 1
                                    handler.sendMessageDelayed(message, 2000)
                                } else if(bean.o_zt=="3"){
                                    getUserInfo()
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Confirms the bind for order oDh. On success it posts EditUserEvent so subscribers can
     * refresh, then closes the screen; any other status leaves the screen open.
     */
    private fun confirmBindUser() {
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh", oDh)
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "DtShop/ConfirmBindUser",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "ConfirmBindUser", context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                ToastUtil.showShort(getContext(), "绑定成功")
                                EventBus.getDefault().post(EditUserEvent())
                                finish()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends the shop id with the typed SMS code as keyword; onClick only calls this when the code
     * field is not empty. On success it notifies subscribers and closes, like confirmBindUser.
     */
    private fun unpinlessBindUser() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", shopId)
        params?.put("keyword", binding.etCode.text.toString())
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "DtShop/UnpinlessBindUser",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "UnpinlessBindUser", context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                ToastUtil.showShort(getContext(), "解绑成功")
                                EventBus.getDefault().post(EditUserEvent())
                                finish()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Requests an SMS code with p_type 11. Only a successful status starts the countdown, so after
     * a failed request the label still allows another try.
     */
    private fun sendCode() {
        val params = OkClient.getParamsInstance().params
        params?.put("p_type", "11")
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "LoginRegist/SendCodeByUid",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "SendCodeByUid", context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                ToastUtil.showShort(getContext(), "验证码已发送")
                                time()
                            }
                        }
                    }
                })
        }
    }

    /**
     * The first tick runs at once, then every 1000 ms on the Timer's own thread, which is why a
     * tick only posts a message instead of touching views. Ticks show 60, 59 ... 1; the 61st tick
     * finds time at 0, cancels the timer and restores the label, about 60 seconds after the start.
     */
    fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }

    // counts down the resend button once per second
    private class TimeHandler(val mWeakRef: WeakReference<BindProgramsActivity>) :
        Handler(
            Looper.myLooper()!!
        ) {
        /**
         * Runs on the looper of the thread that constructed the activity, so view updates are
         * allowed here; a tick is dropped if the activity has already been collected.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                when (msg.what) {
                    1 -> {
                        // Restoring the label matters because onClick only sends a new code while
                        // the label reads 获取验证码, so taps during the countdown are ignored.
                        if (activity.time == 0) {
                            activity.timer!!.cancel()
                            activity.binding.tvCode.text = "获取验证码"
                        } else {
                            activity.binding.tvCode.text = activity.time.toString() + "秒后可重发"
                            activity.time--
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the delayed message from loadData into the next poll; a message that arrives after the
     * activity was collected is ignored, and onDestroy removes pending ones.
     */
    class UIHandler(val mWeakRef: WeakReference<BindProgramsActivity>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                when (msg.what) {
                    1 -> {
                        activity.loadData()
                    }
                }
            }
        }
    }
    /**
     * Called on the Timer thread; sendMessage hands the tick over to TimeHandler's looper, and
     * Message.obtain takes a message from the shared pool instead of allocating one.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        timeHandler.sendMessage(message)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_code -> {
                if (binding.tvCode.text == "获取验证码") {
                    sendCode()
                }
            }

            R.id.ok_tv -> {
                // The button label picks the action. getUserInfo sets it to 解除绑定 when a related
                // user exists, and any label other than 确认绑定 leads to the unbind path, which
                // requires a code.
                if(binding.okTv.text == "确认绑定"){
                    confirmBindUser()
                }else{
                    val s = binding.etCode.text
                    if (s.isEmpty()) {
                        ToastUtil.showShort(getContext(), "验证码不能为空")
                    } else {
                        unpinlessBindUser()
                    }
                }

            }
        }

    }

    /**
     * Fetches a new bind order, stores its number in oDh and draws its url as a 200 by 200 QR
     * code. Polling starts only after oDh is set, so on this path loadData never asks about an
     * empty order.
     */
    internal fun shareBindUser() {
        val params = OkClient.getParamsInstance().params
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "DtShop/ShareBindUser",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "ShareBindUser", context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                val decryptData = EncryptUtil.httpdecrypt(getData.data)
                                val bean =
                                    Gson().fromJson(decryptData, ShareCodeModel::class.java)
                                oDh = bean.o_dh.toString()
                                binding.ivCode.setImageBitmap(
                                    EncodingUtils.createQRCode(
                                        bean.url, 200, 200,
                                        getContext()
                                    )
                                )
                                loadData()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Reads the current user and picks the screen. When the related user has neither a name nor an
     * avatar, it switches to the QR binding path. Otherwise it hides the QR container, shows the
     * related user together with the code input, and sets the button to unbind. It also runs when
     * polling reports state 3.
     */
    internal fun getUserInfo() {
        val params = OkClient.getParamsInstance().params
        val context = getContext()
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params, "Agent/GetUserInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetUserInfo", context, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { getData ->
                            if ("1" == getData.status) {
                                val decryptData = EncryptUtil.httpdecrypt(getData.data)
                                val bean =
                                    Gson().fromJson(decryptData, UserInfo::class.java)
                                // no related user yet: request a QR code for binding
                                if (bean.m_UserInfo?.relationUser?.u_name == null && bean.m_UserInfo?.relationUser?.u_headimgurl == null) {
                                    shareBindUser()
                                    return@let
                                }
                                shopId = bean.m_UserInfo?.shop_id.toString()
                                GlideUtils.loadImage(
                                    getContext(),
                                    bean.m_UserInfo?.relationUser?.u_headimgurl,
                                    binding.photoImg
                                )
                                binding.nickNameTv.text = bean.m_UserInfo?.relationUser?.u_name
                                binding.cl.visibility = View.GONE
                                binding.llCode.visibility= View.VISIBLE
                                binding.layout2.visibility= View.VISIBLE
                                binding.okTv.text = "解除绑定"
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Saves what the QR container currently draws as a JPEG of quality 90 in the shared images
     * collection. The drawing cache is enabled and built first so that drawingCache returns a
     * bitmap of the view. The MediaStore row is inserted with empty values, and use closes the
     * output stream.
     */
    private fun saveImage() {
        val v: View = binding.cl
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        val bitmap = v.drawingCache
        val context = getContext()
        if (context != null) {
            val contentResolver = context.contentResolver
            if (contentResolver != null) {
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
                if (uri != null) {
                    getContext()!!.contentResolver?.openOutputStream(uri).use {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it!!)) {
                            ToastUtil.showShort(getContext(), "保存成功！")
                        } else {
                            ToastUtil.showShort(getContext(), "保存失败！")
                        }
                    }
                    // Returning here leaves the final failure toast for the cases where no
                    // context, resolver or target uri was available.
                    return
                }
            }
        }
        ToastUtil.showShort(getContext(), "保存失败！")
    }

    /**
     * Tells BaseActivity how to inflate this screen's view binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityBindProgramsBinding
        = ActivityBindProgramsBinding::inflate

    /**
     * Clearing the UIHandler queue stops the polling loop. The timer is cancelled before
     * TimeHandler is cleared, so ticks already queued are removed and no new ones are scheduled.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timeHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}

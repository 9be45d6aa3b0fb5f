/*
 * Runs the checkout screen for a points-mall order, whose order number, points and money amounts
 * arrive as intent extras. On start it fetches the available payment modes from the server into a
 * single-choice list. The purchase button then branches: orders with a money part are paid through
 * WeChat or Alipay according to the selected mode, while points-only orders are paid from the
 * wallet after a password prompt. Each successful path opens PointsOrderDetailActivity for the
 * same order, posts an event on the default EventBus and closes this screen. Alipay results come
 * back from a worker thread through UIHandler.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.example.gexiaotu.adapter.PayAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayPointsBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.model.PayResult
import com.example.gexiaotu.model.WeiXinModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException

class PayPointsActivity : BaseActivity<ActivityPayPointsBinding>() {
    /**
     * Message tag that marks an Alipay result, so UIHandler can tell it apart from other messages
     * on the same handler.
     */
    private val SDK_PAY_FLAG = 3
    /**
     * Payment modes in adapter order; item clicks index into this list, so it must stay the list
     * handed to payAdapter.
     */
    private val mList = arrayListOf<PayMannerModel>()
    private var payAdapter = PayAdapter()
    /**
     * codeValue of the selected mode, where "1" means WeChat and "2" means Alipay; it stays empty
     * until the modes load or the user picks one.
     */
    private var payType = ""
    /**
     * Created while the activity is constructed on the main thread, so the handler is bound to the
     * main looper.
     */
    private val handler = UIHandler(WeakReference(this))
    override fun initData() {
        binding.titleBar.tvTitle.text = "支付"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = payAdapter
        // Dropping the decimal point leaves only digits to test, e.g. "0.00" becomes "000" (points
        // only) and "12.50" becomes "1250" (points plus money); a missing "money" extra throws
        // here.
        val s = intent.getStringExtra("money")!!.replace(".", "")
        // A non-zero money amount shows points plus money, otherwise only points
        if (s.any { it != '0' }) {
            binding.tvPrice.text = DeviceUtils.getString(
                intent.getStringExtra("jf").toString(),
                intent.getStringExtra("money").toString()
            )
        } else {
            binding.tvPrice.text = intent.getStringExtra("jf")
        }
        getPayModel()
        initListener()
    }

    private fun initListener() {
        binding.btnPurchase.clickWithTrigger {
            // Same money test as in initData, repeated on every click: the first non-zero digit
            // sends the order to the external payment matching payType and ends the handler. With
            // any other payType nothing happens, but the handler still returns.
            val s = intent.getStringExtra("money")!!.replace(".", "")
            for (element in s) {
                if (element != '0') {
                    when (payType) {
                        "1" -> busOrderPayWeiXin()
                        "2" -> busOrderPayAlipay()
                    }
                    return@clickWithTrigger
                }
            }
            //验证支付密码是否设置
            if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                ToastUtil.showShort(context, "请先设置操作密码")
                val passwordIntent = Intent()
                passwordIntent.setClass(context!!, SetPayPasswordActivity::class.java)
                startActivity(passwordIntent)
                return@clickWithTrigger
            }
            // Asks for the password and pays from the wallet only when a non-null entry comes
            // back.
            PassValitationPopwindow(context, binding.btnPurchase,
                object : PassValitationPopwindow.OnInputNumberCodeCallback {
                    override fun onSuccess(number: String?) {
                        if (number != null) {
                            walletPayBusMall(number)
                        }
                    }
                })
        }
        // Single choice: every entry is cleared first, so the toggle below always leaves the
        // tapped entry selected, and payType follows it.
        payAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val model = mList[i]
            for (data in mList.indices) {
                mList[data].isOpen = false
            }
            model.isOpen = !model.isOpen
            payType = model.codeValue.toString()
            baseQuickAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the payment modes the server offers; on status "1" the encrypted data is decrypted and
     * parsed as a JSON array of PayMannerModel.
     */
    private fun getPayModel() {
        val params = OkClient.paramsInstance.params
        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "BusMall/GetBusPayModel",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("GetBusPayModel", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            val decrypt = EncryptUtil.httpdecrypt(body.data)
                            val userInfo = Gson().fromJson(decrypt, Array<PayMannerModel>::class.java).toMutableList()
                            mList.addAll(userInfo)
                            // The first mode is preselected so payType is set even if the user
                            // never taps, which means the returned array must hold at least one
                            // entry.
                            mList[0].isOpen = true
                            payType = mList[0].codeValue.toString()
                            payAdapter.setList(mList)
                        }
                    }
                })
        }
    }

    /**
     * Pays a points-only order from the wallet, sending the order number and a hash of the entered
     * password. If hashing throws, the stack trace is printed and the request still goes out
     * without a "pwd" parameter.
     */
    fun walletPayBusMall(pwd: String) {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        try {
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "BusMall/WalletPayBusMall",
                object : OkClient.EntityCallBack<NewServiceModel>("WalletPayBusMall", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        // Only status "1" counts as paid; any other status leaves the screen open
                        // with no message from this code.
                        if (body != null && "1" == body.status) {
                            ToastUtil.showShort(this@PayPointsActivity.context, "支付成功")
                            startActivity(
                                Intent(this@PayPointsActivity.context, PointsOrderDetailActivity::class.java)
                                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
                            )
                            // Posts OrderEvent so other listeners can refresh their order data
                            // before this screen finishes.
                            EventBus.getDefault().post(OrderEvent())
                            finish()
                        }
                    }
                })
        }

    }

    /**
     * Asks the server for the signed Alipay order string, then runs the Alipay PayTask on a new
     * thread, because payV2 blocks until the user leaves the Alipay page.
     */
    private fun busOrderPayAlipay() {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "BusMall/BusOrderPayAlipay",
                object : OkClient.EntityCallBack<NewServiceModel>("BusOrderPayAlipay", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            val decrypt = EncryptUtil.httpdecrypt(body.data)
                            val runnable = Runnable {
                                val alipay = PayTask(this@PayPointsActivity.context)
                                // Strip the enclosing quotes from the order string
                                val replace = decrypt!!.substring(1, decrypt.length - 1)
                                // The second argument lets the SDK show its loading UI; the
                                // returned result map is handed to the main thread as a Message.
                                val result = alipay.payV2(replace, true)
                                val msg = Message()
                                msg.what = SDK_PAY_FLAG
                                msg.obj = result
                                handler.sendMessage(msg)
                            }
                            val payThread = Thread(runnable)
                            payThread.start()
                        }
                    }
                })
        }

    }

    /**
     * Asks the server for the WeChat prepay parameters, decrypts and parses them into a
     * WeiXinModel, and starts the WeChat payment with them.
     */
    private fun busOrderPayWeiXin() {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "BusMall/BusOrderPayWeiXin",
                object : OkClient.EntityCallBack<NewServiceModel>("BusOrderPayWeiXin", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            val decrypt = EncryptUtil.httpdecrypt(body.data)
                            val weiXinModel = Gson().fromJson(decrypt, WeiXinModel::class.java)
                            performWechatPayByOrderNumber(weiXinModel!!)
                        }
                    }
                })
        }

    }

    /**
     * Supplies the generated inflate function from which the binding used throughout this screen
     * is built.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayPointsBinding {
        return ActivityPayPointsBinding::inflate
    }

    /**
     * Receives Alipay results on the main thread and holds the activity only weakly, so a result
     * that arrives after the activity is collected is ignored.
     */
    class UIHandler(val mWeakRef: WeakReference<PayPointsActivity>) : Handler(Looper.myLooper()!!) {

        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            val mActivity: PayPointsActivity? = mWeakRef.get()
            if (mActivity != null) {
                if (message.what == mActivity.SDK_PAY_FLAG) {
                    // The result map from payV2 is wrapped in PayResult to read its status string.
                    val payResult = PayResult(message.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.getResultStatus()
                    Log.e("clx", payResult.toString())
                    // "9000" is treated as success and "6001" as a user cancel; every other
                    // status, including an empty one, is shown as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(mActivity.context, "支付成功")
                        mActivity.startActivity(
                            Intent(
                                mActivity.context,
                                PointsOrderDetailActivity::class.java
                            ).putExtra("o_dh", mActivity.intent.getStringExtra("o_dh"))
                        )
                        // This path posts PayEvent, whereas the wallet and WeChat paths post
                        // OrderEvent.
                        EventBus.getDefault().post(PayEvent())
                        mActivity.finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showShort(mActivity.context, "支付取消")
                    } else {
                        ToastUtil.showShort(mActivity.context, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * 调起微信支付的方法
     */
    fun performWechatPayByOrderNumber(weChatPayModel: WeiXinModel) {
        val wxPayInstance = WechatPay.instance
        // Passes the server's prepay fields to WechatPay in the order its startWeChatPay expects;
        // if WechatPay.instance is null the payment silently does not start.
        wxPayInstance?.startWeChatPay(
            weChatPayModel.appId,
            weChatPayModel.partnerId,
            weChatPayModel.prepayId,
            weChatPayModel.nonceStr,
            weChatPayModel.timeStamp,
            weChatPayModel.paySign,
            object : PayListener {
                // Mirrors the wallet success path: toast, open the order detail for the same order
                // number, post OrderEvent and finish.
                override fun onPaySuccess() {
                    ToastUtil.showShort(context, "支付成功")
                    startActivity(
                        Intent(context, PointsOrderDetailActivity::class.java)
                            .putExtra("o_dh", intent.getStringExtra("o_dh"))
                    )
                    EventBus.getDefault().post(OrderEvent())
                    finish()
                }

                override fun onPayError(error_code: String?) {
                    // Shows the error code text as it came from the listener, which may be null.
                    ToastUtil.showShort(context, error_code)
                }

                override fun onPayCancel() {
                    ToastUtil.showShort(context, "支付取消")
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus after the base class teardown has
        // run.
        EventBus.getDefault().unregister(this)
    }
}

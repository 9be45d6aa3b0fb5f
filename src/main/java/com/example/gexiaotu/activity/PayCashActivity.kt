/*
 * Drives a shop top-up payment screen: it shows the amounts, lists the payment methods the server
 * offers, and when the user buys it asks the server for an order that it hands to the Alipay or
 * WeChat SDK. The intent extra "type" picks the mode: "1" reads a preset ShopGiveCashModel from
 * the intent, and any other value looks up a scanned code by "trade_dh" and starts a countdown.
 * Each server call posts params through OkClient, acts only on status "1", decrypts "data" with
 * EncryptUtil.httpdecrypt and parses it with Gson. payType is shared by the preselection in
 * getPayModel, the list tap handler and the purchase button. The Alipay result comes back on a
 * worker thread and reaches the main thread through UIHandler.
 */
package com.example.gexiaotu.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PayAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayCashBinding
import com.example.gexiaotu.model.BuyOrderShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.model.PayResult
import com.example.gexiaotu.model.RechargeCodeInfoModel
import com.example.gexiaotu.model.ShopGiveCashModel
import com.example.gexiaotu.model.WeiXinModel
import com.example.gexiaotu.myUtils.DateUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.CustomCountDownTimerView
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class PayCashActivity : BaseActivity<ActivityPayCashBinding>(), View.OnClickListener {
    /**
     * The same list instance is handed to payAdapter, so toggling isOpen here and calling
     * notifyDataSetChanged is how the selected row is redrawn.
     */
    private val mList = ArrayList<PayMannerModel>()

    private var payAdapter = PayAdapter()

    /**
     * This is replaced only in "type" 1 mode; otherwise the empty default stays and its id is
     * never sent.
     */
    private var giveCashModel: ShopGiveCashModel = ShopGiveCashModel()

    /**
     * "1" means WeChat and "2" means Alipay; while it is empty, for example before the method list
     * arrives, the purchase button does nothing.
     */
    private var payType = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayCashBinding
        = ActivityPayCashBinding::inflate

    override fun initData() {
        binding.title.tvTitle.text = "支付"

        // Amounts that are null count as 0.0 in the total, e.g. amount "100" and give_cash "20"
        // show "120.0元".
        if (intent.getStringExtra("type") == "1") {
            binding.timerView.visibility = View.GONE
            giveCashModel = intent.getSerializableExtra("model") as ShopGiveCashModel
            binding.tvSpecialMoney.text = giveCashModel.amount + "元"
            binding.tvGiveMoney.text = giveCashModel.give_cash + "元"
            binding.tvAllMoney.text = ((giveCashModel.amount?.toDouble() ?: 0.0) + (giveCashModel.give_cash?.toDouble() ?: 0.0)).toString() + "元"
        } else {
            binding.timerView.visibility = View.VISIBLE
            // When the countdown ends, the finish handler only tears down the timer view; the
            // screen stays open.
            binding.timerView.setTimerFinishListener(object : CustomCountDownTimerView.TimerFinishListener {
                override fun onTimerFinish() {
                    binding.timerView.destroy()
                }
            })

            getStoreQrCodeInfo()
        }

        binding.payRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.payRecyclerView.adapter = payAdapter
        binding.payRecyclerView.isNestedScrollingEnabled = false

        // These requests run at the same time, so their responses may arrive in any order; each
        // one writes only its own views.
        getShopStoreInfo()

        getPayModel()

        initListener()
    }

    private fun initListener() {
        binding.btnPurchase.clickWithTrigger {
            if (payType == "1") {
                // If the "type" extra is missing, toString gives "null", which takes the scan-code
                // branch of the pay request.
                userStoreWeXin(intent.getStringExtra("type").toString())
            }

            if (payType == "2") {
                userStoreAlipay(intent.getStringExtra("type").toString())
            }
        }

        // Every row is cleared first, so the toggle always turns the tapped row on; tapping the
        // selected row again keeps it selected, and payType follows the latest tap.
        payAdapter.setOnItemClickListener { adapter, view, position ->
            val payMannerModel = mList[position]
            for (index in mList.indices) {
                mList[index].isOpen = false
            }
            payMannerModel.isOpen = !payMannerModel.isOpen
            payType = payMannerModel.codeValue.toString()
            adapter.notifyDataSetChanged()
        }
    }

    private fun getShopStoreInfo() {
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", intent.getStringExtra("s_id"))

        val context = context
        if (context != null) {
            params?.let {
                // Fills the shop name and logo from the store identified by "s_id".
                OkClient.getInstance()?.post2(it, "Shop/GetShopStoreInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetShopStoreInfo", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                val newServiceModel = Gson().fromJson(data, BuyOrderShopModel::class.java)
                                binding.tvName.text = newServiceModel.shop_name
                                GlideUtils.loadImage(context, newServiceModel.shop_logo, binding.ivShopLogo)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Used only in scan-code mode; a status other than "1" shows the server message and closes the
     * screen, so an invalid code never reaches payment.
     */
    private fun getStoreQrCodeInfo() {
        val params = OkClient.getParamsInstance().params
        params?.put("trade_dh", intent.getStringExtra("trade_dh"))

        val context = context
        if (context != null) {
            params?.let {
                OkClient.getInstance()?.post2(it, "Shop/GetStoreQrCodeInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetStoreQrCodeInfo", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                val newServiceModel = Gson().fromJson(data, RechargeCodeInfoModel::class.java)
                                binding.tvSpecialMoney.text = newServiceModel.amount + "元"
                                binding.tvGiveMoney.text = newServiceModel.give_amount + "元"
                                binding.tvAllMoney.text = ((newServiceModel.amount?.toDouble() ?: 0.0) + (newServiceModel.give_amount?.toDouble() ?: 0.0)).toString() + "元"

                                // The timer gets the remaining milliseconds plus 500, e.g. a due
                                // time 60,000 ms ahead starts it at 60,500; a due time already
                                // passed leaves it unstarted.
                                if (DateUtil.parseDateToLong(newServiceModel.dueTime) > System.currentTimeMillis()) binding.timerView.start(DateUtil.parseDateToLong(newServiceModel.dueTime) - System.currentTimeMillis() + 500)
                            } else {
                                ToastUtil.showShort(context, model.msg)
                                finish()
                            }
                        }
                    }
                })
            }
        }
    }

    private fun getPayModel() {
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context != null) {
            params?.let {
                // This request sends only the shared base params, with no screen-specific fields.
                OkClient.getInstance()?.post2(it, "Shop/GetBillPayModel", object : OkClient.EntityCallBack<NewServiceModel>("GetBillPayModel", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                val list = Gson().fromJson(data, Array<PayMannerModel>::class.java).toMutableList()
                                // Results are appended, so each successful response adds its
                                // methods after any already in the list.
                                mList.addAll(list)
                                // The first pay method, if any, is preselected so payType is
                                // already set before any tap.
                                if (mList.isNotEmpty()) {
                                    mList[0].isOpen = true
                                    payType = mList[0].codeValue.toString()
                                }
                                payAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun userStoreAlipay(type: String) {
        // The endpoint and the extra param both follow the mode: "type" 1 sends type_id from
        // giveCashModel, any other value sends the scanned trade_dh.
        val url = if (type == "1") "UserStoreAlipay" else "QrCodeStoreAlipay"
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", intent.getStringExtra("s_id"))
        if (type == "1") {
            //自己充值点数
            params?.put("type_id", giveCashModel.id)
        } else {
            //扫码充值
            params?.put("trade_dh", intent.getStringExtra("trade_dh"))
        }

        val context = context
        if (context != null) {
            params?.let {
                OkClient.getInstance()?.post2(it, "Shop/$url", object : OkClient.EntityCallBack<NewServiceModel>(url, context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)

                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                                // new thread, and its result map is passed to handler rather than
                                // touching views here.
                                Thread {
                                    val payTask = PayTask(context)
                                    // The order string arrives wrapped in quotes
                                    val result: MutableMap<String, String>? = payTask.payV2(data!!.substring(1, data.length - 1), true)
                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = result
                                    handler.sendMessage(msg)
                                }.start()

                            }
                        }
                    }
                })
            }
        }
    }

    private fun userStoreWeXin(type: String) {
        // Both modes call the same endpoint, so only the params chosen below differ between them.
        val url = if (type == "1") "UserStoreWeXin" else "UserStoreWeXin"
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", intent.getStringExtra("s_id"))
        if (type == "1") {
            //自己充值点数
            params?.put("type_id", giveCashModel.id)
        } else {
            //扫码充值
            params?.put("trade_dh", intent.getStringExtra("trade_dh"))
        }

        val context = context
        if (context != null) {
            params?.let {
                OkClient.getInstance()?.post2(it, "Shop/$url", object : OkClient.EntityCallBack<NewServiceModel>(url, context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                val weChatPayModel = Gson().fromJson(data, WeiXinModel::class.java)
                                performWechatPayByOrderNumber(weChatPayModel!!)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The six fields of the parsed WeiXinModel are passed as they are, in this order; success
     * closes the screen, while an error or cancel only shows a toast and leaves it open to retry.
     */
    internal fun performWechatPayByOrderNumber(weChatPayModel: WeiXinModel) {
        WechatPay.getInstance()?.startWeChatPay(weChatPayModel.appId,
            weChatPayModel.partnerId,
            weChatPayModel.prepayId,
            weChatPayModel.nonceStr,
            weChatPayModel.timeStamp,
            weChatPayModel.paySign,
            object : PayListener {
                override fun onPaySuccess() {
                    ToastUtil.showShort(context, "充值成功")
                    finish()
                }

                override fun onPayError(resultStatus: String?) {
                    ToastUtil.showShort(context, resultStatus)
                }

                override fun onPayCancel() {
                    ToastUtil.showShort(context, "支付取消")
                }
            })
    }

    /**
     * This tags the messages that carry Alipay results, so handleMessage can tell them apart.
     */
    private val SDK_PAY_FLAG = 3
    /**
     * The handler is built when the activity object is created, so Looper.myLooper() is the
     * creating thread's looper; the weak reference keeps a late Alipay result from holding the
     * activity.
     */
    private val handler = UIHandler(WeakReference(this))

    private class UIHandler(val mWeakRef: WeakReference<PayCashActivity>) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the result is dropped without feedback.
            val activity = mWeakRef.get()
            if (activity != null) {
                when (msg.what) {
                    activity.SDK_PAY_FLAG -> {
                        @Suppress("UNCHECKED_CAST") val result = PayResult(msg.obj as Map<String?, String?>)

                        val resultInfo: String = result.result
                        val resultStatus: String = result.resultStatus

                        Log.e("clx", result.toString())

                        // "9000" shows success and closes the screen, "6001" reports a cancel, and
                        // every other status is shown as a failure while the screen stays open.
                        when (resultStatus) {
                            "9000" -> {
                                ToastUtil.showShort(activity.context, "充值成功")
                                activity.finish()
                            }

                            "6001" -> {
                                ToastUtil.showShort(activity.context, "支付取消")
                            }

                            else -> {
                                ToastUtil.showShort(activity.context, "支付失败")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled; taps on any other view that uses this listener do
        // nothing.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}

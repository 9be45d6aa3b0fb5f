/*
 * Runs a top-up screen for one shop, named by the "s_id" intent extra. On start it sends three
 * separate server requests that fill the shop header, the payment method list and the grid of
 * top-up tiers. Each reply is decrypted with EncryptUtil and parsed with Gson. Tapping a tier
 * stores its id in payId and tapping a method stores its codeValue in payType. The purchase button
 * then sends payId to the WeChat or Alipay order endpoint and hands the returned order to that
 * payment SDK. Alipay results reach the main thread through UIHandler and WeChat results arrive
 * through a PayListener; on success the screen shows a toast and closes.
 */
package com.example.gexiaotu.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PayAdapter
import com.example.gexiaotu.adapter.RechargeCashAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayRechargeBinding
import com.example.gexiaotu.model.BuyOrderShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.model.PayResult
import com.example.gexiaotu.model.ShopGiveCashModel
import com.example.gexiaotu.model.WeiXinModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The view binding is built by BaseActivity from getBindingInflater, and onClick serves any view
 * that registers this activity as its listener.
 */
class PayRechargeActivity : BaseActivity<ActivityPayRechargeBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayRechargeBinding
        = ActivityPayRechargeBinding::inflate


    /**
     * This tag goes on the message that carries the Alipay result, so handleMessage can tell that
     * message apart from any other.
     */
    val SDK_PAY_FLAG = 3
    /**
     * The handler keeps only a weak reference to the activity, so a result that arrives after the
     * activity has been collected does nothing.
     */
    private val handler = UIHandler(WeakReference(this@PayRechargeActivity))

    /**
     * The handler binds to the looper of the thread that builds the activity, which is the main
     * thread, so handleMessage can show toasts and call finish.
     */
    private class UIHandler(val mWeakRef: WeakReference<PayRechargeActivity>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity is gone, the message is dropped without any action.
            mWeakRef.get()?.let { activity ->
                if (msg.what == activity.SDK_PAY_FLAG) {
                    // msg.obj is the map returned by PayTask.payV2 in userStoreAlipay, and
                    // PayResult reads result and resultStatus from it.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo: String = payResult.result // 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    Log.e("clx", payResult.toString())

                    // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status "9000" shows the success toast and closes the screen. Status
                        // "6001" shows the cancel toast, and every other value, including null,
                        // shows the failure toast.
                        ToastUtil.showShort(activity.context, "充值成功")
                        activity.finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showShort(activity.context, "支付取消")
                    } else {
                        ToastUtil.showShort(activity.context, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * These are the payment methods, and the same list object is handed to payAdapter; isOpen
     * marks the selected method.
     */
    val mList = ArrayList<PayMannerModel>()
    var payAdapter = PayAdapter()
    var rechargeAdapter = RechargeCashAdapter()
    /**
     * These are the top-up tiers, shared with rechargeAdapter the same way, with isOpen marking
     * the selected tier.
     */
    val giveCashList = arrayListOf<ShopGiveCashModel>()
    /**
     * payType holds the codeValue of the chosen method. Purchase acts only on "1" (WeChat) or "2"
     * (Alipay), so it does nothing until GetBillPayModel has answered.
     */
    var payType = "" // 微信 支付宝
    /**
     * payId is the id of the chosen tier and stays empty until a tier is tapped; it is sent as
     * type_id whatever it holds.
     */
    private var payId = ""

    /**
     * The adapters are attached before the requests go out, so setList in each callback updates
     * lists that are already on screen. The three replies can arrive in any order.
     */
    override fun initData() {
        binding.title.tvTitle.text = "支付"
        binding.payRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.payRecyclerView.adapter = payAdapter
        binding.payRecyclerView.isNestedScrollingEnabled = false


        // The tiers are laid out three to a row.
        val layoutManager = GridLayoutManager(context, 3)
        binding.classRecyclerView.layoutManager = layoutManager
        binding.classRecyclerView.adapter = rechargeAdapter
        getShopStoreInfo()
        getPayModel()
        getShopStoreType()
        initListener()
    }

    private fun initListener() {
        // The purchase button picks the order endpoint from payType; any other value leaves the
        // tap without effect.
        binding.btnPurchase.clickWithTrigger {
            if (payType == "1") {
                userStoreWeXin()
            } else if (payType == "2") {
                userStoreAlipay()
            }
        }
        // A tier tap makes a single selection and updates the total shown.
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->

            val item = giveCashList[position]
            // Every flag is cleared first, so at most one tier is highlighted.
            for (i in 0..<giveCashList.size) {
                giveCashList[i].isOpen = false
            }
            // The flag was just cleared, so this toggle always sets it to true, and tapping the
            // selected tier again keeps it selected.
            item.isOpen = !item.isOpen
            payId = item.id.toString()
            // A missing amount or give_cash counts as 0.0. For example, amount 100 with give_cash
            // 20 shows "120.0元".
            var amount = item.amount?.toDouble() ?: 0.0
            var give = item.give_cash?.toDouble() ?: 0.0
            binding.tvAllMoney.text = "${amount + give}元"

            // All cells are redrawn so the cleared and set flags both show.
            adapter.notifyDataSetChanged()
        }
        // A method tap makes the same single selection as the tier tap and copies codeValue into
        // payType.
        payAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mList[position]
            for (i in 0..<mList.size) {
                mList[i].isOpen = false
            }
            item.isOpen = !item.isOpen
            payType = item.codeValue.toString()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * This fetches the top-up tiers for the shop in s_id and fills the grid.
     */
    private fun getShopStoreType() {

        // If OkClient.paramsInstance yields no params, or context is null below, no request is
        // sent.
        val params = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Shop/GetShopStoreType",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetShopStoreType",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // Only status "1" is used. Any other reply leaves the grid unchanged.
                            if (it.status == "1") {
                                // The data field is decrypted into a JSON array of tiers.
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val shopGiveCashModel = Gson().fromJson(
                                    data, Array<ShopGiveCashModel>::class.java
                                ).toMutableList()
                                // The new tiers are added after whatever the list already holds,
                                // and the adapter is given the same list.
                                giveCashList.addAll(shopGiveCashModel)

                                rechargeAdapter.setList(giveCashList)
                            }


                        }

                    }
                }

            )
        }

    }

    /**
     * This fetches the shop's name, logo and two balances for the header.
     */
    private fun getShopStoreInfo() {
        val params = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))

        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Shop/GetShopStoreInfo",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetShopStoreInfo",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)

                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = Gson().fromJson(
                                    data, BuyOrderShopModel::class.java
                                )
                                binding.tvName.text = model.shop_name
                                // store_left and cash_left are shown as received, each with a "￥"
                                // in front.
                                binding.tvMoney.text = "￥${model.store_left}"
                                binding.tvMoney2.text = "￥${model.cash_left}"
                                GlideUtils.loadImage(context, model.shop_logo, binding.ivShopLogo)
                            }


                        }
                    }
                }

            )
        }
    }

    /**
     * This asks for the available payment methods. Unlike the other requests, it adds no s_id.
     */
    private fun getPayModel() {
        val params = OkClient.paramsInstance.params

        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Shop/GetBillPayModel",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetBillPayModel",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)

                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val BillPayModel = Gson().fromJson(
                                    data, Array<PayMannerModel>::class.java
                                ).toMutableList()
                                mList.addAll(BillPayModel)
                                // The first method is preselected, and payType is set to match, so
                                // purchase works without a method tap.
                                if (mList.isNotEmpty()) {
                                    mList[0].isOpen = true
                                    payType = mList[0].codeValue.toString()
                                }
                                payAdapter.setList(mList)
                            }


                        }
                    }
                }

            )
        }

    }

    /**
     * 支付宝门店充值
     */
    private fun userStoreAlipay() {

        // This creates an Alipay order for the shop and the chosen tier.
        val params = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))
        params?.put("type_id", payId)

        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Shop/UserStoreAlipay",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UserStoreAlipay",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if (it.status == "1") {
                                // The decrypted data is the order string wrapped in quotes.
                                val encryptedSign =
                                    EncryptUtil.httpdecrypt(it.data)
                                // payV2 blocks until the user finishes, so it runs on a new
                                // thread. Its result goes back through handler because toasts and
                                // finish need the main thread.
                                val payRunnable = Runnable {
                                    val alipay = PayTask(context)

                                    // 去掉首尾的引号
                                    val orderInfo =
                                        encryptedSign!!.substring(1, encryptedSign.length - 1)

                                    // 调用支付接口，获取支付结果
                                    val result = alipay.payV2(orderInfo, true)
                                    // SDK_PAY_FLAG is set here so UIHandler accepts this message;
                                    // a message with any other what value is ignored.
                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = result
                                    handler.sendMessage(msg)
                                }
                                // 必须异步调用
                                Thread(payRunnable).start()
                            }


                        }
                    }
                }

            )
        }


    }


    /**
     * 微信支付
     */
    private fun userStoreWeXin() {
        // This creates a WeChat order for the shop and the chosen tier and starts payment with the
        // returned fields.
        val params = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))
        params?.put("type_id", payId)

        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Shop/UserStoreWeXin",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UserStoreWeXin",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                // The decrypted JSON holds the fields that
                                // performWechatPayByOrderNumber passes to the SDK.
                                val weChatPayModel = Gson().fromJson(
                                    data, WeiXinModel::class.java
                                )
                                performWechatPayByOrderNumber(weChatPayModel!!)
                            }


                        }
                    }
                }

            )
        }

    }

    /**
     * 发起微信支付
     */
    fun performWechatPayByOrderNumber(weChatPayModel: WeiXinModel) {
        // If WechatPay.getInstance() returns null, nothing starts and no listener callback fires.
        WechatPay.getInstance()?.startWeChatPay(
            weChatPayModel.appId,
            weChatPayModel.partnerId,  // 商户号
            weChatPayModel.prepayId,  // 预支付交易会话ID
            weChatPayModel.nonceStr,
            weChatPayModel.timeStamp,
            weChatPayModel.paySign,
            object : PayListener {
                override fun onPaySuccess() {
                    ToastUtil.showShort(context, "充值成功")
                    finish()
                }

                // errorStr comes from WechatPay and is shown as it is.
                override fun onPayError(errorStr: String?) {
                    ToastUtil.showShort(context, errorStr)
                }

                override fun onPayCancel() {
                    ToastUtil.showShort(context, "支付取消")

                }
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base class teardown and removes this activity from the default
        // EventBus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the back icon is handled here. Clicks on any other id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()


        }
    }


}

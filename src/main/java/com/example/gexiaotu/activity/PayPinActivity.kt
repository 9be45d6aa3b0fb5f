/*
 * Runs checkout for a group-buy order whose number arrives as the "o_dh" intent extra, paying from
 * the account balance, through WeChat Pay or through Alipay. On start it loads the payment
 * methods, then the user's balance and then the order total, in that order. The two amounts,
 * allMoney and gxtMoney, together with the gxtUse switch, decide both the price shown and which
 * payment request the purchase button sends. Every successful route ends in paySuccessGroup, which
 * reports the payment, opens the group detail screen and closes this one. Alipay runs on a worker
 * thread and sends its result back through UIHandler on the main thread.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PayAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayPinBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.model.PayOrderModel
import com.example.gexiaotu.model.PayPinSuccessModel
import com.example.gexiaotu.model.PayResult
import com.example.gexiaotu.model.WeiXinModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.EventBus

class PayPinActivity : BaseActivity<ActivityPayPinBinding>(), View.OnClickListener {

    /**
     * Order total taken from the order info's bank_pay, and 0.0 until getOrderPayInfo succeeds.
     */
    private var allMoney = 0.0
    /**
     * Usable balance: the user's moneyLeft plus shop_voucher, rounded to 2 decimals, for example
     * 12.5 + 3.255 = 15.755, which becomes 15.76.
     */
    private var gxtMoney = 0.0
    /**
     * The what value of the Alipay result Message, so UIHandler can tell that message from others.
     */
    private val SDK_PAY_FLAG = 3
    /**
     * Backing list for payAdapter; isOpen marks the selected method, and only one entry is open at
     * a time.
     */
    private var mList: MutableList<PayMannerModel> = mutableListOf()
    private var payAdapter: PayAdapter = PayAdapter()
    /**
     * codeValue of the selected method as text; the purchase button handles only "1" (WeChat) and
     * "2" (Alipay), and any other value, including the empty start value, does nothing.
     */
    private var payType: String = "";
    /**
     * "1" means the balance is deducted and "0" means it is not; it is sent to the server as
     * money_use.
     */
    private var gxtUse = "1"
    internal val handler =
        UIHandler(WeakReference(this@PayPinActivity))


    /**
     * Holds the activity only through a WeakReference, so a pending Alipay result does not keep a
     * finished activity alive; if the activity is already collected, the message is dropped.
     */
    class UIHandler(val mWeakRef: WeakReference<PayPinActivity>) : Handler(Looper.myLooper()!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val wlActivity = mWeakRef.get()
            if (wlActivity != null) {
                when (msg.what) {
                    // msg.obj is the Map that PayTask.payV2 returns; here "9000" counts as
                    // success, "6001" as cancel, and any other status as failure.
                    wlActivity.SDK_PAY_FLAG -> {
                        @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String?, String?>)
                        val resultStatus = payResult.resultStatus
                        Log.e("clx", payResult.toString())
                        when {
                            TextUtils.equals(resultStatus, "9000") -> {
                                // Success is reported to the server before PayEvent is posted;
                                // paySuccessGroup itself finishes the screen once the server
                                // confirms.
                                wlActivity.paySuccessGroup()
                                EventBus.getDefault().post(PayEvent())
                            }
                            TextUtils.equals(resultStatus, "6001") -> ToastUtil.showShort(
                                wlActivity.context,
                                "支付取消"
                            )
                            else -> ToastUtil.showShort(wlActivity.context, "支付失败")
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.title.tvTitle.text = "支付"
        binding.payRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.payRecyclerView.adapter = payAdapter
        binding.payRecyclerView.isNestedScrollingEnabled = false
        // getPayModel and loadData run at the same time; loadData starts getOrderPayInfo only
        // after the balance arrives, so gxtMoney is set before the total is compared with it.
        getPayModel()
        loadData()
        initListener()
    }

    private fun initListener() {

        //切换是否使用账户余额抵扣
        binding.ivGxtShow.setOnClickListener {

            // Turning the deduction off shows the full total as plain Double text, for example
            // 100.0, while turning it on shows a price with 2 decimals.
            if (gxtUse == "1") {
                gxtUse = "0"
                binding.ivGxtShow.setImageResource(R.mipmap.switch_1)
                binding.tvPrice.text = allMoney.toString()
                binding.tvGxtMoney.visibility = View.GONE
            } else {
                gxtUse = "1"
                binding.ivGxtShow.setImageResource(R.mipmap.switch_3)
                if (allMoney > gxtMoney) {
                    // The shown price is the total minus the balance, never below zero; for
                    // example 100 - 30 shows 70.00, and 20 - 35 shows 0.00.
                    val result = (BigDecimal(allMoney) - BigDecimal(gxtMoney)).setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                    binding.tvPrice.text = result.toString()
                } else {
                    binding.tvPrice.text = "0.00"
                }
                binding.tvGxtMoney.visibility = View.VISIBLE
            }
        }

        binding.btnPurchase.clickWithTrigger {

            // The balance path is taken only when deduction is on and the balance covers the whole
            // total; otherwise the selected external method pays, and money_use tells the server
            // whether to apply the balance.
            if (gxtUse == "1") {
                if (gxtMoney >= allMoney) {
                    // A flag_pwd of "0" means no operation password is set, so the user is sent to
                    // set one first instead of being asked for it.
                    if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                        ToastUtil.showShort(context, "请先设置操作密码")
                        val intent = Intent()
                        intent.setClass(context!!, SetPayPasswordActivity::class.java)
                        startActivity(intent)
                    } else {
                        PassValitationPopwindow(
                            context,
                            binding.btnPurchase,
                            object : PassValitationPopwindow.OnInputNumberCodeCallback {
                                override fun onSuccess(code: String?) {
                                    // The entered code goes to busOrderPayGxt; a null code sends
                                    // nothing.
                                    if (code != null) busOrderPayGxt(code)
                                }
                            })
                    }
                } else {
                    when (payType) {
                        "1" -> busOrderPayWeiXin()
                        "2" -> busOrderPayAlipay()
                    }
                }
            } else {
                when (payType) {
                    "1" -> busOrderPayWeiXin()
                    "2" -> busOrderPayAlipay()
                }
            }

        }

        payAdapter.setOnItemClickListener { adapter, _, position ->
            val model = mList[position]
            // Clears every selection first, so the clicked item always ends up open (false toggled
            // to true), giving single selection.
            mList.indices.forEach {
                mList[it].isOpen = false
            }
            model.isOpen = !model.isOpen
            payType = model.codeValue.toString()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取用户账户信息
     */
    private fun loadData() {
        // Fetches the user's account info and, when status is "1", decrypts it to compute gxtMoney
        // and then load the order.
        val params = OkClient.paramsInstance.params
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "LoginRegist/GetUserInfo", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            val model = Gson().fromJson(s, NewUserInfo::class.java)
                            // Each part goes through BigDecimal before the sum is rounded HALF_UP
                            // to 2 decimals and turned back into a Double.
                            gxtMoney = (BigDecimal(model.m_UserInfo?.moneyLeft) + BigDecimal(model.m_UserInfo?.shop_voucher)).setScale(
                                2,
                                RoundingMode.HALF_UP
                            ).toDouble()
                            getOrderPayInfo()
                        }
                    }
                })
            }
        }
    }

    /**
     * 拼团支付成功回调
     */
    fun paySuccessGroup() {
        // Called after any successful payment route; it sends the order number and, on status "1",
        // opens PinDetailActivity with the returned gid and closes this screen.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "GroupBuying/PaySuccessGroup", object :
                    OkClient.EntityCallBack<NewServiceModel>("PaySuccessGroup", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            val model = Gson().fromJson(s, PayPinSuccessModel::class.java)
                            ToastUtil.showShort(context, "支付成功")
                            startActivity(
                                Intent(context, PinDetailActivity::class.java)
                                    .putExtra("id", model.gid)
                            )
                            finish()
                        }
                    }
                })
            }
        }
    }

    /**
     * 获取订单支付信息
     */
    fun getOrderPayInfo() {
        // Loads the order's product name and total, then sets the price and deduction labels from
        // allMoney and gxtMoney.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "GroupBuying/GetOrderPayInfo", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetOrderPayInfo", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            val model: PayOrderModel = Gson().fromJson(s, PayOrderModel::class.java)

                            binding.tvName.text = model.prod_name
                            // A null bank_pay leaves the total at 0.0, so the price shows 0.00.
                            allMoney = model.bank_pay?.toDouble() ?: 0.0
                            if (allMoney > gxtMoney) {
                                val result = (BigDecimal(allMoney) - BigDecimal(gxtMoney)).setScale(
                                    2,
                                    RoundingMode.HALF_UP
                                )
                                binding.tvPrice.text = result.toString()
                                // The deduction label shows the smaller of the two amounts: the
                                // balance when the total is larger, otherwise the total, for
                                // example "抵扣20.0" for a total of 20 with a balance of 35.
                                binding.tvGxtMoney.text = "抵扣${gxtMoney}"
                            } else {
                                binding.tvPrice.text = "0.00"
                                binding.tvGxtMoney.text = "抵扣${allMoney}"
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 获取支付方式
     */
    private fun getPayModel() {
        // Loads the list of payment methods and preselects the first one, so payType has a value
        // before the user picks one.
        val params = OkClient.paramsInstance.params
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "Shop/GetBillPayModel", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetBillPayModel", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            val arr = Gson().fromJson(s, Array<PayMannerModel>::class.java).toMutableList()
                            // Entries are appended to the existing list, which this screen loads
                            // only once from initData.
                            mList.addAll(arr)
                            if (mList.isNotEmpty()) {
                                mList[0].isOpen = true
                                payType = mList[0].codeValue.toString()
                            }
                            payAdapter.setList(mList)
                        }
                    }
                })
            }
        }
    }

    /**
     * 钱包支付
     */
    fun busOrderPayGxt(pwd: String) {
        // Pays the whole order from the balance; the entered password is sent only as the
        // Md5.getMD516 result.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        try {
            params?.put("pay_pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            // If hashing throws, pay_pwd is left out and the request is still sent.
            e.printStackTrace()
        }
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "GroupBuying/GroupOrderPayWallet", object :
                    OkClient.EntityCallBack<NewServiceModel>("GroupOrderPayWallet", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {
                            // A wallet payment with status "1" runs the same success step as the
                            // external methods and also posts OrderEvent.
                            paySuccessGroup()
                            EventBus.getDefault().post(OrderEvent())
                        }
                    }
                })
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun busOrderPayAlipay() {
        // Asks the server for an Alipay order string for this order, with the current deduction
        // switch as money_use.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("money_use", gxtUse)
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "GroupBuying/GroupOrderPayAlipay", object :
                    OkClient.EntityCallBack<NewServiceModel>("GroupOrderPayAlipay", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and hands its result Map back to the main thread through handler.
                            val runnable = Runnable {
                                val alipay = PayTask(context)
                                // 去掉返回串首尾的引号
                                val result = alipay.payV2(s!!.substring(1, s.length - 1), true)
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
    }

    /**
     * 微信支付
     */
    private fun busOrderPayWeiXin() {
        // Asks the server for WeChat Pay parameters for this order, with the current deduction
        // switch as money_use.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("money_use", gxtUse)
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it, "GroupBuying/GroupOrderPayWeiXin", object :
                    OkClient.EntityCallBack<NewServiceModel>("GroupOrderPayWeiXin", ctx, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val serviceModel = response!!.body()
                        if (serviceModel != null && serviceModel.status == "1") {

                            val s = EncryptUtil.httpdecrypt(serviceModel.data)
                            val model = Gson().fromJson(s, WeiXinModel::class.java)
                            performWechatPayByOrderNumber(model)
                        }
                    }
                })
            }
        }
    }

    /**
     * Passes the server's prepay fields to WechatPay; if WechatPay.instance is null, nothing
     * starts and no callback fires.
     */
    fun performWechatPayByOrderNumber(weChatPayModel: WeiXinModel) {
        WechatPay.instance?.startWeChatPay(
            weChatPayModel.appId,
            weChatPayModel.partnerId,
            weChatPayModel.prepayId,
            weChatPayModel.nonceStr,
            weChatPayModel.timeStamp,
            weChatPayModel.paySign,
            object : PayListener {
                override fun onPaySuccess() {
                    paySuccessGroup()
                    EventBus.getDefault().post(OrderEvent())
                }

                override fun onPayError(resultStatus: String?) {
                    // The error toast shows whatever status text the listener gives.
                    ToastUtil.showShort(context, resultStatus)
                }

                override fun onPayCancel() {
                    ToastUtil.showShort(context, "支付取消")
                }
            })
    }

    /**
     * BaseActivity uses this to inflate the view binding for this screen.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayPinBinding
        = ActivityPayPinBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back icon is handled, and it closes the screen.
            R.id.iv_back -> finish()
        }
    }
}

package com.example.gexiaotu.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.alipay.sdk.app.PayTask
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PayAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewPayModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.OrderCouponsCountModel
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.model.PayOrderModel
import com.example.gexiaotu.model.PayResult
import com.example.gexiaotu.model.SwitchTextViewAmount
import com.example.gexiaotu.model.WalletInfoModel
import com.example.gexiaotu.myUtils.DateUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.CustomCountDownTimerView
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException

/**
 * Payment screen for one order, named by the "o_dh" intent extra. initData starts the order-info
 * and payment-method requests. The order-info reply then fetches wallet balances and the coupon
 * count. Balance switches and a chosen coupon feed moneyCompute, which writes the amount still
 * owed into tvPrice. The purchase button reads that text back. If something is owed, it pays the
 * rest through WeChat or Alipay; if nothing is owed, it pays fully from balances after a password
 * prompt.
 */
class PayActivity : BaseActivity<ActivityPayBinding>(), View.OnClickListener {
    /**
     * Used as Message.what when the Alipay result is posted from the worker thread in aliPay.
     * UIHandler compares incoming messages against this value, so both sides must use this field.
     */
    private val SDK_PAY_FLAG = 3
    /**
     * True while a coupon picked in OrderCouponsActivity is applied. While it is true,
     * moneyCompute starts from useMoney instead of allMoney.
     */
    private var useYh: Boolean = false
    /**
     * Payment methods from GetBillPayModel. The adapter is given this same list and the item click
     * handler indexes into it by position, so the two must stay in step.
     */
    val mList: ArrayList<PayMannerModel> = ArrayList()

    var payAdapter: PayAdapter = PayAdapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    var moneyLeft: String? = ""
    var aloneAmount: String? = ""
    var shop_voucher: String? = ""
    var giveAmount: String? = ""
    var store_left: String? = ""
    var public_left: String? = ""
    var allMoney: String? = ""
    /**
     * codeValue of the selected payment method. When an amount is due, "1" routes the purchase to
     * WeChat, "2" to Alipay, and any other value does nothing.
     */
    var payType: String? = ""
    /**
     * Id of the applied coupon, sent with all three payment requests. It is "0" when no coupon is
     * chosen or the choice was cleared.
     */
    private var yh_id: String? = "0"
    var shop_id: String? = ""
    /**
     * One entry per balance switch, added by getWalletInfo in the fixed order that moneyCompute
     * deducts in. Entries are appended, so getWalletInfo is expected to fill it once per screen.
     */
    val switchTextViewAmountList = mutableListOf<SwitchTextViewAmount>()
    /**
     * Order total minus the chosen coupon's value, set when a coupon comes back. It is only read
     * while useYh is true.
     */
    private var useMoney: Double = 0.0
    override fun initData() {
        binding.title.tvTitle.text = "支付"
        binding.payRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.payRecyclerView.adapter = payAdapter
        binding.payRecyclerView.isNestedScrollingEnabled = false
        // Only result code 100 from the coupon screen is handled. Any other code leaves the coupon
        // state and the price as they were.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result?.resultCode) {
                    100 -> {
                        // A non-empty yh_money means a coupon was chosen. Example: allMoney
                        // "50.00" and yh_money "10" give useMoney 40.0, and moneyCompute then
                        // deducts balances from 40. A value that does not parse counts as 0.0 on
                        // either side.
                        if (!result.data?.getStringExtra("yh_money")
                                .isNullOrEmpty()
                        ) {
                            binding.tvUseQuan.text =
                                "可抵扣￥${result.data?.getStringExtra("yh_money")}"
                            yh_id = result.data?.getStringExtra("yh_id").toString()
                            useMoney =
                                (allMoney.toString().toDoubleOrNull()
                                    ?: 0.0) - (result.data?.getStringExtra("yh_money")?.toDoubleOrNull()
                                    ?: 0.0)
                            useYh = true
                            moneyCompute(false)
                            binding.tvUseQuan.setTextColor(Color.parseColor("#333333"))
                        } else {
                            // An empty yh_money means the coupon was cleared. The id goes back to
                            // "0" and the coupon count is fetched again so the label shows the
                            // count instead of the old amount. The price is then recomputed from
                            // allMoney.
                            yh_id = "0"
                            getVoucherCount(allMoney.toString())
                            useYh = false
                            moneyCompute(false)
                        }
                    }
                }
            }
        // When the countdown ends, only the timer view is destroyed. The order and the purchase
        // button stay usable from this screen's side.
        binding.timerView.setTimerFinishListener(object : CustomCountDownTimerView.TimerFinishListener {
            override fun onTimerFinish() {
                binding.timerView.destroy()
            }
        })
        // Type "1" loads the order for display. paySuccess and pay99Success later use type "2" to
        // open the order's returnUrl.
        getOrderPayInfo("1")
        getPayModel()
        initListener()
    }

    private fun initListener() {
        //点击事件
        binding.llShowMore.setOnClickListener {
            toggleLinearLayout(binding.payMid)
        }
        binding.tvUseQuan.setOnClickListener {
            // The picker opens only when the label differs from the exact text getVoucherCount
            // sets for zero coupons, so both strings must stay identical. It receives the shop id,
            // the current total and use_type "1", matching the count request.
            if (binding.tvUseQuan.text.toString() != "暂无可用优惠券") {
                resultLauncher.launch(
                    Intent(
                        context,
                        OrderCouponsActivity::class.java
                    ).putExtra("shop_id", shop_id).putExtra("money", allMoney)
                        .putExtra("use_type", "1")
                )
            }
        }
        // Each balance switch keeps its on/off state in the ImageView tag: true means on, and
        // anything else, including a never-set null, means off. After a toggle the price is
        // recomputed, and moneyCompute may set the tag back to false if that balance was not
        // applied.
        binding.switcher.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        binding.switcher2.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        binding.switcher3.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        binding.switcher5.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        binding.switcher6.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        binding.switcher7.setOnClickListener {
            val imageView = it as ImageView
            if (imageView.tag == true) {
                imageView.tag = false
                imageView.setImageResource(R.mipmap.switch_1)
            } else {
                imageView.tag = true
                imageView.setImageResource(R.mipmap.switch_3)
            }
            moneyCompute(false)
        }
        // Decides between paying the remainder externally and paying fully from balances. The
        // decision is based on the price text that moneyCompute or the order info last wrote.
        binding.btnPurchase.clickWithTrigger {
            // 价格为0时全部由额度抵扣，需验证操作密码
            var judeMoney =true // 假设初始值为 true，表示价格为 0
            // Removing the dot and checking each remaining character for '0' treats "0.00" as zero
            // and "0.01" as not. return@forEach only skips to the next character, but once the
            // flag is false it stays false.
            binding.tvPrice.text.toString().replace(".", "").forEach {
                if (it != '0'){
                    judeMoney = false // 若找到非 0 字符，将 judeMoney 设置为 false
                    return@forEach
                }
            }
            if (!judeMoney){
                if (payType == "1"){
                    billOrderPayWeiXin()
                }else if (payType == "2"){
                    billOrderPayAlipay()
                }
            }else if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                ToastUtil.showShort(context, "请先设置操作密码")
                val intent = Intent()
                intent.setClass(context!!, SetPayPasswordActivity::class.java)
                startActivity(intent)
            }else{
                // 支付
                PassValitationPopwindow(context,
                    binding.btnPurchase,
                    object : PassValitationPopwindow.OnInputNumberCodeCallback {
                        // The code entered in the popup goes to quotaBillPay, which hashes it
                        // before sending. A null code sends no request.
                        override fun onSuccess(code: String?) {
                            if (code != null) {
                                quotaBillPay(code)
                            }
                        }
                    })
            }
        }
        // Single selection: every entry is closed first, so the tapped entry then always becomes
        // open, even if it was open before. payType follows the tapped entry's codeValue.
        payAdapter.setOnItemClickListener { adapter, view, position ->
            val payMannerModel = mList[position]
            for (index in 0 until mList.size) {
                mList[index]?.isOpen = false
            }
            payMannerModel?.isOpen = !payMannerModel.isOpen
            payType = payMannerModel.codeValue.toString()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Walks the switch rows in list order and subtracts each switched-on balance from the total
     * until it is covered, then writes the remainder to tvPrice. Example: total 100 with rows of
     * 30 and 80 switched on. The first shows 30.00 and leaves 70; the second shows 70.00 and
     * leaves 0; the price becomes 0.00.
     */
    fun moneyCompute(isShowNumber: Boolean) {
        var remainingNumber = if (useYh) {
            useMoney // 初始值
        } else {
            allMoney.toString().toDouble()
        }// 初始值
        // Holds every switch whose balance was applied. When isShowNumber is false, switched-on
        // rows reached after the total is covered stay in this list and show 0.00.
        val hadSelected = ArrayList<ImageView>()
        for (switchTextViewAmount in switchTextViewAmountList) {
            val numericValue: Double = switchTextViewAmount.amount
            val container = switchTextViewAmount.switch
            if (container.tag == true) {
                switchTextViewAmount.switch.setImageResource(R.mipmap.switch_3)
                switchTextViewAmount.textView.visibility = View.VISIBLE
                val numberToSubtract = numericValue
                // A balance that fits is deducted in full. Otherwise only what is left is shown
                // and deducted, so remainingNumber never goes below zero.
                if (remainingNumber >= numberToSubtract) {
                    switchTextViewAmount.textView.text = switchTextViewAmount.str + String.format("%.2f", numberToSubtract) + "元"
                    println("${switchTextViewAmount.textView.text} 使用的金额: ${numberToSubtract}")
                    remainingNumber -= numberToSubtract
                    hadSelected.add(container)
                } else {
                    // 如果剩余数值小于要减去的数值，则只抵扣剩余数值，之后剩余数值变为0
                    switchTextViewAmount.textView.text = switchTextViewAmount.str + String.format("%.2f", remainingNumber) + "元"
                    println("${switchTextViewAmount.textView.text} 使用的金额: ${remainingNumber} (未达到预期全额)")
                    hadSelected.add(container)
                    remainingNumber = 0.0
                }
                // 如果剩余数值变为0，直接退出循环
                if (remainingNumber <= 0.0) {
                    // When isShowNumber is true the loop stops here. Later switched-on rows are
                    // then missing from hadSelected and get switched off by the next loop.
                    binding.tvPrice.text = "0.00"
                    if (isShowNumber){
                        break
                    }
                }
            }else{
                switchTextViewAmount.switch.setImageResource(R.mipmap.switch_1)
                switchTextViewAmount.textView.visibility = View.GONE
            }
        }
        // Clears the tag of every switch that was not applied. The payment requests read these
        // tags, so they only report balances that this computation actually used.
        for (switchTextViewAmount in switchTextViewAmountList) {
            val container = switchTextViewAmount.switch
            if (!hadSelected.contains(container)) {
                container.tag = false
            }
        }
        // This final write always runs and covers the early "0.00" above. The value cannot be
        // negative, since each step subtracts at most what is left.
        binding.tvPrice.text = String.format("%.2f", remainingNumber)
    }

    /**
     * 获取订单金额
     */
    private fun getOrderPayInfo(type: String) {
        // Every request here starts from OkClient.paramsInstance.params. The puts use ?. and the
        // null check comes after them, so a null map skips the request silently.
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Shop/GetOrderPayInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetOrderPayInfo", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                // Successful replies carry encrypted data. It is decrypted with
                                // EncryptUtil.httpdecrypt and then parsed with Gson, the same
                                // pattern every request in this class uses.
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val orderInfoModel: PayOrderModel =
                                    Gson().fromJson(decrypt, PayOrderModel::class.java)
                                // Type "1" fills the screen. Any other type opens the order's
                                // returnUrl in X5WebViewActivity and leaves this screen as it is.
                                if (type == "1"){
                                    shop_id = orderInfoModel.s_id.toString()
                                    binding.tvName.text = orderInfoModel.shop_name
                                    // The reduction row shows only if pay_reduce has a digit other
                                    // than '0' once dots are removed. Example: "0.00" hides it and
                                    // "5.00" shows it.
                                    if (orderInfoModel.pay_reduce.toString().replace(".", "").any { element -> element != '0' }) {
                                        binding.tvNewUse.visibility = View.VISIBLE
                                        binding.tvNewUse.text = "新人享立减-￥${orderInfoModel.pay_reduce}"
                                    } else {
                                        binding.tvNewUse.visibility = View.GONE
                                    }
                                    // shop_id and allMoney are set before getWalletInfo and
                                    // getVoucherCount run, because both send shop_id and the
                                    // wallet reply computes the price from allMoney.
                                    allMoney = orderInfoModel.bank_pay.toString()
                                    if (DateUtil.parseDateToLong(orderInfoModel.end_time) > System.currentTimeMillis()){
                                        // The timer starts only for an end_time still in the
                                        // future, and 500 ms is added to the remaining time.
                                        // Example: an end 60 s ahead starts the timer at 60,500
                                        // ms.
                                        binding.timerView.start( DateUtil.parseDateToLong(orderInfoModel.end_time) - System.currentTimeMillis() + 500)
                                    }
                                    binding.tvPrice.text = allMoney
                                    binding.tvRealMoney.text = "￥${orderInfoModel.total_pay}"

                                    getWalletInfo()
                                    getVoucherCount(allMoney!!)
                                }else{
                                    startActivity(
                                        Intent(this@PayActivity.context, X5WebViewActivity::class.java)
                                            .putExtra("url", orderInfoModel.returnUrl)
                                            .putExtra("title", "美团")
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Requests the number of coupons usable for this shop and amount. It is called with allMoney
     * both after the order loads and when a coupon is cleared.
     */
    fun getVoucherCount(money: String) {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("shop_id", shop_id)
        params?.put("use_type", "1")
        params?.put("money", money)
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Voucher/GetVoucherCount",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetVoucherCount", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val orderInfoModel: OrderCouponsCountModel =
                                    Gson().fromJson(decrypt, OrderCouponsCountModel::class.java)
                                // A count of zero or less sets the "no coupon" text. The coupon
                                // click handler compares against that text, so this also disables
                                // the picker.
                                if (orderInfoModel.count > 0) {
                                    binding.tvUseQuan.text = "${orderInfoModel.count}张优惠券"
                                    binding.tvUseQuan.setTextColor(Color.parseColor("#FF0A0A"))
                                } else {
                                    binding.tvUseQuan.text = "暂无可用优惠券"
                                    binding.tvUseQuan.setTextColor(Color.parseColor("#999999"))
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Loads the payment methods with no extra parameters. The reply is merged into mList, which
     * the adapter shows.
     */
    private fun getPayModel() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Shop/GetBillPayModel",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetBillPayModel", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val payMannerModel =
                                    Gson().fromJson(decrypt, Array<PayMannerModel>::class.java)
                                        .toMutableList()
                                mList.addAll(payMannerModel)
                                // The first payment method, if any, is preselected. addAll
                                // appends to mList, so this must run only once per screen.
                                if (mList.isNotEmpty()) {
                                    mList[0]?.isOpen = true
                                    payType = mList[0]?.codeValue.toString()
                                }
                                // The adapter receives mList itself, so the item click handler can
                                // read and change isOpen on the same objects the adapter draws.
                                payAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Fetches wallet balances for shop_id and builds one switch row per balance. A balance that is
     * not zero starts switched on, and the price is then recomputed.
     */
    fun getWalletInfo() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("s_id", shop_id)
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "UserInfo/GetWalletInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetWalletInfo", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val walletInfoModel: WalletInfoModel =
                                    Gson().fromJson(decrypt, WalletInfoModel::class.java)
                                // 保存钱包中的各项余额
                                moneyLeft = walletInfoModel.moneyLeft.toString()
                                aloneAmount = walletInfoModel.aloneAmount.toString()
                                giveAmount = walletInfoModel.giveAmount.toString()
                                store_left = walletInfoModel.store_left.toString()
                                public_left = walletInfoModel.public_left.toString()
                                // A missing shop_voucher hides the merchant voucher row and counts
                                // it as 0.0. That switch therefore starts off and deducts nothing.
                                if (walletInfoModel.shop_voucher.isNullOrEmpty()){
                                    shop_voucher = "0.0"
                                    binding.llMerchantMoney.visibility =View.GONE
                                    binding.viewOne.visibility =View.GONE

                                }else{
                                    shop_voucher = walletInfoModel.shop_voucher.toString()
                                    binding.llMerchantMoney.visibility =View.VISIBLE
                                    binding.viewOne.visibility =View.VISIBLE
                                }
                                // The three lists below are matched by index, and their order is
                                // the deduction order in moneyCompute. The pairing
                                // switcher/aloneAmount, switcher7/public_left,
                                // switcher2/giveAmount, switcher3/moneyLeft, switcher5/store_left,
                                // switcher6/shop_voucher must match the flag names sent in the
                                // payment requests.
                                val switchViews = listOf<ImageView>(
                                    binding.switcher,
                                    binding.switcher7,
                                    binding.switcher2,
                                    binding.switcher3,
                                    binding.switcher5,
                                    binding.switcher6
                                )
                                val textViews = listOf(
                                    binding.tvSpecialMoney,
                                    binding.tvGeneralMoney,
                                    binding.tvGiveMoney,
                                    binding.tvCouponMoney,
                                    binding.tvRechargeMoney,
                                    binding.tvMerchantMoney
                                )
                                // Each balance string must parse as a number here. A value that
                                // does not parse throws out of this callback before any row is
                                // added.
                                val values = listOf(
                                    aloneAmount!!.toDouble(),
                                    public_left!!.toDouble(),
                                    giveAmount!!.toDouble(),
                                    moneyLeft!!.toDouble(),
                                    store_left!!.toDouble(),
                                    shop_voucher!!.toDouble()
                                )
                                val valuesString = listOf(
                                    "专享额度抵扣",
                                    "通用额度抵扣",
                                    "赠送额度抵扣",
                                    "消费券抵扣",
                                    "充值金抵扣",
                                    "商家消费券抵扣"
                                )
                                for (index in switchViews.indices) {
                                    // 余额不为0时默认选中该抵扣项
                                    if (values[index] != 0.0) {
                                        switchViews[index].tag = true
                                    }
                                    switchTextViewAmountList.add(
                                        SwitchTextViewAmount(
                                            switchViews[index],
                                            textViews[index],
                                            values[index],
                                            valuesString[index]
                                        )
                                    )
                                    // This runs after each row is added, so only the last call
                                    // sees all six rows. Because isShowNumber is true, deduction
                                    // stops once the total is covered. Example: with total 20 and
                                    // the first balance at 50, the first row shows 20.00, and
                                    // every later row is switched off.
                                    moneyCompute(true)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Pays the order entirely from the switched-on balances. Each flag is "1" only when its switch
     * tag is exactly true. If MD5 is unavailable, the exception is only printed and the request
     * still goes out without pwd.
     */
    fun quotaBillPay(pwd: String) {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        // Same switch-to-flag mapping as in billOrderPayAlipay and billOrderPayWeiXin. Any change
        // to the switches has to be made in all three places.
        params?.put("alone_use", if (binding.switcher.tag == true)"1" else "0")
        params?.put("give_use", if (binding.switcher2.tag == true)"1" else "0")
        params?.put("money_use", if (binding.switcher3.tag == true)"1" else "0")
        params?.put("store_use", if (binding.switcher5.tag == true)"1" else "0")
        params?.put("shopvouc_user", if (binding.switcher6.tag == true)"1" else "0")
        params?.put("public_use", if (binding.switcher7.tag == true)"1" else "0")
        params?.put("yh_id", yh_id)
        try {
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Shop/QuotaBillPay",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "QuotaBillPay", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            // Only status "1" counts as paid. For any other status this method
                            // neither navigates nor shows a message.
                            if ("1" == body.status) {
                                paySuccess()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends the same balance flags and coupon id to the Alipay endpoint. The reply's sdkBody is
     * handed to aliPay, which decides how it is paid.
     */
    private fun billOrderPayAlipay() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("alone_use", if (binding.switcher.tag == true) "1" else "0")
        params?.put("give_use", if (binding.switcher2.tag == true) "1" else "0")
        params?.put("money_use", if (binding.switcher3.tag == true) "1" else "0")
        params?.put("store_use", if (binding.switcher5.tag == true) "1" else "0")
        params?.put("shopvouc_user", if (binding.switcher6.tag == true) "1" else "0")
        params?.put("public_use", if (binding.switcher7.tag == true) "1" else "0")
        params?.put("yh_id", yh_id)
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Order/BillOrderPayAlipayReduce",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "BillOrderPayAlipayReduce", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val payModel: NewPayModel =
                                    Gson().fromJson(decrypt, NewPayModel::class.java)
                                val h5Url = payModel.sdkBody.toString()
                                aliPay(h5Url)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Strings containing "99bill" skip the Alipay SDK and go to pay99Success. Any other string
     * runs PayTask.payV2 on a new thread because that call blocks. Its result map is posted to
     * handler so it is handled on the handler's looper.
     */
    fun aliPay(h5Url: String) {
        if (h5Url.contains("99bill")) {
            pay99Success(h5Url)
            return
        }
        val payRunnable =
            Runnable {
                val alipay = PayTask(context)
                val result = alipay.payV2(h5Url, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                handler.sendMessage(msg)
            }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Sends the same flags to the WeChat endpoint. A non-empty h5_url is opened in a browser, or
     * passed to pay99Success if it contains "99bill". Without h5_url, the SDK fields of the reply
     * start an in-app WeChat payment.
     */
    private fun billOrderPayWeiXin() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("alone_use", if (binding.switcher.tag == true) "1" else "0")
        params?.put("give_use", if (binding.switcher2.tag == true) "1" else "0")
        params?.put("money_use", if (binding.switcher3.tag == true) "1" else "0")
        params?.put("store_use", if (binding.switcher5.tag == true) "1" else "0")
        params?.put("shopvouc_user", if (binding.switcher6.tag == true) "1" else "0")
        params?.put("public_use", if (binding.switcher7.tag == true) "1" else "0")
        params?.put("yh_id", yh_id)
        if (params == null) return
        context?.let {
            OkClient.instance?.post2(
                params,
                "Order/BillOrderPayWeiXin",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "BillOrderPayWeiXin", it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(body.data)
                                val wechatPayModel =
                                    Gson().fromJson(decrypt, NewPayModel::class.java)
                                val h5Url = wechatPayModel.h5_url
                                if (!h5Url.isNullOrEmpty()) {
                                    if (h5Url.contains("99bill")) {
                                        pay99Success(h5Url)
                                        // This return only leaves onSuccess, so the browser intent
                                        // below is skipped.
                                        return
                                    }
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(h5Url)))
                                } else {
                                    performWechatPayByOrderNumber(wechatPayModel)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 微信支付
     * @param weChatPayModel 微信支付参数
     */
    fun performWechatPayByOrderNumber(weChatPayModel: NewPayModel) {
        // If WechatPay.getInstance returns null, the safe call does nothing, and the user gets
        // neither a result nor a message.
        WechatPay.getInstance()?.startWeChatPay(
            weChatPayModel.appId,
            weChatPayModel.partnerId,
            weChatPayModel.prepayId,
            weChatPayModel.nonceStr,
            weChatPayModel.timeStamp,
            weChatPayModel.paySign,
            object : PayListener {
                override fun onPaySuccess() {
                    paySuccess()
                }

                override fun onPayError(errorCode: String?) {
                    ToastUtil.showShort(context, errorCode)
                }

                override fun onPayCancel() {
                    ToastUtil.showShort(context, "支付取消")
                }
            })
    }

    /**
     * Orders whose "type" extra is "mt" reload the order with type "2", which opens its returnUrl
     * and keeps this screen open. All other orders go to PaySuccessActivity, post a PayEvent to
     * subscribers and close this screen.
     */
    fun paySuccess() {
        if (intent.getStringExtra("type") == "mt") {
            getOrderPayInfo("2")
        } else {
            startActivity(
                Intent(context, PaySuccessActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
            )
            EventBus.getDefault().post(PayEvent())
            finish()
        }
    }

    /**
     * Uses the same "mt" split as paySuccess, and additionally opens the URL with ACTION_VIEW. For
     * other orders it starts PaySuccessActivity and closes this screen, but unlike paySuccess it
     * posts no PayEvent.
     */
    fun pay99Success(url: String) {
        if (intent.getStringExtra("type") == "mt") {
            getOrderPayInfo("2")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            startActivity(
                Intent(context, PaySuccessActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
            )
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            finish()
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityPayBinding {
        return ActivityPayBinding::inflate
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only iv_back is handled; it closes the screen without paying.
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Created while the activity is constructed, so Looper.myLooper() is the constructing thread's
     * looper. That looper must exist, or the !! throws.
     */
    private val handler = UIHandler(WeakReference(this))
    /**
     * Holds the activity through a WeakReference. A result that arrives after the activity has
     * been collected is dropped.
     */
    private class UIHandler(mWeakRef: WeakReference<PayActivity>) :
        Handler(Looper.myLooper()!!) {
        val mWeakRef: WeakReference<PayActivity>

        init {
            this.mWeakRef = mWeakRef
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                if (msg.what == activity.SDK_PAY_FLAG) {
                    // msg.obj is the map returned by payV2. Status "9000" runs paySuccess; every
                    // status other than "9000" and "6001" shows a generic failure message.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    Log.e("clx", payResult.toString())
                    if (TextUtils.equals(resultStatus, "9000")) {
                        activity.paySuccess()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"表示用户取消支付
                        ToastUtil.showShort(activity.context, "支付取消")
                    } else {
                        ToastUtil.showShort(activity.context, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * Collapsing starts a 300 ms slide from 0 to the view's current height and sets the view to
     * GONE at once. Expanding makes the view visible first, then slides it back from its height to
     * 0 with alpha set back to 1.
     */
    fun toggleLinearLayout(linearLayout: LinearLayout) {
        if (linearLayout.visibility == View.VISIBLE) {
            // 折叠
            TransitionManager.beginDelayedTransition(linearLayout)
            val animation = ObjectAnimator.ofFloat(linearLayout, "translationY", 0f, linearLayout.height.toFloat())
            animation.duration = 300
            animation.start()
            linearLayout.visibility = View.GONE
        } else {
            // 展开
            linearLayout.visibility = View.VISIBLE
            linearLayout.alpha = 0f
            TransitionManager.beginDelayedTransition(linearLayout)
            val animation = ObjectAnimator.ofFloat(linearLayout, "translationY", linearLayout.height.toFloat(), 0f)
            animation.duration = 300
            animation.start()
            linearLayout.alpha = 1f
        }
    }
    /**
     * Stops the countdown before the screen goes away, and unregisters this activity from
     * EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.timerView.destroy()
        EventBus.getDefault().unregister(this)
    }
}

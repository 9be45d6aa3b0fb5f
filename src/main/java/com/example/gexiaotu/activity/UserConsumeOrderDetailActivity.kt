/*
 * Shows the detail of one consumption order, identified by the "o_dh" intent extra. On load it
 * posts that number to Order/GetOrderSetterView, decrypts the reply's data with EncryptUtil,
 * parses it into a ConsumeOrderDetailModel and fills the layout. Amount rows that are zero are
 * hidden, and the order status decides which action buttons show. Clicks open related screens or
 * post a cancel to Order/OperOrder. EventBus registration spans onStart to onDestroy, so a
 * PayEvent or AppraiseEvent reloads the detail, and a successful operation posts OrderEvent before
 * closing.
 */
package com.example.gexiaotu.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.UserConsumeOrderDetailBinding
import com.example.gexiaotu.event.AppraiseEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.ConsumeOrderDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消费订单详情
 */
class UserConsumeOrderDetailActivity : BaseActivity<UserConsumeOrderDetailBinding>(),
    View.OnClickListener {
    /**
     * Last parsed detail, replaced on each successful load. Until the first reply arrives it is a
     * default model, so the appraisal click would send its default fields.
     */
    var orderModel = ConsumeOrderDetailModel()
    /**
     * Shop id taken from the last loaded detail and sent to PayActivity as "s_id". It stays an
     * empty string until a load succeeds.
     */
    private var shopId = ""

    override fun initData() {
        binding.rlHeader.tvTitle.text = "订单详情"
        // Copies whatever the order number view currently shows, which is empty before the detail
        // has loaded.
        binding.ivCopyOrderNo.setOnClickListener { v: View? -> copyText(binding.tvOrderNo.text.toString()) }
        // First load of the detail. PayEvent and AppraiseEvent call the same method again to
        // refresh the screen.
        getOrderSetterView()
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "label", then shows a
     * toast. The clipboard manager is forced non-null.
     */
    private fun copyText(text: String) {
        val clip =
            getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData = ClipData.newPlainText("label", text)
        clip!!.setPrimaryClip(mClipData)
        ToastUtil.showShort(getContext(), "复制成功")
    }

    // 获取线上订单详情
    private fun getOrderSetterView() {
        // The request is sent only when both the params object and the context are non-null.
        // Otherwise the method does nothing and the screen keeps its previous content.
        val httpParams: HttpParams? = OkClient.getParamsInstance().params
        httpParams?.put("o_dh", intent.getStringExtra("o_dh"))
        getContext()?.let {
            httpParams?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "Order/GetOrderSetterView",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetOrderSetterView", it,
                            NewServiceModel::class.java) {
                        // The response is forced non-null, but its body is checked. Only status
                        // "1" updates the views, so any other status leaves the screen unchanged.
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val result = response!!.body()
                            if (result != null && "1" == result.status) {
                                // Decrypts the data payload first, then parses it with fastjson.
                                // Assigning orderModel and shopId here means later clicks use the
                                // newest values.
                                val data = EncryptUtil.httpdecrypt(result.data)
                                orderModel = JSONObject.parseObject(data,
                                    ConsumeOrderDetailModel::class.java)
                                shopId = orderModel.shop_id.toString()
                                GlideUtils.loadImage(getContext(),
                                    orderModel.shop_logo,
                                    binding.ivShopLogo)
                                binding.tvType.text = orderModel.zt_name
                                // Money fields are displayed as received, with the yuan suffix
                                // appended; no number formatting is applied.
                                binding.tvOrderMoney.text = "${orderModel.total_pay}元"
                                binding.tvShopName.text = orderModel.shop_name
                                binding.tvRealMoney.text = "${orderModel.bank_pay}元"
                                binding.tvOrderTime.text = orderModel.create_date
                                binding.tvPayTime.text = orderModel.end_time
                                binding.tvOrderNo.text = orderModel.o_dh
                                binding.tvPayType.text = orderModel.pay_type
                                // The subsidy text is always set here with a leading "+". Whether
                                // its row shows is decided further down.
                                binding.tvIntegral.text = "+" + orderModel.subsidy_amount
                                // 美团订单展示更多详情入口
                                binding.llMtOrder.isVisible = orderModel.order_type == "3"
                                // 各项金额非零时才展示
                                var isDisplay = false
                                // Zero test used for every amount row: remove the dots, then look
                                // for any character other than '0'. For example, "0.00" becomes
                                // "000", has no such character and the row is hidden; "12.50"
                                // becomes "1250" and the row shows at the first '1'.
                                for (item in orderModel.yh_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                // Each row's visibility and text are set separately, so a hidden
                                // row still receives its text.
                                binding.ll1.isVisible = isDisplay
                                binding.tv1.text = "${orderModel.yh_amount}元"
                                // The flag is reset before each amount check. Otherwise one
                                // visible row would make every later row visible too.
                                isDisplay = false
                                for (item in orderModel.alone_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll2.isVisible = isDisplay
                                binding.tv2.text = "${orderModel.alone_amount}元"
                                isDisplay = false
                                for (item in orderModel.give_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll3.isVisible = isDisplay
                                binding.tv3.text = "${orderModel.give_amount}元"
                                isDisplay = false
                                for (item in orderModel.money_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll4.isVisible = isDisplay
                                binding.tv4.text = "${orderModel.money_amount}元"
                                isDisplay = false
                                for (item in orderModel.shopvouc_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll5.isVisible = isDisplay
                                binding.tv5.text = "${orderModel.shopvouc_amount}元"
                                isDisplay = false
                                for (item in orderModel.store_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll6.isVisible = isDisplay
                                binding.tv6.text = "${orderModel.store_amount}元"
                                isDisplay = false
                                for (item in orderModel.cash_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll7.isVisible = isDisplay
                                binding.tv7.text = "${orderModel.cash_amount}元"
                                isDisplay = false
                                for (item in orderModel.pay_reduce.toString().replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll8.isVisible = isDisplay
                                binding.tv8.text = "${orderModel.pay_reduce}元"
                                isDisplay = false
                                for (item in orderModel.public_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.ll9.isVisible = isDisplay
                                binding.tv9.text = "${orderModel.public_amount}元"
                                isDisplay = false
                                // The subsidy check also requires subsidy_amount to be non-empty
                                // before it marks the integral row visible.
                                for (item in orderModel.subsidy_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        if (orderModel.subsidy_amount.isNullOrEmpty().not()) {
                                            isDisplay = true
                                            break
                                        }
                                    }
                                }
                                binding.llIntegral.isVisible = isDisplay
                                isDisplay = false
                                for (item in orderModel.refund_amount.toString()
                                    .replace(".", "")) {
                                    if (item != '0') {
                                        isDisplay = true
                                        break
                                    }
                                }
                                binding.llRefund.isVisible = isDisplay
                                // The refund summary text is set even when the refund row is
                                // hidden. Clicking the row opens RefundDetailActivity.
                                binding.tvRefundMore.text =
                                    "退款金额￥" + orderModel.refund_amount
                                // Status mapping: "3" shows the record button; "0" shows pay and
                                // cancel; "0" or "2" shows the bottom bar. Any other value hides
                                // all four.
                                val status = orderModel.o_zt
                                binding.btnRecord.isVisible = "3" == status
                                binding.tvPay.isVisible = "0" == status
                                binding.tvCancel.isVisible = "0" == status
                                binding.llBottomPay.isVisible =
                                    "0" == status || "2" == status
                            }
                        }
                    })
            }
        }
    }

    // 跳转至线上商户订单详情
    private fun sqtOrderDetail(o_dh: String) {
        // Unlike the other requests, this one takes the order number as an argument; the click
        // passes the intent extra.
        val httpParams: HttpParams? = OkClient.getParamsInstance().params
        httpParams?.put("o_dh", o_dh)
        getContext()?.let {
            httpParams?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "MeiTuan/SqtOrderDetail",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("SqtOrderDetail", it,
                            NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val result = response!!.body()
                            if (result != null && "1" == result.status) {
                                // The reply is decrypted, and a new screen opens only when the
                                // result is non-null.
                                val data = EncryptUtil.httpdecrypt(result.data)
                                if (data != null) {
                                    // The URL is the decrypted text with its first and last
                                    // characters removed, so "[abc]" would become "abc". It opens
                                    // in X5WebViewActivity with a fixed title.
                                    startActivity(
                                        Intent(getContext(),
                                            X5WebViewActivity::class.java).putExtra("url",
                                            data.substring(1, data.length - 1))
                                            .putExtra("title", "美团")
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

    // 线上订单取消或确认收货
    private fun operOnLineOrder(op: String) {
        // op is sent with the order number. This screen passes only "cancel", from the cancel
        // click.
        val httpParams: HttpParams? = OkClient.getParamsInstance().params
        httpParams?.put("o_dh", intent.getStringExtra("o_dh"))
        httpParams?.put("op", op)
        getContext()?.let {
            httpParams?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "Order/OperOrder",
                    object : OkClient.EntityCallBack<NewServiceModel>("OperOrder", it,
                        NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val result = response!!.body()
                            if (result != null && "1" == result.status) {
                                // OrderEvent is posted before finish() so that other subscribers
                                // can refresh. Then this screen closes.
                                EventBus.getDefault().post(OrderEvent())
                                ToastUtil.showShort(getContext(),
                                    if ("cancel" == op) "取消订单成功" else "确认收货成功")
                                finish()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Delivered on the main thread because the reload ends by writing to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        // 支付成功刷新当前界面
        getOrderSetterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppraiseEvent?) {
        // 评价成功刷新当前界面
        getOrderSetterView()
    }

    /**
     * Registration happens on every onStart, but the isRegistered guard skips it after the first
     * time. EventBus throws if the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> UserConsumeOrderDetailBinding {
        // Supplies the generated inflate function that BaseActivity uses to create binding.
        return UserConsumeOrderDetailBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps the subscription alive while the activity is
        // stopped, so events received in the background still reload it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dispatch by view id. Every branch reads the order number from the intent except the
     * appraisal branch, which uses the loaded orderModel.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.ll_refund ->
                startActivity(
                    Intent(getContext(), RefundDetailActivity::class.java).putExtra("o_dh",
                        intent.getStringExtra("o_dh"))
                )
            R.id.tv_mt_more ->
                // 读取美团详情数据
                sqtOrderDetail(intent.getStringExtra("o_dh")!!)
            R.id.btn_record ->
                // 跳转至分红详情
                startActivity(Intent(getContext(), UserDividendsDetailActivity::class.java).putExtra(
                    "o_dh",
                    intent.getStringExtra("o_dh"))
                )
            R.id.tv_cancel ->
                // 取消订单
                operOnLineOrder("cancel")

            // Passes shopId, which is empty if pay is tapped before the detail has loaded.
            R.id.tv_pay -> startActivity(Intent(getContext(), PayActivity::class.java).putExtra("s_id",
                shopId).putExtra("o_dh", intent.getStringExtra("o_dh")))

            // Sends the order number, logo and name from the current orderModel, so the values
            // reflect the last successful load.
            R.id.tv_appraise -> startActivity(
                Intent(getContext(), AppraiseActivity::class.java).putExtra("o_dh",
                    orderModel.o_dh.toString()).putExtra("logo",
                    orderModel.shop_logo).putExtra("name",
                    orderModel.shop_name))
            else -> {}
        }
    }
}

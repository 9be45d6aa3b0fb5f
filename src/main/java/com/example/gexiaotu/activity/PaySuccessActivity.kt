/*
 * Shows the result of paying for the order whose number arrives as the "o_dh" intent extra, and
 * routes the user to the matching order detail screen. A lifecycle observer calls getOrderPayInfo
 * on each ON_START. That call posts to Shop/CheckOrderPay, decrypts the reply, fills the views and
 * stores order_type. onClick reads order_type to pick the detail screen. For type "1" it first
 * calls getOnLineOrderView, whose reply decides between two detail screens. Until a successful
 * CheckOrderPay reply has set order_type, the check-order button only finishes the activity.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPaySuccessBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PaySuccessModel
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 支付完成
 */
class PaySuccessActivity :
    BaseActivity<ActivityPaySuccessBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPaySuccessBinding
        = ActivityPaySuccessBinding::inflate
    /**
     * Set from the CheckOrderPay reply and null until the first successful one; onClick acts only
     * on "0", "1", "2" and "4".
     */
    var order_type: String? = null
    override fun initData() {
        binding.titleBar.tvTitle.text = "支付"
        // An observer added after the activity has started is still brought up to the current
        // state and gets ON_START. The status therefore loads once at start and reloads each time
        // the user comes back, which can show the activity dialog again.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onEnterForeground() {
                getOrderPayInfo()
                //进入程序在前台运行
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onEnterBackground() {
                //进入程序在后台运行
            }
        })
        initListener()

    }

    /**
     * Reads the order number from the intent on every call. Nothing is sent if the params object
     * or the context is null.
     */
    private fun getOrderPayInfo() {
        val params = OkClient.getParamsInstance()?.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        getContext()?.let {
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params,
                    "Shop/CheckOrderPay",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "CheckOrderPay",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Only a reply with status "1" is used: its data field is decrypted
                            // and parsed as PaySuccessModel. Any other status leaves the views and
                            // order_type unchanged.
                            response!!.body()?.let { resp ->
                                if (resp.status == "1") {
                                    val jsonStr = EncryptUtil.httpdecrypt(resp.data)
                                    val infoModel = Gson().fromJson(
                                        jsonStr,
                                        PaySuccessModel::class.java
                                    )
                                    infoModel.let { model ->
                                        binding.tvShopName.text = model.shop_name
                                        // Saved for onClick, which picks the detail screen from
                                        // it.
                                        this@PaySuccessActivity.order_type = model.order_type
                                        binding.tvPrice.text = model.cash_pay
                                        // tvRealMoney and tvOrderPrice both show total_pay, one
                                        // with a ￥ prefix and one with 元 after it, while tvPrice
                                        // shows cash_pay. Example: total_pay "12.50" gives
                                        // "￥12.50" and "12.50元".
                                        binding.tvRealMoney.text = "￥${model.total_pay}"
                                        binding.tvOrderId.text = model.o_dh
                                        binding.tvOrderTime.text = model.create_date
                                        binding.tvOrderPrice.text = "${model.total_pay}元"
                                        // o_zt "0" means unpaid, shown as 待支付 with the
                                        // pay_unsuccess icon. Any other value, including null,
                                        // shows 支付完成 with pay_success.
                                        binding.tvType.text =
                                            if (model.o_zt == "0") "待支付" else "支付完成"
                                        binding.ivType.setImageResource(if (model.o_zt == "0") R.mipmap.pay_unsuccess else R.mipmap.pay_success)
                                        // The activity dialog appears only when m_word has a
                                        // non-empty w_id. The string templates turn a null w_pic,
                                        // w_url or w_title into the text "null".
                                        if (!model.m_word?.w_id.isNullOrEmpty()) {
                                            ViewUtils.showActiveTipsDialog(
                                                getContext(), true, "${model.m_word?.w_pic}",
                                                object : ViewUtils.OnTipsDialogClickCallback {
                                                    // Confirming the dialog opens X5WebViewActivity with
                                                    // the word's url and title.
                                                    override fun clickOk() {
                                                        startActivity(
                                                            Intent(
                                                                getContext(),
                                                                X5WebViewActivity::class.java
                                                            ).putExtra(
                                                                "url",
                                                                "${model.m_word?.w_url}"
                                                            ).putExtra(
                                                                "title",
                                                                "${model.m_word?.w_title}"
                                                            )
                                                        )
                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Asks Shop/GetOnLineOrderView how the order is delivered, then opens a detail screen for
     * o_dh. onClick calls it for order_type "1".
     */
    private fun getOnLineOrderView(o_dh: String) {
        val params = OkClient.getParamsInstance()?.params
        params?.put("o_dh", o_dh)
        getContext()?.let {
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params, "Shop/GetOnLineOrderView",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetOnLineOrderView",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { resp ->
                                if (resp.status == "1") {
                                    val jsonStr = EncryptUtil.httpdecrypt(resp.data)
                                    // Unlike getOrderPayInfo, this reply is parsed with fastjson
                                    // into ShopOrderDetailModel.
                                    val data = JSONObject.parseObject(
                                        jsonStr,
                                        ShopOrderDetailModel::class.java
                                    )
                                    // sendType 1 opens UserCodeOrderDetailActivity; any other
                                    // value opens UserShopOrderDetailActivity. A status other than
                                    // "1" opens nothing.
                                    data.let { model ->
                                        if (model.sendType == 1) {
                                            startActivity(
                                                Intent(
                                                    getContext(),
                                                    UserCodeOrderDetailActivity::class.java
                                                ).putExtra("o_dh", o_dh)
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    getContext(),
                                                    UserShopOrderDetailActivity::class.java
                                                ).putExtra("o_dh", o_dh)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_return_personal -> {
                val intent = Intent(getContext(), UserHomeActivity::class.java)
                intent.putExtra("statuCar", "1")
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                // UserHomeActivity becomes its only screen; it receives statuCar "1".
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_check_order -> {
                // Type "1" makes a request before opening a screen, while "0", "2" and "4" open
                // their detail screen at once. A null or other type opens nothing.
                order_type?.let {
                    when (it) {
                        "1" -> {
                            // The template turns a missing o_dh extra into the text "null".
                            getOnLineOrderView("${intent.getStringExtra("o_dh")}")
                        }
                        "0" -> {
                            startActivity(
                                Intent(
                                    getContext(),
                                    UserConsumeOrderDetailActivity::class.java
                                ).putExtra(
                                    "o_dh",
                                    intent.getStringExtra("o_dh")
                                )
                            )
                        }
                        "2" -> {
                            startActivity(
                                Intent(
                                    getContext(),
                                    PointsOrderDetailActivity::class.java
                                ).putExtra("o_dh", intent.getStringExtra("o_dh"))
                            )
                        }
                        "4" -> {
                            startActivity(
                                Intent(
                                    getContext(),
                                    PinOrderDetailActivity::class.java
                                ).putExtra("o_dh", intent.getStringExtra("o_dh"))
                            )
                        }
                    }
                }
                // Runs for every type, including "1", whose detail screen is started later from
                // the request callback.
                finish()
            }
        }
    }

    private fun initListener() {
    }
}

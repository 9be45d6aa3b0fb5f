/*
 * Shows the details of one shop order, named by the "o_dh" extra of the launching intent, and lets
 * the user act on it. initData attaches the list and then calls getOnLineOrderView. That method
 * posts to Shop/GetOnLineOrderView, decrypts the returned data, parses it into
 * ShopOrderDetailModel and fills every view, with o_zt deciding which action buttons appear. Taps
 * go through onClick, either to other screens or to operOnLineOrder, which posts an OrderEvent and
 * closes this screen. shopId is set only by a successful load and read by the pay tap, and a
 * PayEvent received over EventBus reloads the whole order.
 */
package com.example.gexiaotu.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopOrderDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.UserShopOrderDetailBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserShopOrderDetailActivity : BaseActivity<UserShopOrderDetailBinding>(), View.OnClickListener {
    /**
     * Holds the order's product rows, which are replaced on each load through setList with
     * user_order.
     */
    var carAdapter = ShopOrderDetailAdapter()
    /**
     * Stays empty until a load succeeds, so tapping pay before that sends an empty "s_id" to
     * PayActivity.
     */
    var shopId = ""//商家Id

    override fun getBindingInflater(): (LayoutInflater) -> UserShopOrderDetailBinding
        = UserShopOrderDetailBinding::inflate

    /**
     * The adapter is attached before the fetch starts, so the rows from the response always have a
     * list to go into.
     */
    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = carAdapter
        binding.ivCopyOrderNo.setOnClickListener {
            copyText(binding.tvOrderNo.text.toString())
        }
        getOnLineOrderView()
    }

    // 复制到当前粘贴板
    private fun copyText(text: String) {
        val cmb = (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        cmb.setPrimaryClip(ClipData.newPlainText("label", text))
        ToastUtil.showShort(context, "复制成功")
    }

    private fun getOnLineOrderView() {
        // The params object comes from OkClient's shared paramsInstance, and o_dh is added to it
        // before the null checks.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        // If either the context or params is null, no request is sent and the views keep their
        // layout defaults.
        val activity = context ?: return
        params ?: return
        OkClient.instance?.post2(
            params,
            "Shop/GetOnLineOrderView",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetOnLineOrderView",
                activity,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // A missing body or any status other than "1" leaves the screen unchanged,
                    // with no message shown.
                    val model = response!!.body() ?: return
                    if ("1" != model.status) return
                    val submitModel = JSONObject.parseObject(
                        EncryptUtil.httpdecrypt(model.data),
                        ShopOrderDetailModel::class.java
                    )
                    // The shop id is stored as a string because it is forwarded as the "s_id"
                    // extra when paying.
                    shopId = "${submitModel.m_shop!!.s_id}"
                    binding.tvType.text = submitModel.zt_name
                    binding.tvTypeDetail.text = submitModel.zt_desc
                    binding.tvPhone.text = submitModel.sh_name + " | " + (submitModel.sh_sj)
                    binding.tvAddress.text = submitModel.sh_addr
                    binding.tvKdMoney.text = "￥" + (submitModel.o_yf)
                    binding.tvAllNum.text = "共" + (submitModel.prod_numb) + "件商品"
                    binding.tvAllMoney.text = "共计￥" + (submitModel.total_pay)
                    // 详细金额
                    binding.tvOrderMoney.text = (submitModel.total_pay) + "元"
                    binding.tvPreferentialMoney.text = (submitModel.yh_amount) + "元"
                    binding.tvRealMoney.text = (submitModel.bank_pay) + "元"
                    binding.tvOrderTime.text = (submitModel.start_date)
                    binding.tvOrderNo.text = (submitModel.o_dh)
                    // 积分
                    binding.llIntegral.visibility =
                        if ("${submitModel.subsidy_amount}".replace(
                                ".",
                                ""
                            ).all { it == '0' } || submitModel.subsidy_amount.isNullOrEmpty()
                        ) View.GONE else View.VISIBLE
                    // llIntegral is hidden when subsidy_amount is null, empty, or only zeros once
                    // dots are removed. For example, "0.00" becomes "000" and is hidden, while
                    // "1.50" becomes "150" and is shown. This text is set even when the row is
                    // hidden.
                    binding.tvIntegral.text = "+" + (submitModel.subsidy_amount)
                    // setList replaces the whole list, so a reload after payment does not
                    // duplicate rows.
                    carAdapter.setList(submitModel.user_order)
                    // o_zt "1" shows pay and cancel, "3" shows tv_resell, which onClick maps to op
                    // "dan", and "4" shows the dividends record button. Any other value shows none
                    // of these.
                    binding.tvPay.visibility =
                        if (submitModel.o_zt == "1") View.VISIBLE else View.GONE
                    binding.tvCancel.visibility =
                        if (submitModel.o_zt == "1") View.VISIBLE else View.GONE
                    binding.tvResell.visibility =
                        if (submitModel.o_zt == "3") View.VISIBLE else View.GONE
                    binding.btnRecord.visibility =
                        if (submitModel.o_zt == "4") View.VISIBLE else View.GONE
                    // 物流
                    if (submitModel.wuliu?.number.isNullOrEmpty() ||
                        submitModel.wuliu?.list.isNullOrEmpty()
                    ) {
                        // Logistics is shown only when both the number and the list are non-empty,
                        // and only the first list entry's status and time are displayed.
                        binding.clWl.visibility = View.GONE
                    } else {
                        binding.clWl.visibility = View.VISIBLE
                        binding.tvWlType.text = submitModel.wuliu?.list!![0].status
                        binding.tvWlTime.text = submitModel.wuliu?.list!![0].time
                    }
                    // The bottom bar is visible only for the two o_zt values that show pay/cancel
                    // or tv_resell.
                    binding.llBottomPay.visibility =
                        if (submitModel.o_zt == "1" || submitModel.o_zt == "3") View.VISIBLE else View.GONE
                }
            }
        )
    }

    //订单操作(dan 确认收货, cancel 取消订单)
    private fun operOnLineOrder(op: String) {
        // op is "cancel" or "dan", as passed from onClick. The request reuses the same shared
        // params object and o_dh as the load.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("op", op)
        val activity = context ?: return
        params ?: return
        OkClient.instance?.post2(
            params,
            "Shop/OperOnLineOrder",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "OperOnLineOrder",
                activity,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body() ?: return
                    if ("1" != model.status) return
                    // OrderEvent is posted before finish so that other subscribers can refresh.
                    // Any op other than "cancel" gets the confirm-receipt toast.
                    EventBus.getDefault().post(OrderEvent())
                    ToastUtil.showShort(context, if (op == "cancel") "取消订单成功" else "确认收货成功")
                    finish()
                }
            }
        )
    }

    /**
     * Each branch that opens another screen forwards this intent's o_dh, and pay also sends shopId
     * from the last load.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 返回
            R.id.iv_back -> finish()
            // 分红收益详情
            R.id.btn_record -> startActivity(
                Intent(context, UserDividendsDetailActivity::class.java).putExtra(
                    "o_dh",
                    intent.getStringExtra("o_dh")
                )
            )
            // 取消订单
            R.id.tv_cancel -> operOnLineOrder("cancel")
            // 确认收货
            R.id.tv_resell -> operOnLineOrder("dan")
            // 付款
            R.id.tv_pay -> startActivity(
                Intent(context, PayActivity::class.java).putExtra(
                    "s_id",
                    shopId
                ).putExtra("o_dh", intent.getStringExtra("o_dh"))
            )
            //物流查询
            R.id.cl_wl -> startActivity(
                Intent(context, WuliuDetailActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
                    .putExtra("type", "3")
            )
        }
    }

    /**
     * 支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // Runs on the main thread after payment and repeats the full load, so the buttons and bar
        // follow the new o_zt.
        getOnLineOrderView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, and EventBus throws if a subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops PayEvent delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

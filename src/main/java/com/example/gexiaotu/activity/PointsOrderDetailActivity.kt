/*
 * Loads one points order named by the launch extra "o_dh", shows its status, money, delivery,
 * tracking and item rows, and offers the actions its status allows. initData sets up the views and
 * calls getOrderView, which posts to BusMall/GetOrderView, decrypts the response data with
 * EncryptUtil.httpdecrypt, parses it with Gson into PointsOrderDetailModel and fills the binding.
 * Cancel and confirm-receipt go through operOrder, which on success posts an OrderEvent and closes
 * the screen. Any OrderEvent received while registered reloads the detail through onEvent. r_id
 * and s_id are filled by a successful load and read later by onClick.
 */
package com.example.gexiaotu.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PointsOrderDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.PointsOrderDetailBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsOrderDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 积分订单详情
 */
class PointsOrderDetailActivity : BaseActivity<PointsOrderDetailBinding>(),View.OnClickListener {
    /**
     * Created once and kept; each successful load replaces its rows through setList rather than
     * making a new adapter.
     */
    private var mAdapter: PointsOrderDetailAdapter = PointsOrderDetailAdapter()
    /**
     * Refund id from the last successful load, passed as "id" to the refund detail screen; it
     * stays "" until a load succeeds.
     */
    private var r_id:String = ""
    private var s_id:String = ""

    /**
     * The list and the copy listener are set up before the first request, so the response has
     * views to fill when it arrives.
     */
    override fun initData() {
        binding.tvTitle.text = "积分订单详情"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        // Copies whatever tvOrderNo shows at click time, which is the o_dh from the last load, or
        // the layout's text before any load.
        binding.ivCopyOrderNo.setOnClickListener {
            copyText(binding.tvOrderNo.text.toString())
        }
        //获取订单详情
        getOrderView()
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled "label", then shows a short
     * toast.
     */
    private fun copyText(content: String) {
        val clipboardManager =
            context?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", content))
        ToastUtil.showShort(context, "复制成功")
    }

    /**
     * Runs on first display and again for every OrderEvent, so it must rebuild every view state,
     * not only set it once.
     */
    private fun getOrderView() {
        val params = OkClient.getParamsInstance().params
        // The order number is always read from the launch intent, so each reload targets the same
        // order.
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        val context = context
        // The request is sent only when both context and params exist; otherwise nothing is
        // fetched and the screen keeps its layout defaults.
        if (context != null && params != null)
            OkClient.getInstance()?.post2(params, "BusMall/GetOrderView",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("GetOrderView",
                        context,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (null != model) {
                            // Only status "1" is handled; any other status or a null body leaves
                            // the screen as it was.
                            if ("1" == model.status) {
                                // The payload is encrypted inside model.data and must be decrypted
                                // before Gson can parse it.
                                val data = EncryptUtil.httpdecrypt(model.data)
                                val dataModel = Gson().fromJson(data, PointsOrderDetailModel::class.java)

                                // Both ids go through toString, so a null m_shop makes s_id the
                                // text "null" rather than an empty string.
                                r_id = dataModel.r_id.toString()
                                // s_id is kept for the tv_pay click, which hands the order to the pay screen.
                                s_id = dataModel.m_shop?.s_id.toString()

                                binding.tvType.text = dataModel.title //状态标题
                                binding.tvTypeDetail.text = dataModel.zt_desc //状态描述
                                // Any refund_flag other than "0", including null, counts as a
                                // refund already started and shows the refund remark row.
                                if(dataModel.refund_flag!="0"){//已发起售后
                                    binding.llRemark.visibility = View.VISIBLE
                                    binding.tvRTitle.text = dataModel.r_title
                                    binding.tvRReason.text = dataModel.r_note
                                }else {
                                    binding.llRemark.visibility = View.GONE
                                }

                                // Both the order amount and the "共计" total show total_pay; only
                                // the paid-amount field uses bank_pay.
                                binding.tvOrderMoney.text = "￥" + dataModel.total_pay
                                binding.tvRealMoney.text = "￥" + dataModel.bank_pay
                                binding.tvAllNum.text = "共" + dataModel.prod_numb + "件商品"
                                binding.tvAllMoney.text = "共计￥" + dataModel.total_pay

                                binding.tvPayType.text = dataModel.payType
                                binding.tvPoint.text = dataModel.jf_pay

                                binding.tvOrderTime.text = dataModel.start_date

                                //积分
                                val matchPoint = dataModel.subsidy_amount.toString().replace(".", "")
                                // Drops the dot and looks for any non-zero digit: "0.00" becomes
                                // "000" and hides the row, "1.50" becomes "150" and shows it. A
                                // null value turns into "null", which passes the digit test, so
                                // the isNullOrEmpty check below is what hides it.
                                var have = false
                                for (i in matchPoint.indices) {
                                    if (matchPoint[i] != '0') {
                                        have = true
                                        break
                                    }
                                }
                                if (have && !dataModel.subsidy_amount.isNullOrEmpty()) {
                                    binding.llIntegral.visibility = View.VISIBLE
                                } else {
                                    binding.llIntegral.visibility = View.GONE
                                }
                                // The text is set whatever the visibility, so a hidden row can
                                // still hold a value such as "+0.00".
                                binding.tvIntegral.text = "+" + dataModel.subsidy_amount

                                // Modes "0" and "2" show the receiver's address with a fee row
                                // that differs only in its label and free-fee text. Mode "1" shows
                                // the shop's details and hides the fee row. Any other value leaves
                                // these views unchanged.
                                when (dataModel.send_method) {//配送方式
                                    "0" -> {
                                        // tvPhone receives the address line and tvAddress receives
                                        // the name and phone joined by " | ".
                                        binding.tvPhone.text = dataModel.sh_addr
                                        binding.tvAddress.text = dataModel.sh_name +" | "+ dataModel.sh_sj
                                        binding.iconWl.setImageResource(R.mipmap.order_wl_icon)
                                        binding.tvKd.text = "运费"
                                        binding.llYf.visibility = View.VISIBLE
                                        //运费是否不为0
                                        var have = false
                                        // o_yf must be non-null in this mode. "8.00" becomes "800"
                                        // and shows "￥8.00"; "0.00" or "" has no non-zero digit
                                        // and shows 免运费.
                                        val matchStr = dataModel.o_yf!!.replace(".", "")
                                        for (i in matchStr.indices) {
                                            if (matchStr[i] != '0') {
                                                have = true
                                                break
                                            }
                                        }
                                        if (have) {
                                            binding.tvKdMoney.text = "￥" + dataModel.o_yf
                                        } else {
                                            binding.tvKdMoney.text = "免运费"
                                        }
                                    }
                                    "1" -> {
                                        binding.llYf.visibility = View.GONE
                                        binding.iconWl.setImageResource(R.mipmap.icon_order_zt)
                                        // Pickup mode shows the shop's address, falling back to ""
                                        // when there is no shop, and the fee row stays hidden.
                                        binding.tvPhone.text = dataModel.m_shop?.address ?: ""
                                        binding.tvAddress.text =dataModel.m_shop?.shopName+" | "+ dataModel.m_shop?.phone
                                    }
                                    "2" -> {
                                        binding.tvPhone.text = dataModel.sh_addr
                                        binding.tvAddress.text = dataModel.sh_name +" | "+ dataModel.sh_sj
                                        binding.tvKd.text = "配送费"
                                        binding.iconWl.setImageResource(R.mipmap.order_wl_icon)
                                        binding.llYf.visibility = View.VISIBLE
                                        //配送费是否不为0
                                        var have = false
                                        // Same zero test as mode "0": "5.00" shows "￥5.00", and
                                        // "0.0" shows 免配送费.
                                        val matchStr = dataModel.o_yf!!.replace(".", "")
                                        for (i in matchStr.indices) {
                                            if (matchStr[i] != '0') {
                                                have = true
                                                break
                                            }
                                        }
                                        if (have) {
                                            binding.tvKdMoney.text = "￥" + dataModel.o_yf
                                        } else {
                                            binding.tvKdMoney.text = "免配送费"
                                        }
                                    }
                                }

                                //物流信息
                                //如果快递单号为空 或者物流详情为空
                                if (dataModel.wuliu?.number.isNullOrEmpty() || dataModel.wuliu?.list.isNullOrEmpty()) {
                                    binding.clWl.visibility = View.GONE
                                } else {
                                    binding.clWl.visibility = View.VISIBLE
                                    // The check above guarantees a non-empty list, so the non-null
                                    // assertion and index 0 hold; only the first entry appears, so
                                    // the server's list order decides which update is shown.
                                    binding.tvWlType.text = dataModel.wuliu?.list!![0].status
                                    binding.tvWlTime.text = dataModel.wuliu?.list!![0].time
                                }

                                //发货日期
                                if(dataModel.send_date.isNullOrEmpty()){
                                    binding.llDeliveryTime.visibility = View.GONE
                                }else {
                                    binding.llDeliveryTime.visibility = View.VISIBLE
                                    binding.tvDeliveryTime.text = dataModel.send_date
                                }

                                // This is the value the copy button later reads.
                                binding.tvOrderNo.text = dataModel.o_dh  //订单编号

                                // Replaces every item row with l_detail from this response.
                                mAdapter.setList(dataModel.l_detail)
                                //是否要显示售后
                                val o_zt = dataModel.o_zt //订单状态
                                // The refund button appears only for statuses "2" and "3" and only
                                // while no refund has been started.
                                if (o_zt == "2" || o_zt == "3") {
                                    if(dataModel.refund_flag == "0"){//未发起售后
                                        binding.tvRefund.visibility = View.VISIBLE
                                    }else {
                                        binding.tvRefund.visibility = View.GONE
                                    }
                                }else {
                                    binding.tvRefund.visibility = View.GONE
                                }
                                //是否可支付、取消、确认收货
                                binding.tvPay.visibility = if(o_zt == "1")View.VISIBLE else View.GONE
                                binding.tvCancel.visibility = if(o_zt == "1")View.VISIBLE else View.GONE
                                // tvResell is the confirm-receipt button, which onClick maps to
                                // operOrder("dan").
                                binding.tvResell.visibility = if(o_zt == "3")View.VISIBLE else View.GONE

                                //分红
                                binding.btnRecord.visibility = if(o_zt == "6")View.VISIBLE else View.GONE

                                // The bottom bar is shown when at least one of these four buttons
                                // is visible; btnRecord is not part of the check.
                                if(binding.tvRefund.visibility == View.VISIBLE||
                                    binding.tvPay.visibility == View.VISIBLE||
                                    binding.tvCancel.visibility == View.VISIBLE||
                                    binding.tvResell.visibility == View.VISIBLE){
                                    binding.llBottomPay.visibility = View.VISIBLE
                                }else{
                                    binding.llBottomPay.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 订单操作
     *  op    cancel 取消订单  dan 确认收货
     */
    private fun operOrder(op:String) {
        // op is "cancel" or "dan", as passed from onClick; the server receives it next to the
        // order number.
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("op", op)
        val context = context
        if (context != null && params != null)
            OkClient.getInstance()?.post2(
                params,
                "BusMall/OperOrder",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "OperOrder",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (null != model) {
                            if ("1" == model.status) {
                                // This activity is subscribed too, so the event also starts a
                                // reload here just before finish closes it.
                                EventBus.getDefault().post(OrderEvent())
                                if (op == "cancel")
                                    ToastUtil.showShort(this@PointsOrderDetailActivity.context,"取消成功")
                                else if (op == "dan")
                                    ToastUtil.showShort(this@PointsOrderDetailActivity.context,"确认收货成功")
                                // The screen closes only when status is "1"; a failed operation
                                // leaves it open with no message from this code.
                                finish()
                            }
                        }
                    }
                })
    }

    /**
     * BaseActivity inflates the view binding through this function reference.
     */
    override fun getBindingInflater(): (LayoutInflater) -> PointsOrderDetailBinding =
        PointsOrderDetailBinding::inflate

    /**
     * Delivered on the main thread, so the reload starts from the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: OrderEvent?) {
        getOrderView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible again, and EventBus rejects a second
        // registration of the same subscriber, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only in onDestroy, so events still reach this screen and reload it
        // while another screen is on top.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Routes each click by view id. Every order-related target re-reads o_dh from the launch
     * intent, not from the last response.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_back->{//返回
                finish()
            }
            R.id.btn_record->{//分红
                startActivity(Intent(context, UserDividendsDetailActivity::class.java)
                    .putExtra("o_dh",intent.getStringExtra("o_dh")))
            }
            R.id.ll_remark->{//售后
                // r_id comes from the last load and is "" if nothing has loaded yet.
                startActivity(Intent(context,PointsRefundOrderDetailActivity::class.java).putExtra("id",r_id))
            }
            R.id.tv_pay->{//去支付
                // s_id comes from the last load, so paying before a load sends an empty string.
                startActivity(Intent(context, PayActivity::class.java)
                    .putExtra("o_dh",intent.getStringExtra("o_dh")).putExtra("s_id",s_id))
            }
            R.id.tv_cancel->{//取消订单
                operOrder("cancel")
            }
            R.id.tv_resell->{//确认收货
                operOrder("dan")
            }
            R.id.tv_refund->{
                startActivity(Intent(context, ShopUserRefuseActivity::class.java)
                    .putExtra("o_dh",intent.getStringExtra("o_dh")))
            }
            R.id.cl_wl->{
                // The tracking screen gets the order number plus the fixed "type" value "2".
                startActivity(Intent(context, WuliuDetailActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
                    .putExtra("type","2"))

            }
        }
    }
}

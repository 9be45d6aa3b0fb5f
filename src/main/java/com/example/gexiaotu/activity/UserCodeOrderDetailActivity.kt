/*
 * Shows the details of one online order, identified by the "o_dh" intent extra, and lets the user
 * act on it. initData sets up the product list and calls getOnLineOrderView, whose callback
 * decrypts and parses the response, fills the views and shows or hides sections by the order state
 * code o_zt. Clicks either start another screen or call operOnLineOrder, which posts an OrderEvent
 * and closes the screen on success. A PayEvent received on the main thread triggers the same fetch
 * again. shopId is shared state: the fetch writes it and the pay click reads it.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopOrderDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.UserCodeOrderDetailBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCodeOrderDetailActivity : BaseActivity<UserCodeOrderDetailBinding>(), View.OnClickListener {
    /**
     * Created once; each successful fetch replaces its whole list through setList.
     */
    private val carAdapter = ShopOrderDetailAdapter()
    /**
     * Stays empty until the first successful fetch, so a pay click before then passes an empty
     * "s_id".
     */
    private var shopId = ""
    override fun initData() {
        binding.apply {
            rlHeader.tvTitle.text = "订单详情"
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = carAdapter
        }
        getOnLineOrderView()
    }
    private fun getOnLineOrderView() {
        // If either the params map or the context is null, the let blocks skip the request and
        // nothing is shown or reported.
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1,
                    "Shop/GetOnLineOrderView", object:OkClient.EntityCallBack<NewServiceModel>("GetOnLineOrderView",it, NewServiceModel::class.java){
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Only status "1" is handled; any other status leaves the views as
                            // they were.
                            if(response!!.body()?.status=="1"){
                                // The data field arrives encrypted; it is decrypted to JSON before
                                // fastjson maps it to ShopOrderDetailModel.
                                val vm=JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body()!!.data),ShopOrderDetailModel::class.java)
                                shopId=vm!!.m_shop!!.s_id.toString()
                                binding.apply {
                                    tvName.text=vm.m_shop!!.shopName
                                    tvPhone.visibility=View.GONE
                                    tvAddress.text=vm.m_shop!!.address
                                    //共x件商品/共计￥ x.xx
                                    tvAllNum.text="共" + vm.prod_numb + "件商品"
                                    tvAllMoney.text="共计￥" + vm.total_pay
                                    tvOrderMoney.text=vm.total_pay + "元"
                                    tvPreferentialMoney.text=vm.yh_amount + "元"
                                    tvRealMoney.text=vm.bank_pay + "元"
                                    tvOrderTime.text=vm.start_date
                                    tvOrderNo.text=vm.o_dh
                                    // The points row is hidden when the amount has no digit other
                                    // than zero. For "0.00", removing dots gives "000" and
                                    // filtering zeros gives "", so the row is hidden; "1.50"
                                    // leaves "15", so it shows. A null amount becomes the text
                                    // "null", which the first test lets through, so the second
                                    // test hides it instead.
                                    llIntegral.visibility=if ("${vm.subsidy_amount}".replace(".", "").filter { it!='0' }
                                            .isNullOrEmpty() || vm.subsidy_amount.isNullOrEmpty()
                                    ) View.GONE else View.VISIBLE
                                    tvIntegral.text="+" + vm.subsidy_amount
                                    carAdapter.setList(vm.user_order)
                                    val url = "https://orders.example/online/order?o_dh=" + vm.o_dh
                                    tvCode.text=vm.o_dh
                                    ivCode.setImageBitmap(EncodingUtils.createQRCode(url, 200, 200, context))
                                    // The dividend record button appears only for state "4".
                                    btnRecord.visibility=if ("4"==vm.o_zt) View.VISIBLE else View.GONE
                                    // States "1" and "5" hide the code block; every other state
                                    // shows the QR code, and clUse is shown only for "4" or "6".
                                    if("1"==vm.o_zt|| "5" == vm.o_zt){
                                        llCode.visibility=View.GONE
                                    }else{
                                        val url = "https://orders.example/online/order?o_dh=" + vm.o_dh
                                        tvCode.text=vm.o_dh
                                        ivCode.setImageBitmap(EncodingUtils.createQRCode(url, 200, 200, context))


                                        if("4"==vm.o_zt||"6"==vm.o_zt){
                                            clUse.visibility=View.VISIBLE
                                        }else{
                                            clUse.visibility=View.GONE

                                        }
                                        llCode.visibility=View.VISIBLE
                                    }
                                    // Pay and cancel share state "1", and resell uses "3".
                                    tvPay.visibility=if ("1"==vm.o_zt) View.VISIBLE else View.GONE
                                    tvCancel.visibility=if ("1"==vm.o_zt) View.VISIBLE else View.GONE
                                    tvResell.visibility=if ("3"==vm.o_zt) View.VISIBLE else View.GONE
                                    // The bottom bar is shown only in the states where at least
                                    // one of its buttons is visible.
                                    llBottomPay.visibility=if("1"==vm.o_zt||"3"==vm.o_zt){
                                        View.VISIBLE
                                    }else{
                                        View.GONE
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }


    /**
     * op is sent as is; the screen uses "cancel" and "dan".
     */
    private fun operOnLineOrder(op:String) {
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("op", op)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1,
                    "Shop/OperOnLineOrder", object:OkClient.EntityCallBack<NewServiceModel>("OperOnLineOrder",it, NewServiceModel::class.java){
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            if(response!!.body()?.status=="1"){
                                // Posting before finish lets other subscribers refresh their order
                                // lists while this screen closes.
                                EventBus.getDefault().post(OrderEvent())
                                // Any op other than "cancel" gets the confirm-receipt text, so
                                // "dan" shows that message too.
                                ToastUtil.showShort(context,if("cancel"==op)"取消订单成功"else "确认收货成功")
                                finish()
                            }
                        }
                    })
            }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_record->startActivity(Intent(context,UserDividendsDetailActivity::class.java)
                .putExtra("o_dh",intent.getStringExtra("o_dh")))
            R.id.tv_cancel->operOnLineOrder("cancel")
            R.id.tv_resell->operOnLineOrder("dan")
            // Both the shop id from the last fetch and the original order number are passed on.
            R.id.tv_pay->startActivity(Intent(context,PayActivity::class.java)
                .putExtra("s_id",shopId)
                .putExtra("o_dh",intent.getStringExtra("o_dh")))
        }
    }

    /**
     * Runs on the main thread, so the refetch and the view updates it leads to start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        getOnLineOrderView()
    }


    override fun getBindingInflater(): (LayoutInflater) -> UserCodeOrderDetailBinding= {
        UserCodeOrderDetailBinding.inflate(it)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, and EventBus throws if a subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps PayEvent delivery active while the screen is stopped in
        // the background.
        EventBus.getDefault().unregister(this)
    }
}

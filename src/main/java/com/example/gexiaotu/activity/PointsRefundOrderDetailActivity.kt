/*
 * Shows one points-order refund request, identified by the launching Intent's "id" extra, and lets
 * the user cancel it. initData attaches a vertical list adapter for detail rows and a three-column
 * photo grid, then calls getOrderView. Its success callback decrypts the payload with EncryptUtil,
 * parses it with Gson, and fills the text views and both adapters. shop_id is saved from that
 * response and read later when the shop name is clicked, so it is "" until the detail has loaded.
 * cancelRefund posts the same id to a second endpoint and, on success, broadcasts an OrderEvent
 * and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PointsRefundOrderDetailAdapter
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.PointsRefundOrderDetailBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsRefundOrderDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

/**
 * 积分售后详情
 */
class PointsRefundOrderDetailActivity : BaseActivity<PointsRefundOrderDetailBinding>(),View.OnClickListener {
    var shopImageAdapter = ShopImageAdapter()
    var mAdapter = PointsRefundOrderDetailAdapter()
    /**
     * Holds the shop id from the last loaded detail and is sent as the "s_id" extra to
     * PointsShopActivity; it stays "" until getOrderView succeeds.
     */
    var shop_id = ""
    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = mAdapter
        // The refund photos are laid out three per row.
        val manager = GridLayoutManager(getContext(), 3)
        binding.recyclerPhoto.layoutManager = manager
        binding.recyclerPhoto.adapter = shopImageAdapter
        shopImageAdapter.setType("1")

        // The request is started only after both adapters are attached, because the callback calls
        // setList on them directly.
        getOrderView()
    }

    private fun getOrderView() {
        // The parameter map comes from OkClient's shared instance; if it is null, no request is
        // sent and the screen stays unfilled.
        val params = OkClient.getParamsInstance().getParams()
        // The refund id is read only from the Intent's "id" extra, and cancelRefund sends the same
        // key.
        params?.put("id",intent.getStringExtra("id"))
        if (params != null) getContext()?.let {
            OkClient.getInstance()?.post2(params, "BusMall/RefundDetail",
                object : OkClient.EntityCallBack<NewServiceModel>("RefundDetail",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val messageModel = response!!.body()
                        if (messageModel != null) {
                            // Only status "1" is handled. A null body or any other status leaves
                            // every view untouched, and nothing is shown here.
                            if ("1" == messageModel.status) {
                                // The data field arrives encrypted, so it is decrypted first and
                                // the plain JSON is then mapped to PointsRefundOrderDetailModel.
                                val decrypt = EncryptUtil.httpdecrypt(messageModel.data)
                                val decryptModel = Gson().fromJson(decrypt,
                                    PointsRefundOrderDetailModel::class.java)
                                shop_id=decryptModel.shop_id.toString()
                                binding.tvType.text = decryptModel.refund_flagName
                                binding.tvTypeDetail.text = decryptModel.refund_note
                                binding.tvShopName.text = decryptModel.shop_name
                                binding.tvOrderMoney.text = decryptModel.r_reason
                                binding.tvRealMoney.text = "￥"+decryptModel.r_money
                                binding.tvPoint.text = decryptModel.r_jf.toString()+"积分"
                                // The refund-time row is hidden when refund_time is null or "",
                                // and shown with the time otherwise.
                                if (TextUtils.isEmpty(decryptModel.refund_time)){
                                    binding.llDeliveryTime.visibility=View.GONE
                                }else{
                                    binding.llDeliveryTime.visibility=View.VISIBLE
                                    binding.tvOrderTime.text = decryptModel.refund_time
                                }
                                mAdapter.setList(decryptModel.l_detail)
                                shopImageAdapter.setList(decryptModel.l_RefundPic)
                                // The cancel button shows only when refund_flag is exactly "1".
                                // The bottom bar is then made visible exactly when the button is.
                                binding.tvResell.visibility=if (decryptModel.refund_flag == "1") View.VISIBLE else View.GONE
                                if (binding.tvResell.visibility == View.VISIBLE) {
                                    binding.llBottomPay.visibility = View.VISIBLE
                                } else {
                                    binding.llBottomPay.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Cancels the refund with the same "id" extra. On status "1" it posts an OrderEvent to the
     * default EventBus, shows a toast and finishes; any other result leaves the screen open with
     * no message.
     */
    private fun cancelRefund() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("id",intent.getStringExtra("id"))
        if (params != null) getContext()?.let {
            OkClient.getInstance()?.post2(params, "BusMall/CancelRefund",
                object : OkClient.EntityCallBack<NewServiceModel>("CancelRefund",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val messageModel = response!!.body()
                        if (messageModel != null) {
                            if ("1" == messageModel.status) {
                                EventBus.getDefault().post(OrderEvent())
                                ToastUtil.showShort(getContext(), "取消成功")
                                finish()
                            }
                        }
                    }
                })
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> PointsRefundOrderDetailBinding {
        return PointsRefundOrderDetailBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Routes clicks by view id: back closes the screen, the shop name opens the shop, and the
     * cancel button calls cancelRefund. Other ids do nothing.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_shop_name ->{
                // If this is clicked before the detail loads, shop_id is still "".
                startActivity(Intent(getContext(),PointsShopActivity::class.java).putExtra("s_id",shop_id))
            }
            R.id.tv_resell ->{
                cancelRefund()
            }
        }
    }
}

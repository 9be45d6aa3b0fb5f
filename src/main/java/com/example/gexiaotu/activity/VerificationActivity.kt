/*
 * Shows one order's payment summary and item list for confirmation, then confirms it. The order
 * number comes from the launching intent's "o_dh" extra and is used by both requests.
 * getOrderConfirm runs when the screen opens. It decrypts the reply and parses it with fastjson
 * into RefundInfoModel to fill the views. execOrderConfirm runs from the purchase button. On
 * success it opens VerificationFinalActivity and closes this screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.OrderDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityVerificationBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RefundInfoModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class VerificationActivity : BaseActivity<ActivityVerificationBinding>(),View.OnClickListener {

    /**
     * Receives model.user_orders once the confirmation data arrives.
     */
    var carAdapter = OrderDetailAdapter()

    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityVerificationBinding = ActivityVerificationBinding::inflate

    override fun initData() {
        binding.rlHeader.tvTitle.text = "核销"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = carAdapter
        getOrderConfirm()
    }

    private fun getOrderConfirm(){
        val params = OkClient.paramsInstance.params
        // Reads the same extra that execOrderConfirm sends, so both requests refer to one order.
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        if (null != context && params != null) {
            OkClient.instance?.post(params, "DtShop/GetOrderConfirm", object : OkClient.EntityCallBack<NewServiceModel>("GetOrderConfirm", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // A status other than "1" leaves every view at its layout default.
                    response!!.body()?.let {
                        if (it.status == "1") {
                            val str = EncryptUtil.httpdecrypt(it.data)
                            val model = JSONObject.parseObject(str, RefundInfoModel::class.java)
                            // The three amounts are shown as returned, each followed by the yuan
                            // sign.
                            binding.tvOrderMoney.text = "${model.total_pay}元"
                            binding.tvPreferentialMoney.text = "${model.yh_amount}元"
                            binding.tvRealMoney.text = "${model.bank_pay}元"
                            binding.tvOrderTime.text = model.order_time
                            binding.tvOrderNo.text = model.o_dh
                            carAdapter.setList(model.user_orders)
                        }
                    }
                }
            })
        }

    }

    // 确认核销
    private fun execOrderConfirm(){
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        if (null != context && params != null) {
            OkClient.instance?.post(params, "DtShop/ExecOrderConfirm", object : OkClient.EntityCallBack<NewServiceModel>("ExecOrderConfirm", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response!!.body()?.let {
                        if (it.status == "1") {
                           // Finishing after the launch means pressing back from the success
                           // screen does not return to an order that is already confirmed.
                           startActivity(Intent(context,VerificationFinalActivity::class.java))
                            finish()
                        }
                    }
                }
            })
        }

    }

    /**
     * Clicks are routed by view id. Only the back icon and the purchase button have actions here.
     */
    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.iv_back -> finish()
            R.id.btn_purchase -> execOrderConfirm()
        }
    }
}

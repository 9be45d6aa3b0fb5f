/*
 * Shows the refund breakdown for one order. initData sets the title, attaches the adapter to the
 * RecyclerView and then requests the detail using the order number from the "o_dh" intent extra.
 * The response's data field is decrypted with EncryptUtil.httpdecrypt and parsed by fastjson into
 * RefundDetailModel. Its amounts fill the labelled rows, and its l_problem list is handed to the
 * adapter.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.RefundTextAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRefundDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RefundDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class RefundDetailActivity : BaseActivity<ActivityRefundDetailBinding>(),
    View.OnClickListener {

    /**
     * Created once with the activity, so initData can attach it before any data exists; the
     * request callback fills it later through setList.
     */
    private val mAdapter = RefundTextAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRefundDetailBinding {
        return ActivityRefundDetailBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "退款详情"

        binding.rvRefundDetail.apply {
            layoutManager = LinearLayoutManager(this@RefundDetailActivity)
            adapter = mAdapter
        }

        getOrderSetterView()
    }

    private fun getOrderSetterView() {
        val hParams: HttpParams? = OkClient.paramsInstance.params
        // getStringExtra returns null when the caller did not pass "o_dh", and that null is what
        // gets put here.
        hParams?.put("o_dh", intent.getStringExtra("o_dh"))
        val activity: Activity? = context
        var url: String = "Order/GetSettleRefundDetail"
        // If either the context or the params are null, no request is made and the screen keeps
        // only its title and an empty list.
        if (activity != null && hParams != null) {
            OkClient.instance?.post2(
                hParams,
                url,
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetSettleRefundDetail",
                        activity,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // The !! throws if the callback ever receives a null response; a null body
                        // is skipped silently.
                        val body = response!!.body()
                        if (body != null) {
                            // Any status other than "1" leaves every view unchanged, and this
                            // callback shows no message for it.
                            if ("1" == body.status) {
                                val decryptData = EncryptUtil.httpdecrypt(body.data)
                                val model = JSONObject.parseObject(
                                    decryptData,
                                    RefundDetailModel::class.java
                                )
                                // Rows whose amount has only zero digits are hidden
                                binding.ll1.visibility = if (model.pay_reduce.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                // The text is written even when the row is hidden. For example, an
                                // amount printed as 0.00 becomes 000, which has no nonzero digit,
                                // so ll1 is gone; 0.50 becomes 050, so the row shows 0.50元.
                                binding.tv1.text = "${model.pay_reduce}元"

                                binding.ll2.visibility = if (model.alone_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv2.text = "${model.alone_amount}元"

                                binding.ll3.visibility = if (model.give_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv3.text = "${model.give_amount}元"

                                binding.ll4.visibility = if (model.money_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv4.text = "${model.money_amount}元"

                                binding.ll5.visibility = if (model.shopvouc_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv5.text = "${model.shopvouc_amount}元"

                                binding.ll6.visibility = if (model.store_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv6.text = "${model.store_amount}元"

                                binding.ll7.visibility = if (model.cash_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv7.text = "${model.cash_amount}元"

                                binding.ll9.visibility = if (model.public_amount.toString().replace(".", "")
                                        .none { it != '0' }) View.GONE else View.VISIBLE
                                binding.tv9.text = "${model.public_amount}元"

                                // Unlike the rows above, the cash_pay and refund_amount texts have
                                // no zero check, and ll8's visibility is never changed here.
                                binding.tv8.text = "${model.cash_pay}元"
                                binding.tvRefundMore.text = "退款金额￥${model.refund_amount}"
                                // Replaces whatever the adapter held with the parsed problem list.
                                mAdapter.setList(model.l_problem)
                            }
                        }
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        // Only the iv_back id is matched, and it closes the screen; any other id falls through the
        // when without effect.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}

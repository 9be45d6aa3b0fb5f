/*
 * Shows one voucher, picked by the "c_id" intent extra, and lets the user claim it. initData sets
 * up the title and button, then calls getVoucherActive. That posts to Voucher/GetVoucherActive,
 * runs the reply data through EncryptUtil.httpdecrypt, parses it with Gson into GetCouponsModel,
 * fills the text views and keeps is_draw and c_flag in isDraw and isFlag. The claim button reads
 * those two fields, so it does nothing until a lookup has succeeded. A successful drawVoucher call
 * runs getVoucherActive again to refresh the screen.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGetCouponsBinding
import com.example.gexiaotu.model.GetCouponsModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson

class GetCouponsActivity : BaseActivity<ActivityGetCouponsBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGetCouponsBinding {
        return ActivityGetCouponsBinding::inflate
    }

    /**
     * String copy of the last loaded is_draw; it stays empty until getVoucherActive succeeds,
     * which keeps the claim button inert before then.
     */
    var isDraw = ""
    var isFlag = ""

    override fun initData() {
        binding.title.tvTitle.text = "领取优惠券"
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.btnGetCoupons.setOnClickListener {
            // Claiming goes ahead only in the state that shows R.mipmap.btn_get_coupons: flag "1"
            // (in effect) and draw "0" (not yet drawn); for example flag "2" with draw "0" falls
            // to the empty branch and nothing is sent.
            when (isDraw == "0" && isFlag == "1") {
                true -> {
                    drawVoucher()
                }

                else -> {

                }
            }
        }
        getVoucherActive()
    }

    fun getVoucherActive() {
        val params = OkClient.paramsInstance.params
        params?.put("c_id", intent.getStringExtra("c_id"))

        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "Voucher/GetVoucherActive", object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetVoucherActive",
                        it, NewServiceModel::class.java
                    ) {
                    // requireNotNull throws if the callback gets a null response; only status "1"
                    // touches the screen, and any other status leaves the fields and isDraw/isFlag
                    // as they were.
                    override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(
                                    it.data
                                )
                                var getCouponsModel =
                                    Gson().fromJson(data, GetCouponsModel::class.java)

                                binding.tvCouponDesc.text = getCouponsModel.c_name
                                binding.tvCouponPrice.text = getCouponsModel.c_amount
                                binding.tvCouponCondition.text = getCouponsModel.c_note
                                // Kept as strings so the click handler can compare them directly
                                // with "0" and "1".
                                isDraw = getCouponsModel.is_draw.toString()
                                isFlag = getCouponsModel.c_flag.toString()
                                // The button image follows c_flag: "0" not yet in effect, "1" in
                                // effect with the image chosen by is_draw, "2" expired; any other
                                // value keeps whatever image is already shown.
                                when (getCouponsModel.c_flag) {
                                    ("0") -> {
                                        //未生效
                                        binding.btnGetCoupons.setImageResource(R.mipmap.get_coupons_type1)

                                    }

                                    ("1") -> {
                                        //生效中
                                        binding.btnGetCoupons.setImageResource(
                                            when (getCouponsModel.is_draw) {
                                                "0" -> R.mipmap.btn_get_coupons
                                                else -> {
                                                    R.mipmap.get_coupons_success
                                                }
                                            })

                                    }

                                    ("2") -> {
                                        //已过期
                                        binding.btnGetCoupons.setImageResource(R.mipmap.get_coupons_type2)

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
     * Posts Voucher/DrawVoucher for the same "c_id" extra that getVoucherActive used; statuses
     * other than "1" produce no message here.
     */
    private fun drawVoucher() {
        val params = OkClient.paramsInstance.params
        params?.put("c_id", intent.getStringExtra("c_id"))

        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "Voucher/DrawVoucher", object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "DrawVoucher",
                        it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let {
                            if (it.status == "1") {
                                ToastUtil.showShort(context, "领取成功")
                                // Reloads the voucher so the texts, button image and isDraw show
                                // the claimed state.
                                getVoucherActive()
                            }
                        }
                    }
                })
            }
        }
    }
}

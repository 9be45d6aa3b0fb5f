/*
 * Shows the details of one voucher. initData sets the title, makes the back button close the
 * screen, and then posts the id from the intent to DtShop/GetVoucherDetails. When the status is
 * "1", the decrypted data is parsed with Gson into a CouponsDetailModel. The shop name, coupon
 * name, total count, received count and used count are then written to text views. Any other
 * status leaves the views unchanged.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityVoucherDetailBinding
import com.example.gexiaotu.model.CouponsDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class CouponsDetailActivity : BaseActivity<ActivityVoucherDetailBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityVoucherDetailBinding
        = ActivityVoucherDetailBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.setText("优惠券详情")
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        getVoucherDetails()
    }

    private fun getVoucherDetails() {
        val params = OkClient.paramsInstance.params
        // The id comes from the "id" string extra, so the screen that starts this activity has to
        // supply it.
        params?.put("id", intent.getStringExtra("id"))

        // Nothing is requested when context or params is null, and the detail fields then keep
        // their layout defaults.
        context?.let {
            params?.let { params ->
                OkClient.instance?.post(params, "DtShop/GetVoucherDetails",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetVoucherDetails", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val serviceModel = response!!.body()
                            serviceModel?.let { serviceModel ->
                                if (("1" == serviceModel.status)) {
                                    val bean = EncryptUtil.httpdecrypt(serviceModel.data)
                                    // The decrypted string is parsed as JSON. Fields missing from
                                    // the JSON keep the defaults that Gson assigns.
                                    val mData = Gson().fromJson(bean, CouponsDetailModel::class.java)
                                    binding.tvShopName.text = mData.shop_name
                                    binding.tvCouponsName.text = mData.v_name
                                    binding.tvAllNum.text = mData.v_number
                                    binding.tvGetNum.text = mData.nums_get
                                    binding.tvUseNum.text = mData.nums_use

                                }
                            }
                        }
                    })
            }
        }
    }
}

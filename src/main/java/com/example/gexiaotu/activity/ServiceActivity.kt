/*
 * Shows the customer-service contact screen: initData sets the title and posts to
 * "UserInfo/GetCustomerService" once the context and shared request params are available. When the
 * reply's status is "1", its data field is decrypted and parsed into a ServiceCodeModel. The phone
 * number is kept in the phone field, and the QR image is loaded into ivCode.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityServiceBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ServiceCodeModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class ServiceActivity : BaseActivity<ActivityServiceBinding>(), View.OnClickListener {

    override fun initData() {
        binding.titleBar.tvTitle.text = "联系客服"
        GetCustomerService()
    }

    /**
     * Starts empty and is set only by a successful GetCustomerService reply.
     */
    private var phone = ""
    private fun GetCustomerService() {
        val params = OkClient.paramsInstance.params
        val context = getContext()

        // With no context or no params, the method returns without sending any request, and the
        // screen keeps only its title.
        if (context == null || params == null) return
        OkClient.instance?.post(
            params,
            "UserInfo/GetCustomerService",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetCustomerService",
                getContext(),
                NewServiceModel::class.java
            ) {
                // A null response throws IllegalArgumentException here; a body whose status is not
                // "1" leaves the screen unchanged in this override.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val custom = response.body()
                    custom?.let { custom ->
                        if ("1" == custom.status) {
                            // The payload arrives encrypted and has to be decrypted before parsing
                            val serviceCodeModel = JSONObject.parseObject(
                                EncryptUtil.httpdecrypt(custom.data), ServiceCodeModel::class.java
                            )

                            // If the parsed phone is null, toString() stores the text "null"
                            // rather than an empty string.
                            phone = serviceCodeModel.phone.toString()

                            GlideUtils.loadImage(getContext(), serviceCodeModel.qrcode,binding.ivCode)
                        }
                    }
                }
            })
    }

    /**
     * Only the iv_back id is acted on, closing the screen; any other view id or a null view does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityServiceBinding
        = ActivityServiceBinding::inflate
}

/*
 * Shows the signed-in user's real-name authentication details. initData sets the title, wires the
 * back arrow to finish the screen and starts a single POST to UserInfo/GetUserAuthInfo. When the
 * reply's status is "1", its data field is decrypted with EncryptUtil, parsed by fastjson into
 * AuthFinalModel, and the name and ID number are written into two text views. Any other status, or
 * a null body, leaves the views as they are.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAuthFinalBinding
import com.example.gexiaotu.model.AuthFinalModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class AuthFinalActivity : BaseActivity<ActivityAuthFinalBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAuthFinalBinding
        = ActivityAuthFinalBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "实名认证"
        loadData()
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun loadData() {
        val params = OkClient.getParamsInstance().params
        val context = context
        // Without a context or parameter map no request is sent, so the screen keeps its empty
        // fields.
        if (context == null || params == null) return
        OkClient.getInstance()?.post2(params, "UserInfo/GetUserAuthInfo", object : OkClient.EntityCallBack<NewServiceModel>(
            "GetUserAuthInfo", context, NewServiceModel::class.java
        ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                // The non-null assertion throws if the callback is handed a null response.
                val model = response!!.body()
                if (model != null && "1" == model.status) {
                    // The payload arrives encrypted and must be decrypted before it can be parsed
                    // as JSON.
                    val data = EncryptUtil.httpdecrypt(model.data)
                    val temp = JSONObject.parseObject(data, AuthFinalModel::class.java)
                    binding.tvName.text = temp.realName
                    binding.tvIdCard.text = temp.idCardNum
                }
            }
        })
    }
}

/*
 * Shows the user's store totals and links to three related screens. initData wires the back button
 * and the three tool icons to SaveListActivity, SaveNextActivity and SaveCodeActivity, then calls
 * getUserStoreSum. That method posts to UserStore/GetUserStoreSum. When the status is "1", it
 * decrypts the data field, parses it with Gson into SaveInfoModel and writes amount_left,
 * amount_today and amount_total into the three money fields.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySaveBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveInfoModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SaveActivity : BaseActivity<ActivitySaveBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySaveBinding {
        return ActivitySaveBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivTool1.setOnClickListener {
            startActivity(Intent(context, SaveListActivity::class.java))
        }
        binding.ivTool2.setOnClickListener {
            startActivity(Intent(context, SaveNextActivity::class.java))
        }
        binding.ivTool3.setOnClickListener {
            startActivity(Intent(context, SaveCodeActivity::class.java))
        }
        // The totals are fetched only from initData; nothing else in this class refreshes them.
        getUserStoreSum()
    }

    //存金统计信息
    private fun getUserStoreSum() {
        val httpParams = OkClient.paramsInstance.params
        val mContext = context
        val okClient = OkClient.instance
        // If the context, the client or the params are null, the method returns without sending
        // anything.
        if (mContext == null || okClient == null || httpParams == null) return
        okClient.post(
            httpParams,
            "UserStore/GetUserStoreSum",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetUserStoreSum",
                    mContext,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val responseData = response.body()
                    val status = responseData?.status
                    // Any other status, or a null body, leaves the three fields as they were.
                    if (responseData != null && "1" == status) {
                        val decryptResponseStr = EncryptUtil.httpdecrypt(responseData.data)
                        val gson = Gson()
                        // Gson matches fields by JSON key, so the decrypted JSON must use the keys
                        // amount_left, amount_today and amount_total for the fields to be filled.
                        val data = gson.fromJson(decryptResponseStr, SaveInfoModel::class.java)
                        binding.tvDayMoney1.text = data.amount_left
                        binding.tvDayMoney2.text = data.amount_today
                        binding.tvDayMoney3.text = data.amount_total
                    }
                }
            })
    }

}

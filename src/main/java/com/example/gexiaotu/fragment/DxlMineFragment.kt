/*
 * Shows the user's name, phone and avatar. It posts "GetUserInfo" once from initData, then, on
 * status "1", decrypts the reply with DxlEncryptUtil.httpdecrypt and parses it with Gson. It
 * writes the text fields into the binding and loads the avatar through GlideUtils.
 */
package com.example.gexiaotu.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlMineBinding
import com.example.gexiaotu.model.DxlUserInfo
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class DxlMineFragment : BaseFragment<FragmentDxlMineBinding>() {


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDxlMineBinding {
        return FragmentDxlMineBinding.inflate(inflater, container, false)
    }

    /**
     * The profile is fetched each time initData runs; nothing else here refreshes it.
     */
    override fun initData(v: View) {
        getUserInfo()
    }


    private fun getUserInfo() {
        val params = DxlOkClient.paramsInstance.params
        val mActivity = context
        // Skipped when context or params is null, which leaves the views as the layout defines
        // them.
        if (mActivity != null && params != null) {
            val call = object :
                DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetUserInfo",
                    mActivity,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        val data: String = DxlEncryptUtil.httpdecrypt(model.data)
                        val result = Gson().fromJson(data, DxlUserInfo::class.java)
                        // Every field is read through the nullable m_UserInfo, so a missing object
                        // sets null text and passes a null URL to GlideUtils.
                        binding.tvName.text = result.m_UserInfo?.u_name
                        binding.tvPhone.text = result.m_UserInfo?.u_sj
                        // Qualified with this@DxlMineFragment so the fragment's context is used
                        // rather than any member of the anonymous callback object.
                        GlideUtils.loadImage(this@DxlMineFragment.context, result.m_UserInfo?.u_headimgurl, binding.ivAvatar)
                    }
                }
            }
            DxlOkClient.instance?.post(params, call)
        }
    }
}

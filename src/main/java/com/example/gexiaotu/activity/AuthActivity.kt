/*
 * Collects a real name and an ID number and submits them for identity verification. The confirm
 * button rejects either field when it is empty, and then realIdAuth posts both to
 * UserInfo/RealIdAuth. On status "1" it shows a success toast, opens AuthFinalActivity, posts an
 * AuthEvent and closes itself.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAuthBinding
import com.example.gexiaotu.event.AuthEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class AuthActivity : BaseActivity<ActivityAuthBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAuthBinding {
        return ActivityAuthBinding::inflate
    }

    override fun initData() {

        binding.titleBar.apply {
            tvTitle.text = "实名认证"
            ivBack.setOnClickListener { finish() }
        }


        // The name is checked before the ID, so when both are empty only the name message appears.
        binding.btnConfirm.setOnClickListener {
            if (binding.etName.text.isEmpty()) {
                ToastUtil.showShort(context, "姓名不能为空")
                return@setOnClickListener
            }
            if (binding.etId.text.isEmpty()) {
                ToastUtil.showShort(context, "身份证号不能为空")
                return@setOnClickListener
            }
            realIdAuth()
        }

    }


    /**
     * The parameters are filled before the null checks; if there is no context or parameter map,
     * nothing is sent.
     */
    private fun realIdAuth() {
        val mParams = OkClient.paramsInstance.params
        mParams?.put("IdCardNum", binding.etId.text.toString())
        mParams?.put("realName", binding.etName.text.toString())
        val mContext = context
        if (mContext == null || mParams == null) return
        OkClient.instance?.post2(
            mParams,
            "UserInfo/RealIdAuth",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "RealIdAuth",
                mContext,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val serviceModel = response!!.body()
                    if (serviceModel != null) {
                        // Any status other than "1" leaves the form open with its entries intact.
                        if ("1" == serviceModel.status) {
                            ToastUtil.showShort(this@AuthActivity.context, "认证成功")
                            startActivity(
                                Intent(
                                    this@AuthActivity.context,
                                    AuthFinalActivity::class.java
                                )
                            )

                            // The event carries no data; its arrival alone signals a successful
                            // verification.
                            EventBus.getDefault().post(AuthEvent())

                            finish()
                        }
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

/*
 * Runs a WeChat authorization and sends the code it yields to the server to bind WeChat to the
 * signed-in account, then opens the user home screen. A failed authorization shows its message as
 * a toast. A reply whose status is not "1" leaves the screen as it is.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBindWechatBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.wechat.IWeChatLoginCallbackListener
import com.example.gexiaotu.wechat.WeChatLogin
import com.lzy.okgo.model.Response

/**
 * 绑定微信：用户端账号还没有绑定微信（account_bind 为 "0"）时打开，微信授权拿到 code 后提交绑定，
 * 成功后进入用户端首页。
 */
class BindWechatActivity : BaseActivity<ActivityBindWechatBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBindWechatBinding = ActivityBindWechatBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "绑定微信"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.bindWechatBtn.text = "微信授权绑定"
        binding.bindWechatBtn.clickWithTrigger {
            // When WeChatLogin.instance is null, the click does nothing.
            WeChatLogin.instance?.wechatLogin("YOUR_WECHAT_APP_ID", object : IWeChatLoginCallbackListener {
                override fun onWechatLoginSuccess(code: String) {
                    bindWeChat(code)
                }

                override fun onWechatLoginFailed(message: String?) {
                    ToastUtil.showShort(context, message)
                }
            })
        }
    }

    private fun bindWeChat(code: String) {
        val params = OkClient.paramsInstance.params ?: return
        params.put("code", code)
        // This uses post2, the same call the user side uses for its LoginRegist requests.
        OkClient.getInstance()?.post2(params, "UserInfo/BindWeChat",
            object : OkClient.EntityCallBack<NewServiceModel>("BindWeChat", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val item = response!!.body()
                    if (item != null && "1" == item.status) {
                        ToastUtil.showShort(context, "绑定成功")
                        goMainActivity()
                    }
                }
            })
    }

    private fun goMainActivity() {
        val intent = Intent()
        intent.setClass(context, UserHomeActivity::class.java)
        intent.putExtra("fromLogin", true)
        // With CLEAR_TOP, if UserHomeActivity is already in the task, the screens above it are
        // closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ViewUtils.overridePendingTransitionComeFinish(context)
    }
}

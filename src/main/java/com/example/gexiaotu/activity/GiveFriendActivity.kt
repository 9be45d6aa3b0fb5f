/*
 * Lets a user place a bill order on behalf of another user, found by an 11-character number typed
 * into the receiver field. Each exactly-11-character entry starts a lookup, and a decrypted
 * success response fills in the name and avatar and stores the receiver's id in buy_user. The give
 * button needs both buy_user and a non-empty amount before it submits. Submitting posts the shop
 * id, the amount, an optional code and buy_user, then decrypts the returned order and opens
 * PayActivity with its order number. Lookup responses that arrive after the field text has changed
 * are ignored.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGiveFriendBinding
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SubmitOrderModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class GiveFriendActivity : BaseActivity<ActivityGiveFriendBinding>(), View.OnClickListener {
    /**
     * Receiver id confirmed by the latest lookup. The empty string means there is no valid
     * receiver, and the give button refuses to submit while it is empty. It is cleared whenever
     * the input is not exactly 11 characters or a lookup fails.
     */
    var buy_user: String = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGiveFriendBinding {
        return ActivityGiveFriendBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "替好友下单"
        initListener()
    }

    private fun initListener() {
        // Hides the keyboard first, then checks the receiver before the amount, so only the first
        // failing check shows its toast.
        binding.btnGive.clickWithTrigger(action = {
            KeyBoardUtils.hideKeyboard(binding.btnGive)
            if (buy_user.length == 0) {
                ToastUtil.showShort(context, "请输入正确好友号码")
                return@clickWithTrigger
            }
            if (binding.etCardNum.text.toString().length == 0) {
                ToastUtil.showShort(context, "请输入买单金额")
                return@clickWithTrigger
            }
            submitBillOrder()
        })

        binding.etReceiverId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {

            }

            // Only a length of exactly 11 starts a network lookup. Any other length clears the
            // receiver at once. For example, typing the 10th digit resets the placeholder, and
            // typing the 11th calls checkUserInfo.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty() || s.length != 11) {
                    buy_user = ""
                    binding.qmuiReceiverHeadImage.visibility = View.GONE
                    binding.tvUserName.visibility = View.VISIBLE
                    binding.tvUserName.text = "暂无接收人"
                } else {
                    checkUserInfo(s.toString())
                }
            }
        })
    }

    /**
     * Shows the loading dialog, which the callback below dismisses in both onSuccess and onError.
     */
    private fun submitBillOrder() {
        loadingDialog?.show()
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))
        params?.put("amount", binding.etCardNum.text.toString())
        val code = intent.getStringExtra("code")
        // The code is sent only when the launching Intent carried a non-empty value. Otherwise the
        // key is left out of the request.
        if (!code.isNullOrEmpty() && params != null) {
            params.put("code", intent.getStringExtra("code"))
        }
        // Sends the id confirmed by the last successful lookup, not the raw text of the receiver
        // field.
        params?.put("buy_user", buy_user)
        context?.let { context ->
            params?.let { params ->
                OkClient.instance?.post2(
                    params,
                    "Shop/SubmitBillOrder",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "SubmitBillOrder", context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val body = response!!.body()
                            // Only status "1" leads to decrypting data and moving on to payment.
                            // For any other status, this method only dismisses the dialog.
                            if (body != null && "1" == body.status) {
                                //解密
                                val orderModel = JSONObject.parseObject(
                                    EncryptUtil.httpdecrypt(
                                        body.data
                                    ),
                                    SubmitOrderModel::class.java
                                )
                                // PayActivity receives the same s_id this screen was started with,
                                // plus o_dh taken from the decrypted order.
                                startActivity(
                                    Intent(this@GiveFriendActivity.context, PayActivity::class.java)
                                        .putExtra("s_id", intent.getStringExtra("s_id"))
                                        .putExtra("o_dh", orderModel.o_dh)
                                )
                            }

                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            loadingDialog?.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the 11-character input as keyword. The result updates buy_user and the receiver views.
     */
    private fun checkUserInfo(u_id: String) {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("keyword", u_id)
        context?.let { context ->
            params?.let { params ->
                OkClient.instance?.post2(params, "UserInfo/CheckUserInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "CheckUserInfo", context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            // Drops a response whose input no longer matches the field, so an
                            // older lookup cannot overwrite the state for newer text. For example,
                            // if a request for number A returns after the field has changed to B,
                            // it is discarded.
                            if (binding.etReceiverId.text.toString() != u_id) return
                            // When the status is not "1", the receiver is cleared to the placeholder.
                            if (body != null && "1" == body.status) {
                                //解密
                                val model = JSONObject.parseObject(
                                    EncryptUtil.httpdecrypt(
                                        body.data
                                    ),
                                    CheckUserModel::class.java
                                )
                                // The avatar is shown only for a non-empty URL. When the URL is
                                // empty, this branch leaves the image visibility as it already
                                // was.
                                if (model.u_headimgurl!!.length > 0) {
                                    binding.qmuiReceiverHeadImage.visibility = View.VISIBLE
                                    GlideUtils.loadImage(
                                        this@GiveFriendActivity.context, model.u_headimgurl, binding.qmuiReceiverHeadImage
                                    )
                                }
                                // A user counts as a receiver only when a non-empty name comes
                                // back. An empty name resets the receiver just like a failed
                                // status does.
                                if (model.u_name!!.length > 0) {
                                    binding.tvUserName.visibility = View.VISIBLE
                                    binding.tvUserName.text = model.u_name
                                    // Stores the server's u_id rather than the typed number, so
                                    // the submit request uses the id from this response.
                                    buy_user = model.u_id.toString()
                                } else {
                                    buy_user = ""
                                    binding.tvUserName.visibility = View.VISIBLE
                                    binding.tvUserName.text = "暂无接收人"
                                    binding.qmuiReceiverHeadImage.visibility = View.GONE
                                }
                            } else {
                                buy_user = ""
                                binding.tvUserName.visibility = View.VISIBLE
                                binding.tvUserName.text = "暂无接收人"
                                binding.qmuiReceiverHeadImage.visibility = View.GONE
                            }

                        }
                    }
                )
            }
        }
    }


    /**
     * Only the back icon id is handled, and it closes the screen. Clicks from any other view are
     * ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}

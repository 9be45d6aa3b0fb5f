/*
 * Lets the user hand a voucher order to another user. initData takes a DeliveryVoucherDetailModel
 * from the "model" intent extra and shows its product name, price, quantity and picture. While the
 * receiver field is edited, checkUserInfo posts UserInfo/CheckUserInfo. On a match it stores the
 * receiver id in user_to and shows the name and avatar. The confirm button needs a non-empty
 * user_to and a set operation password, then opens PassValitationPopwindow, whose result goes to
 * aloneLeftTransfer; that posts GroupBuying/TransferVoucher, posts a TransferEvent on success and
 * closes the screen.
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
import com.example.gexiaotu.databinding.ActivityGiveBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.DeliveryVoucherDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import org.greenrobot.eventbus.EventBus
import java.security.NoSuchAlgorithmException

class GiveActivity : BaseActivity<ActivityGiveBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGiveBinding {
        return ActivityGiveBinding::inflate
    }

    /**
     * Replaced in initData; the cast there expects the caller to have put a
     * DeliveryVoucherDetailModel under "model".
     */
    private var detailModel = DeliveryVoucherDetailModel()
    /**
     * Receiver id confirmed by the latest lookup; empty means there is no valid receiver, and
     * onClick refuses to transfer while it is empty.
     */
    var user_to = ""
    override fun initData() {
        binding.titleBar.tvTitle.text = "转赠"
        binding.tvRedeemConfirm.setOnClickListener(this)
        detailModel = intent.getSerializableExtra("model") as DeliveryVoucherDetailModel
        binding.tvProductName.text = detailModel.prod_name
        binding.tvPrice.text = "¥" + detailModel.prod_mony
        binding.tvNum.text = "x" + detailModel.prod_numb
        GlideUtils.loadImage(context, detailModel.prod_pic, binding.ivProduct)
        initListener()
    }

    private fun initListener() {
        binding.etReceiverId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {


            }

            override fun afterTextChanged(p0: Editable) {
                // Input shorter than 11 characters clears the receiver without a request: typing
                // the 10th character hides the avatar and name, the 11th starts a lookup, and
                // every later edit starts another one.
                if (p0.isNullOrEmpty() || p0.length < 11) {
                    binding.qmuiReceiverHeadImage.visibility = View.GONE
                    binding.tvUserName.visibility = View.GONE
                    user_to = ""
                    return
                }
                checkUserInfo(p0.toString())
            }
        })
    }

    private fun checkUserInfo(info: String) {
        val params = OkClient.paramsInstance.params
        params?.put("keyword", info)

        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1,"UserInfo/CheckUserInfo",object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "CheckUserInfo",
                        it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        // Drops a reply for a keyword that is no longer in the field, so a slow
                        // reply for older text cannot overwrite the receiver. For example, a reply
                        // for the 11-character text is ignored once a 12th character has been
                        // typed.
                        if (binding.etReceiverId.text.toString() != info) return
                        response.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(
                                    it.data
                                )

                                var userModel =
                                    JSONObject.parseObject(data, CheckUserModel::class.java)
                                // An empty name counts as no such user, handled the same way as a
                                // non-"1" status below.
                                if (userModel.u_name.isNullOrEmpty()) {
                                    binding.tvUserName.text = ""
                                    user_to = ""
                                    binding.tvUserName.visibility = View.GONE
                                    binding.qmuiReceiverHeadImage.visibility = View.GONE
                                    return
                                }
                                // user_to is filled only here, together with showing the avatar
                                // and name, so the confirm check only passes for a receiver the
                                // lookup confirmed.
                                user_to = userModel.u_id.toString()
                                binding.qmuiReceiverHeadImage.visibility = View.VISIBLE
                                GlideUtils.loadAvatar(context, userModel.u_headimgurl, binding.qmuiReceiverHeadImage)
                                binding.tvUserName.visibility = View.VISIBLE
                                binding.tvUserName.text = userModel.u_name
                            } else {
                                binding.tvUserName.text = ""
                                user_to = ""
                                binding.tvUserName.visibility = View.GONE
                                binding.qmuiReceiverHeadImage.visibility = View.GONE
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends the transfer of order detailModel.o_dh to user_to, with the entered password hashed by
     * Md5.getMD516 before it is put in the request.
     */
    private fun aloneLeftTransfer(pwd: String) {
        val params = OkClient.paramsInstance.params
        params?.put("user_to", user_to)//接收人ID
        params?.put("o_dh", detailModel.o_dh)//订单号
        try {
            params?.put("pay_pwd", Md5.getMD516(pwd))//密码
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "GroupBuying/TransferVoucher", object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "TransferVoucher",
                        it, NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let {
                            if (it.status == "1") {
                                ToastUtil.showShort(context, "赠送成功")
                                // Tells EventBus subscribers that a transfer went through before
                                // the screen closes; any status other than "1" leaves the screen
                                // open with no message from this code.
                                EventBus.getDefault().post(TransferEvent())
                                finish()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_redeem_confirm -> {
                // The checks run in order. First a receiver must be resolved. Then a stored
                // "flag_pwd" of "0" sends the user to SetPayPasswordActivity instead of asking for
                // a password.
                KeyBoardUtils.hideKeyboard(p0)
                if (user_to.isEmpty()) {
                    ToastUtil.showShort(context, "请输入接收人")
                    return
                }
                if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                    ToastUtil.showShort(context, "请先设置操作密码")

                    val intent = Intent()
                    intent.setClass(context!!, SetPayPasswordActivity::class.java)

                    startActivity(intent)
                    return
                }
                // The popup collects the password: a null code is ignored, and a non-null one
                // starts aloneLeftTransfer.
                PassValitationPopwindow(context,
                    binding.tvRedeemConfirm,
                    object : PassValitationPopwindow.OnInputNumberCodeCallback {
                        override fun onSuccess(code: String?) {
                            code?.let { aloneLeftTransfer(it) }
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Screen for giving part of an account's dedicated quota to another user. On start it loads the
 * account's remaining amount, note and maximum from the server. While the receiver id is typed, it
 * looks that user up and shows their avatar and name. The give button checks the inputs and the
 * operation-password flag, asks for the password in a popup, then posts the transfer. Each request
 * fills the shared OkClient parameter object and reacts only when the reply status is "1",
 * decrypting the reply data before use.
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
import com.example.gexiaotu.databinding.ActivityGiveQuotaBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.AloneTransferModel
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.security.NoSuchAlgorithmException

class GiveQuotaActivity : BaseActivity<ActivityGiveQuotaBinding>() , View.OnClickListener {
    /**
     * Set from max_amount when the init request succeeds; stays empty until then.
     */
    private var maxMoney:String=""
    /**
     * The init request is asynchronous, so listeners are wired at once and may fire before the
     * remaining amount is shown.
     */
    override fun initData() {
        binding.title.tvTitle.text="赠送专享额度"
        getAloneTransferInit()
        initListener()
    }

    private fun initListener(){
        // Checks run in order (receiver, amount, password flag); the first failure shows a toast
        // and ends the click without a request.
        binding.btnGive.clickWithTrigger {
            KeyBoardUtils.hideKeyboard(binding.btnGive)
            var receiver=binding.etReceiverId.text
            // Only emptiness is checked here, not the 11-character length the lookup watcher
            // needs.
            if(receiver.isEmpty()){
                ToastUtil.showShort(context,"请输入接收人")
                return@clickWithTrigger
            }
            if(binding.etCardNum.text.toString().isEmpty()){
                ToastUtil.showShort(context,"请输入赠送额度")
                return@clickWithTrigger
            }
            // A flag of "0" opens SetPayPasswordActivity and drops this transfer attempt; any
            // other value lets the flow continue to the password popup.
            if(StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0"){
                ToastUtil.showShort(context,"请先设置操作密码")
                val intent = Intent()
                intent.setClass(context!!, SetPayPasswordActivity::class.java)
                startActivity(intent)
                return@clickWithTrigger
            }
            // The transfer starts only from the popup's success callback, and a null code sends
            // nothing.
            PassValitationPopwindow(context,binding.btnGive,object :PassValitationPopwindow.OnInputNumberCodeCallback{
                override fun onSuccess(code: String?) {
                    code?.let { it1 -> aloneLeftTransfer(it1) }
                }

            })
        }
        binding.etReceiverId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Look up the receiver only once a full 11-character id has been entered
            override fun afterTextChanged(s: Editable) {
                // For example, 10 characters hide the avatar and name, 11 start a lookup, and a
                // 12th hides them again.
                if (s.isEmpty()||s.length!=11) {
                   binding.qmuiReceiverHeadImage.visibility= View.GONE
                    binding.tvUserName.visibility= View.GONE
                } else {
                    checkUserInfo(s.toString())
                }
            }
        })

    }

    private fun getAloneTransferInit() {
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        // The account whose quota is given comes from the launching intent's "id" extra, and the
        // same extra is sent again with the transfer.
        params?.put("acc_id",intent.getStringExtra("id"))
        if (context != null && params != null) {
            OkClient.instance?.post2(params, "UserInfo/GetAloneTransferInit",
                object : OkClient.EntityCallBack<NewServiceModel>("GetAloneTransferInit",context,
                NewServiceModel::class.java) {
                override fun onSuccess(info: Response<NewServiceModel>?) {
                    super.onSuccess(info)
                    val infoM = info!!.body()
                    if (infoM != null&&"1" == infoM.status) {
                        // The reply's data field is encrypted; the decrypted JSON is parsed into
                        // AloneTransferModel.
                        val res = EncryptUtil.httpdecrypt(infoM.data)
                        val aloneTransferModel=Gson().fromJson(res, AloneTransferModel::class.java)
                        binding.tvHave.text=aloneTransferModel.amount_left
                        binding.tvNote.text=aloneTransferModel.note
                        maxMoney= aloneTransferModel.max_amount.toString()
                    }
                }
            })
        }

    }

    private fun checkUserInfo(num:String){
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        // The typed 11-character id is sent as the search keyword.
        params?.put("keyword",num)
        if (context != null && params != null) {
            OkClient.instance?.post2(params, "UserInfo/CheckUserInfo",
                object : OkClient.EntityCallBack<NewServiceModel>("CheckUserInfo",context,
                    NewServiceModel::class.java) {
                    override fun onSuccess(info: Response<NewServiceModel>?) {
                        super.onSuccess(info)
                        val infoM = info!!.body()
                        if (infoM != null&&infoM.status == "1") {
                            val res = EncryptUtil.httpdecrypt(infoM.data)
                            val statusModel=JSONObject.parseObject(res,CheckUserModel::class.java)
                            // An empty image URL leaves the avatar's visibility unchanged. An
                            // empty name hides both the name and the avatar.
                            if (statusModel.u_headimgurl!!.isNotEmpty()){
                                binding.qmuiReceiverHeadImage.visibility= View.VISIBLE
                                GlideUtils.loadImage(context,statusModel.u_headimgurl, binding.qmuiReceiverHeadImage)
                            }
                            if(statusModel.u_name!!.isNotEmpty()){
                                binding.tvUserName.visibility= View.VISIBLE
                                binding.tvUserName.text=statusModel.u_name
                            }else{
                                binding.tvUserName.text = ""
                                binding.tvUserName.visibility= View.GONE
                                binding.qmuiReceiverHeadImage.visibility= View.GONE
                            }
                        }
                    }
                })
        }

    }

    /**
     * Receiver and amount are read from the fields when the password is confirmed, not when the
     * button was clicked. The raw password is replaced by its Md5.getMD516 digest before sending.
     */
    fun aloneLeftTransfer(pwd:String){
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("acc_id",intent.getStringExtra("id"))
        params?.put("to_u_zh",binding.etReceiverId.text.toString())
        params?.put("amount",binding.etCardNum.text.toString())
        try {
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        if (context != null && params != null) {
            OkClient.instance?.post2(params, "UserInfo/AloneLeftTransfer",
                object : OkClient.EntityCallBack<NewServiceModel>("AloneLeftTransfer",context,
                    NewServiceModel::class.java) {
                    override fun onSuccess(info: Response<NewServiceModel>?) {
                        super.onSuccess(info)
                        val infoM = info!!.body()
                        if (infoM != null&&infoM.status == "1") {
                            ToastUtil.showShort(context,"赠送成功")
                            // Other screens listening on the default bus get a TransferEvent
                            // before this screen closes.
                            EventBus.getDefault().post(TransferEvent())
                            finish()
                        }
                    }
                })
        }

    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityGiveQuotaBinding =
        ActivityGiveQuotaBinding::inflate

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        // The back icon is the only view id this handler reacts to.
        if (id == R.id.iv_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

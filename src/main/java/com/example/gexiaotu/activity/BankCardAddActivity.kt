/*
 * Runs a form for binding or editing a bank card: two card photos, holder name, reserved phone,
 * card number, SMS code, bank and branch. Tapping a card image sets type and opens the photo
 * picker. The chosen image is base64-encoded and uploaded, and the returned path goes into
 * cardFrontImg or cardBackImg according to type; a front image also starts an OCR request that
 * fills in bank name and number. The send button requests an SMS code and starts a 60-second
 * countdown, in which a Timer posts messages to UIHandler. Submit checks every field, shows a
 * confirmation dialog, then posts AddBankCard or EditBankCard, broadcasts BankCardEvent and
 * closes.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddCardBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.GetBankModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.SoftHideKeyBoardUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

class BankCardAddActivity : BaseActivity<ActivityAddCardBinding>(), View.OnClickListener {
    // 使用系统提供的PhotoPicker
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Countdown timer, replaced on each time() call and cancelled when the count reaches zero or
     * in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Seconds left before a resend is allowed; time() resets it to 60 and UIHandler decrements it
     * on each tick.
     */
    private var time = 60
    var cardFrontImg: String = "" //银行卡正面
    var cardBackImg: String = "" //银行卡反面
    /**
     * Set in onClick just before the picker opens and read later in the UploadImg callback to
     * decide which image slot the uploaded path fills.
     */
    var type: String = "" //2银行卡正面，3银行卡反面


    override fun initData() {
        binding.titleBar.tvTitle.text = "绑定银行卡"
        // 注册选择图片的回调
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleSelectedImage(uri)
        }
        SoftHideKeyBoardUtil.assistActivity(this)

        // Regroups the card number into blocks of four digits on every edit.
        binding.etBankNo.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun afterTextChanged(s: Editable?) {
                // setText below fires this watcher again, and the flag makes that nested call
                // return at once, which would otherwise recurse without end.
                if (isFormatting) return
                isFormatting = true

                // Old spaces are stripped first so that regrouping is stable, e.g. "12345 6789"
                // becomes "123456789" and then "1234 5678 9".
                val input = s.toString().replace(" ", "")
                val formatted = StringBuilder()

                for (i in input.indices) {
                    // A space goes before every index that is a multiple of four except index 0,
                    // so no leading space appears.
                    if (i > 0 && i % 4 == 0) {
                        formatted.append(" ")
                    }
                    formatted.append(input[i])
                }

                binding.etBankNo.setText(formatted.toString())
                binding.etBankNo.setSelection(formatted.length) // 光标移到末尾

                isFormatting = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Checks run in order, and only the first failing one shows a toast before the handler
        // returns.
        binding.uploadTv.clickWithTrigger {
            // Both photo paths are filled only by successful uploads, so this needs two finished
            // UploadImg calls.
            if (cardFrontImg.isEmpty() || cardBackImg.isEmpty()) {
                ToastUtil.showShort(context, "请上传银行卡照片")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etUserName.text.toString())) {
                ToastUtil.showShort(context, "真实姓名不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                ToastUtil.showShort(context, "银行预留手机号不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etBankNo.text.toString())) {
                ToastUtil.showShort(context, "银行卡号不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.codeEditTv.text.toString())) {
                ToastUtil.showShort(context, "验证码不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.tvBankName.text.toString())) {
                ToastUtil.showShort(context, "开户银行不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etBankAddress.text.toString())) {
                ToastUtil.showShort(context, "开户银行支行地址不能为空")
                return@clickWithTrigger
            }
            //显示银行卡信息确认弹窗，确认后提交
            ViewUtils.showBankInfoDialog(
                context,
                false,
                binding.tvBankName.text.toString(),
                binding.etBankNo.text.toString(),
                binding.etUserName.text.toString(),
                binding.etBankAddress.text.toString(),
                object : ViewUtils.OnTipsDialogClickCallback {
                    override fun clickOk() {
                        // The code is read when the user confirms, not when the dialog opens.
                        addBankCard(binding.codeEditTv.text.toString())
                    }
                })
        }
    }

    /**
     * A null uri, as when the picker is closed with nothing chosen, makes this do nothing.
     */
    private fun handleSelectedImage(uri: Uri?) {
        // 处理选中的图片
        if (uri != null) {
            contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // use closes the stream after decoding, whether or not decoding succeeds.
            val bitmap = contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it)
            }
            // 上传选中的图片
            UploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    /**
     * Requests an SMS code for the entered phone; the countdown starts only when the reply status
     * is "1".
     */
    private fun SendCode() {
        val httpParams = OkClient.Companion.paramsInstance.getParams()
        httpParams?.put("p_type", "6")
        httpParams?.put("phone", binding.phoneEditText.text.toString())
        if (context != null) {
            httpParams?.let {
                OkClient.Companion.instance?.post(
                    it, "LoginRegist/SendCode",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "SendCode",
                        context,
                        NewServiceModel::class.java
                    ) {

                        // A null response throws here before any handling.
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel? = response.body()
                            if (model != null) {
                                if ("1" == model.status) {
                                    ToastUtil.showShort(context, "验证码已发送")
                                    time()
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * 添加或编辑银行卡（传入id时为编辑）
     * */
    fun addBankCard(code: String) {
        // The same string serves as the endpoint suffix and as the callback tag.
        var type = "AddBankCard"
        // A non-empty "id" extra means the card already exists and is being edited.
        if (!intent.getStringExtra("id").isNullOrEmpty()) {
            type = "EditBankCard"
        }
        val httpParams = OkClient.Companion.paramsInstance.getParams()
        httpParams?.put("realName", binding.etUserName.text.toString())
        httpParams?.put("keyword", code)
        httpParams?.put("phone", binding.phoneEditText.text.toString())
        // The grouping spaces that the watcher adds for display are taken out.
        httpParams?.put("bankNo", binding.etBankNo.text.toString().replace(" ", ""))
        httpParams?.put("bankName", binding.tvBankName.text.toString())
        httpParams?.put("cardFrontImg", cardFrontImg)
        httpParams?.put("cardBackImg", cardBackImg)
        if (!intent.getStringExtra("id").isNullOrEmpty()) {
            // bc_id is sent only on edit and carries the card's id.
            httpParams?.put("bc_id", intent.getStringExtra("id"))
        }
        httpParams?.put("openBankName", binding.etBankAddress.text.toString())
        if (context != null) {
            httpParams?.let {
                OkClient.Companion.instance?.post(
                    it, "Financial/${type}",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        type,
                        context,
                        NewServiceModel::class.java
                    ) {

                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel? = response.body()
                            if (model != null) {
                                if ("1" == model.status) {
                                    ToastUtil.showShort(context, "添加成功")
                                    // Other screens listening for BankCardEvent are told before
                                    // this one closes.
                                    EventBus.getDefault().post(BankCardEvent())
                                    finish()
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * 上传图片
     * @param base64Data 图片的base64数据
     */
    private fun UploadImg(base64Data: String) {
        val httpParams = OkClient.Companion.paramsInstance.getParams()
        httpParams?.put("base64Data", base64Data)
        if (context != null) {
            httpParams?.let {
                OkClient.Companion.instance?.post(
                    it, "DtShop/UploadImg",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "UploadImg",
                        context,
                        NewServiceModel::class.java
                    ) {

                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel? = response.body()
                            if (model != null) {
                                if ("1" == model.status) {
                                    val data = EncryptUtil.httpdecrypt(model.data)
                                    // The first and last characters are removed; a decrypted
                                    // string of length 10 keeps indices 1 to 8.
                                    val imgPath = data?.substring(1, data.length - 1)
                                    // If data is null, imgPath is null and toString on it gives
                                    // the text "null".
                                    val imgUrl = imgPath.toString()
                                    // 处理上传后的图片地址
                                    if (type == "2") {
                                        // Only the front image is sent on to OCR; the back image
                                        // is just stored and shown.
                                        cardFrontImg = imgUrl
                                        GlideUtils.loadImage(
                                            context,
                                            cardFrontImg,
                                            binding.ivCardLeft
                                        )
                                        //调用ocr识别银行卡
                                        ocrBankCard(cardFrontImg)
                                    } else if (type == "3") {
                                        cardBackImg = imgUrl
                                        GlideUtils.loadImage(
                                            context,
                                            cardBackImg,
                                            binding.ivCardRight
                                        )
                                    }
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     *  ocr银行卡识别
     */
    fun ocrBankCard(imgUrl: String) {
        val httpParams = OkClient.Companion.paramsInstance.getParams()
        httpParams?.put("cardFrontImg", imgUrl)
        if (context != null) {
            httpParams?.let {
                OkClient.Companion.instance?.post(
                    it, "DtShop/OcrBankCard",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "OcrBankCard",
                        context,
                        NewServiceModel::class.java
                    ) {

                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel? = response.body()
                            if (model != null) {
                                if ("1" == model.status) {
                                    val data = EncryptUtil.httpdecrypt(model.data)
                                    // The decrypted reply is parsed as JSON into a GetBankModel.
                                    val bankBean: GetBankModel = Gson().fromJson(data, GetBankModel::class.java)
                                    binding.tvBankName.text = bankBean.bank
                                    // setText triggers the number watcher, so the recognized
                                    // number is shown in groups of four.
                                    binding.etBankNo.setText(bankBean.number)
                                    binding.tvTips.visibility = View.VISIBLE

                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * Starts the resend countdown; cancelling any earlier timer first keeps two countdowns from
     * running at once.
     */
    fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        val task = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // Delay 0 and period 1000 mean the first tick comes at once and then one each second.
        // Ticks run on the Timer's thread, so timing() passes each one to the handler.
        timer!!.schedule(task, 0, 1000)
    }

    /**
     * Each tick only sends message 1; all changes to the count and the label happen in UIHandler.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddCardBinding {
        return ActivityAddCardBinding::inflate
    }


    /**
     * Cancelling the timer here stops further messages after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Image taps record which side is being picked before the picker opens, since the upload
     * result uses type to choose the slot.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back->{
                finish()
            }
            R.id.iv_card_left -> {
                type = "2"
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_card_right -> {
                type = "3"
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_send->{
                if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                    ToastUtil.showShort(context, "银行预留手机号不能为空")
                    return
                }
                // During the countdown the label reads "N秒后可重发", so taps are ignored until
                // UIHandler restores this text.
                if (binding.tvSend.text == "获取验证码") {
                    SendCode()
                }
            }
            R.id.tv_bank_name->{
                //跳转到选择银行
                startActivityForResult(Intent(context, MxgBankActivity::class.java), 1234)
            }
        }
    }

    /**
     * Built during construction, so its looper is the one of the thread that creates the activity;
     * the weak reference does not keep a destroyed activity alive.
     */
    private val handler = UIHandler(WeakReference(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            // 处理返回数据
            val bb=data?.getBundleExtra("data")
            if (bb != null) {
                // The picked bank comes back in the "data" bundle under "bank", and its codeName
                // is shown as the bank name.
                val bankBean = bb.getSerializable("bank") as GetBankDictBean?
                binding.tvBankName.text = bankBean?.codeName
            }
        }
    }

    /**
     * Handles the tick messages on the looper thread and reaches the activity only through the
     * weak reference.
     */
    private class UIHandler(val mWeakRef: WeakReference<BankCardAddActivity>) : Handler(
        Looper.myLooper()!!
    ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bankAddActivity = mWeakRef.get()
            // If the activity has already been collected, the tick is dropped.
            if (bankAddActivity == null) return
            if (msg.what == 1) {
                // The first tick shows "60秒后可重发" and leaves 59; the 61st tick finds 0, stops the
                // timer and restores the send label.
                if (bankAddActivity.time == 0) {
                    // timer was set in time() before scheduling, so it is not null while ticks
                    // arrive.
                    bankAddActivity.timer!!.cancel()
                    bankAddActivity.binding.tvSend.text = "获取验证码"
                } else {
                    bankAddActivity.binding.tvSend.text = "${bankAddActivity.time}秒后可重发"
                    bankAddActivity.time--
                }
            }
        }
    }

}

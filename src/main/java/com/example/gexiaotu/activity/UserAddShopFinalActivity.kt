/*
 * Collects and submits a shop's bank card details: front and back card photos, real name, the
 * bank's reserved phone, card number, SMS code, bank name and opening branch. initData wires the
 * image picker, a card-number formatter and the submit checks, then loads the shop's saved data to
 * prefill the form. A picked image is decoded, uploaded as a string, and the returned path is
 * stored in cardFrontImg or cardBackImg, chosen by `type`; a front upload also runs OCR, which
 * fills the bank name and number. Sending a code starts a Timer whose ticks reach UIHandler on the
 * main thread and count down on tvSend. A successful submit posts BankCardEvent and closes the
 * screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddShopFinalBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.GetBankModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopDetailModel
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

class UserAddShopFinalActivity : BaseActivity<ActivityAddShopFinalBinding>(), View.OnClickListener {
    // 银行卡号格式化时防止重复触发
    private var isFormatting = false
    /**
     * Assigned in initData and launched from onClick for both card sides; being lateinit, any
     * launch before initData has run would throw.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Server path of the uploaded card front, from the upload response or from the prefilled shop
     * data; empty means not uploaded yet, and submit is refused while either side is empty.
     */
    var cardFrontImg = "";
    var cardBackImg = "";
    private var timer: Timer? = null
    /**
     * Seconds left in the resend countdown; time() resets it to 60 and only the handler decrements
     * it, on the main thread.
     */
    private var time = 60
    /**
     * "2" for the card front or "3" for the back, set in onClick just before the picker opens and
     * read when the upload response arrives to choose which image slot to fill.
     */
    var type = ""
    /**
     * Created while the activity is constructed, so its Looper is the main thread's and every tick
     * is handled there.
     */
    private val handler = UIHandler(WeakReference(this))

    /**
     * Reaches the activity through a WeakReference, so queued messages do not keep a finished
     * activity alive; a null referent makes handleMessage do nothing.
     */
    private class UIHandler(val mWeakRef: WeakReference<UserAddShopFinalActivity>) :
        android.os.Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                // What 1 is the only message, sent by timing() once a second. Trace: the first
                // tick shows 60 and drops time to 59, and 61 ticks later time is 0, so the timer
                // is cancelled and the idle label returns, which lets onClick send again.
                if (msg.what == 1) {
                    if (activity.time == 0) {
                        activity.timer!!.cancel()
                        activity.binding.tvSend.text = "获取验证码"
                    } else {
                        activity.binding.tvSend.text = activity.time.toString() + "秒后可重发"
                        activity.time--
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "店铺认证"
        // Keeps the form visible when the soft keyboard opens.
        SoftHideKeyBoardUtil.assistActivity(this)
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            handleSelectedImage(uri)
        }
        // 银行卡号输入框：实时空格格式化（每 4 位一个空格）
        binding.etBankNo.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Strips all spaces, then adds a space before every fourth character. For example,
            // "6222021234" becomes "6222 0212 34". The cursor is then placed at the end, even when
            // the user edited in the middle.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (isFormatting) return
                isFormatting = true
                val raw = s.toString().replace(" ", "")
                val formatted = StringBuilder()
                for (i in raw.indices) {
                    if (i > 0 && i % 4 == 0) formatted.append(" ")
                    formatted.append(raw[i])
                }
                // setText runs this watcher again at once; isFormatting makes that inner call a
                // no-op.
                binding.etBankNo.setText(formatted)
                binding.etBankNo.setSelection(formatted.length)
                isFormatting = false
            }
        })
        // Checks run in order and only the first missing item is reported, starting with the two
        // card photos; nothing is sent until the user confirms the summary dialog.
        binding.uploadTv.clickWithTrigger {
            if(cardFrontImg.length==0 || cardBackImg.length==0){
                ToastUtil.showShort(context, "请上传银行卡照片")
            }
            else if (StringUtil.isEmpty(binding.etUserName.text.toString())) {
                ToastUtil.showShort(context, "真实姓名不能为空")
            } else if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                ToastUtil.showShort(context, "银行预留手机号不能为空")
            } else if (StringUtil.isEmpty(binding.etBankNo.text.toString())) {
                ToastUtil.showShort(context, "银行卡号不能为空")
            } else if (StringUtil.isEmpty(binding.codeEditTv.text.toString())) {
                ToastUtil.showShort(context, "验证码不能为空")
            }
            else if (StringUtil.isEmpty(binding.tvBankName.text.toString())) {
                ToastUtil.showShort(context, "银行名称不能为空")
            } else if (StringUtil.isEmpty(binding.etBankAddress.text.toString())) {
                ToastUtil.showShort(context, "开户银行不能为空")
            } else {
                // 展示输入信息确认弹窗，确认后提交
                ViewUtils.showBankInfoDialog(
                    context,
                    false,
                    binding.tvBankName.text.toString(),
                    binding.etBankNo.text.toString(),
                    binding.etUserName.text.toString(),
                    binding.etBankAddress.text.toString(),
                    object : ViewUtils.OnTipsDialogClickCallback {
                        override fun clickOk() {
                            // All fields are read again at submit time, so edits made while the
                            // dialog was open are included.
                            addBankCard(binding.codeEditTv.text.toString())
                        }
                    }
                )
            }
        }
        // Runs after the watcher is attached, so a prefilled card number is shown grouped.
        getShopInfo()
    }

    /**
     * A null uri, which the picker returns when the user cancels, does nothing.
     */
    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            // Asks for lasting read access to the picked image before opening it.
            contentResolver.takePersistableUriPermission(
                uri,
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val inputStream = contentResolver.openInputStream(uri)
            // `use` closes the stream after the full-size bitmap is decoded; the bitmap is turned
            // into a string for UploadImg.
            val bitmap = inputStream.use { android.graphics.BitmapFactory.decodeStream(it) }
            UploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    /**
     * Fetches the shop's saved bank data using the shop_id extra. The data field is decrypted,
     * then parsed as JSON; any status other than "1" leaves the form as it is.
     */
    private fun getShopInfo() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("shop_id"))
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "Shop/GetShopEditInfo",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "GetShopEditInfo",
                            it,
                            NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val entity = response!!.body()
                                if (entity != null) {
                                    val status = entity.status ?: ""
                                    if (status == "1") {
                                        val mVerificationCode =
                                            EncryptUtil.httpdecrypt(entity.data)
                                        val model = Gson().fromJson(
                                            mVerificationCode,
                                            ShopDetailModel::class.java
                                        )
                                        // Keeping a saved image path lets the user resubmit
                                        // without uploading that side again.
                                        if(model.cardFrontImg!!.length>0){
                                            cardFrontImg = model.cardFrontImg.toString()
                                            GlideUtils.loadImage(context, model.cardFrontImg, binding.ivCardLeft)
                                        }
                                        if (model.cardBackImg!!.length>0) {
                                            cardBackImg = model.cardBackImg.toString()
                                            GlideUtils.loadImage(context, model.cardBackImg, binding.ivCardRight)
                                        }
                                        binding.etUserName.setText(model.realName)
                                        binding.phoneEditText.setText(model.phone)
                                        // Goes through the formatting watcher, so the number
                                        // appears in groups of four.
                                        binding.etBankNo.setText(model.bankNo)
                                        binding.tvBankName.setText(model.bankName)
                                        binding.etBankAddress.setText(model.openBankName)
                                    }
                                }
                            }
                        })
            }
        }
    }

    /**
     * Requests an SMS code for the entered phone with p_type 6. The countdown starts only after a
     * status "1" reply, so after a failure the button keeps its idle label and can be pressed
     * again.
     */
    private fun SendCode() {
        val params = OkClient.getParamsInstance().params
        params?.put("p_type", 6.toString())
        params?.put("phone", binding.phoneEditText.text.toString())
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "LoginRegist/SendCode",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "SendCode",
                            it,
                            NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val entity = response!!.body()
                                if (entity != null) {
                                    val status = entity.status ?: ""
                                    if (status == "1") {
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
     * Sends the whole form with the given code. Spaces are removed from the card number, so "6222
     * 0212 34" is sent as "6222021234"; the other fields go as typed.
     */
    fun addBankCard(code: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("shop_id"))
        params?.put("realName", binding.etUserName.text.toString())
        params?.put("keyword", code)
        params?.put("phone", binding.phoneEditText.text.toString())
        params?.put("bankNo", binding.etBankNo.text.toString().replace(" ", ""))
        params?.put("cardFrontImg", cardFrontImg)  //银行卡正面
        params?.put("cardBackImg", cardBackImg)   //银行卡反面
        params?.put("bankName", binding.tvBankName.text.toString())
        params?.put("openBankName", binding.etBankAddress.text.toString())
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "Shop/AddShopBankCard",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "AddShopBankCard",
                            it,
                            NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val entity = response!!.body()
                                if (entity != null) {
                                    val status = entity.status ?: ""
                                    if (status == "1") {
                                        ToastUtil.showShort(context, "提交成功")
                                        // The event is posted before finish(), so screens
                                        // listening for BankCardEvent can refresh.
                                        EventBus.getDefault().post(
                                            BankCardEvent()
                                        )
                                        finish()
                                    }
                                }
                            }
                        })
            }
        }
    }


    /**
     * Posts the encoded image. The reply is decrypted and loses its first and last character
     * before being used as the stored path; for example, `"abc"` in quotes becomes abc.
     */
    private fun UploadImg(base64: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("base64Data", base64)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "UserInfo/UploadImg",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "UploadImg",
                            it,
                            NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val entity = response!!.body()
                                if (entity != null) {
                                    val status = entity.status ?: ""
                                    if (status == "1") {
                                        val decrypted = EncryptUtil.httpdecrypt(entity.data)
                                        val mVerificationCode = decrypted?.substring(1, decrypted.length - 1).toString()
                                        // `type` is read when the reply arrives, not when the
                                        // upload started.
                                        if(type==("2")){
                                            cardFrontImg = mVerificationCode
                                            GlideUtils.loadImage(context,cardFrontImg,
                                                binding.ivCardLeft
                                            )
                                            // 银行卡正面上传成功后，触发 OCR 识别
                                            ocrBankCard(cardFrontImg)
                                        }
                                        else if(type == ("3")){
                                            cardBackImg = mVerificationCode
                                            GlideUtils.loadImage(context,cardBackImg,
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
     * Sends the uploaded front image path for card recognition; on status "1" the decrypted
     * GetBankModel replaces the bank name and card number, including anything the user had typed.
     */
    fun ocrBankCard(cardFrontImg: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("cardFrontImg", cardFrontImg)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "BankCard/OcrBankCard",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "OcrBankCard",
                            it,
                            NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val entity = response!!.body()
                                if (entity != null) {
                                    val status = entity.status ?: ""
                                    if (status == "1") {
                                        val mVerificationCode =
                                            EncryptUtil.httpdecrypt(entity.data)
                                        val model: GetBankModel = Gson().fromJson(mVerificationCode, GetBankModel::class.java)
                                        binding.tvBankName.text = model.bank
                                        // Goes through the formatting watcher, so the recognised
                                        // number is grouped by four.
                                        binding.etBankNo.setText(model.number)
                                    }
                                }
                            }
                        })
            }
        }
    }

    /**
     * Cancels any running timer and removes queued ticks first, so two countdowns never overlap
     * when a code is sent again.
     */
    fun time() {
        timer?.cancel()
        handler.removeMessages(1)
        timer = Timer()
        time = 60
        val timeTask: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // Zero delay makes the first tick immediate, then one tick every 1000 ms on the Timer's
        // own thread.
        timer!!.schedule(timeTask, 0, 1000)
    }

    /**
     * Called on the Timer thread; it only posts what = 1 to the handler, so every view update
     * happens on the main thread.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopFinalBinding =
        ActivityAddShopFinalBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks; ticks already queued reach the handler, which does nothing once the
        // weak reference is cleared.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.iv_card_left -> {
                // Set before the picker opens, so the upload reply fills the front slot.
                type = "2"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_card_right ->{
                type =3.toString()
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_send -> {
                if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                    ToastUtil.showShort(context, "银行预留手机号不能为空")
                } else if (binding.tvSend.text.equals("获取验证码")) {
                    SendCode()
                }
            }
            R.id.tv_bank_name ->{
                // Request code 1234 is the one onActivityResult checks for.
                startActivityForResult(Intent(context, MxgBankActivity::class.java).putExtra("type", "user"), 1234)
            }
        }
    }
    /**
     * Only requestCode is checked, not resultCode; a result without a "data" bundle leaves the
     * bank name unchanged, and otherwise the "bank" entry's codeName is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1234){
            val extras = data?.getBundleExtra("data")
            if (extras != null) {
                val categoryModel = extras.getSerializable("bank") as GetBankDictBean?
                binding.tvBankName.text = categoryModel?.codeName
            }
        }
    }
}

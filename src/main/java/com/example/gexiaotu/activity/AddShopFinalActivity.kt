/*
 * Runs the last step of shop verification, which collects bank card photos, the holder's name,
 * phone, card number, verification code and bank details, then submits them. initData wires the
 * photo picker, the card-number formatter and the submit button, and then prefills the form from
 * the current shop record. Each picked photo is uploaded. Its returned path is stored in
 * cardFrontImg or cardBackImg, chosen by the type set when the image view was tapped, and a front
 * photo also triggers OCR to fill in the bank name and number. Sending a code starts a 60-second
 * countdown, in which a Timer thread posts ticks to UIHandler so the label can be updated on the
 * UI thread.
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
import com.example.gexiaotu.myUtils.ToastUtil.Companion.showShort
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * Form screen for binding a bank card. It also handles its own view clicks through onClick.
 */
@Suppress("DEPRECATION", "ACTION_REQUEST_PERMISSIONS")
class AddShopFinalActivity : BaseActivity<ActivityAddShopFinalBinding>(),
    View.OnClickListener{
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private var timer: Timer? = null
    /**
     * Holds the path of the uploaded front card image, from either UploadImg or getShopInfo. An
     * empty value means no image yet, and submit refuses to proceed in that case.
     */
    var cardFrontImg = ""
    var cardBackImg = ""
    private var time = 60
    /**
     * Set to "2" before picking the front image and "3" before picking the back. UploadImg reads
     * it after the async upload to decide which slot the result fills.
     */
    var type = ""
    /**
     * Created during field initialisation, so it binds to the looper of the thread constructing
     * the activity. The weak reference keeps queued ticks from holding the activity alive.
     */
    private val handler: UIHandler = UIHandler(WeakReference(this))

    override fun initData() {
        binding.titleBar.tvTitle.text = "店铺认证"
        SoftHideKeyBoardUtil.assistActivity(this)
        // Must be registered in initData, before the activity is started. The launcher is used
        // later by the card image clicks in onClick.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                handleSelectedImage(uri)
            }
        // 添加字符监听器
        binding.etBankNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Guards against re-entry, because setText below fires afterTextChanged again on this
            // same watcher.
            private var isFormatting = false

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                isFormatting = true

                // Strips existing spaces first, so regrouping works the same after edits in the
                // middle. For example, "1234 56789" becomes "123456789".
                val input = s.toString().replace(" ", "")
                val formatted = StringBuilder()

                // Inserts a space before every fourth character after the first. For example,
                // "123456789" becomes "1234 5678 9". Text set from the server or from OCR also
                // passes through here.
                for (i in input.indices) {
                    // 每4位插入空格
                    if (i > 0 && i % 4 == 0) {
                        formatted.append(" ")
                    }
                    formatted.append(input[i])
                }

                binding.etBankNo.setText(formatted.toString())
                // Moves the cursor to the end, since setText would otherwise reset it.
                binding.etBankNo.setSelection(formatted.length)

                isFormatting = false
            }
        })
        // Checks, in order, both photos, name, phone, card number, code, bank name and opening
        // bank. Only the first failure is toasted. When every field passes, a confirmation dialog
        // opens, and only its OK button submits.
        binding.uploadTv.clickWithTrigger {
            if(cardFrontImg.isEmpty() || cardBackImg.isEmpty()){
                showShort(context,"请上传银行卡照片")
            }else{
                if(StringUtil.isEmpty(binding.etUserName.text.toString())){
                    showShort(context,"真实姓名不能为空")
                }else{
                    if(StringUtil.isEmpty(binding.phoneEditText.text.toString())){
                        showShort(context,"银行预留手机号不能为空")
                    }else{
                        if(StringUtil.isEmpty(binding.etBankNo.text.toString())){
                            showShort(context,"银行卡号不能为空")
                        }else{
                            if(StringUtil.isEmpty(binding.codeEditTv.text.toString())){
                                showShort(context,"验证码不能为空")
                            }else{
                                if(StringUtil.isEmpty(binding.tvBankName.text.toString())){
                                    showShort(context,"银行名称不能为空")
                                }else{
                                    if(StringUtil.isEmpty(binding.etBankAddress.text.toString())){
                                        showShort(context,"开户银行不能为空")
                                    }else{
                                        ViewUtils.showBankInfoDialog(context,false,binding.tvBankName.text.toString(),binding.etBankNo.text.toString(),binding.etUserName.text.toString(),binding.etBankAddress.text.toString(),object : ViewUtils.OnTipsDialogClickCallback{
                                            override fun clickOk() {
                                                addBankCard(binding.codeEditTv.text.toString())
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        getShopInfo()
    }

    /**
     * A null uri means the picker was cancelled, so nothing happens.
     */
    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            // Persists read access to the picked uri so the grant survives beyond this result
            // callback.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            // Sends the decoded bitmap as the base64Data string. The upload result is routed by
            // the current type.
            UploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }
    /**
     * Prefills the form from the current shop record. Requests are asynchronous, so the response
     * can arrive after the user has started typing, and then it overwrites those fields.
     */
    private fun getShopInfo() {
        val params = OkClient.paramsInstance.params
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1, "DtShop/GetShopCurrent", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetShopCurrent",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val userBean = response!!.body()
                        if (userBean != null) {
                            if ("1" == userBean.status) {
                                // The response data field is decrypted before it is parsed as
                                // JSON.
                                val decodeStr = EncryptUtil.httpdecrypt(userBean.data)
                                val gson = Gson()
                                val shopBean = gson.fromJson(
                                    decodeStr,
                                    ShopDetailModel::class.java
                                )
                                // Only a non-empty stored image replaces the current path and
                                // preview. The !! throws if the field is null.
                                if(shopBean.cardFrontImg!!.isNotEmpty()){
                                    cardFrontImg = shopBean.cardFrontImg.toString()
                                    GlideUtils.loadImage(it,shopBean.cardFrontImg,binding.ivCardLeft)
                                }
                                if(shopBean.cardBackImg!!.isNotEmpty()){
                                    cardBackImg = shopBean.cardBackImg.toString()
                                    GlideUtils.loadImage(it,shopBean.cardBackImg,binding.ivCardRight)
                                }
                                binding.etUserName.setText(shopBean.realName)
                                binding.phoneEditText.setText(shopBean.phone)
                                // The stored number goes through the space-grouping watcher.
                                binding.etBankNo.setText(shopBean.bankNo)
                                binding.tvBankName.setText(shopBean.bankName)
                                binding.etBankAddress.setText(shopBean.openBankName)

                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Requests a verification code for the entered phone. The countdown starts only when the
     * server status is "1", so a failed request leaves the button label unchanged.
     */
    private fun SendCode() {
        val params = OkClient.paramsInstance.params
        params?.put("p_type", "6")
        params?.put("phone", binding.phoneEditText.text.toString())
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1, "LoginRegist/SendCode", object :
                    OkClient.EntityCallBack<NewServiceModel>("SendCode",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val userBean = response!!.body()
                        if (userBean != null) {
                            if ("1" == userBean.status) {
                                showShort(it,"验证码已发送")
                                time()
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Posts every form field together with the given code. The card number has its display spaces
     * removed, for example "1234 5678" is sent as "12345678". On success, it broadcasts a
     * BankCardEvent on the default EventBus and closes the screen.
     */
    fun addBankCard(code:String){
        val params = OkClient.paramsInstance.params
        params?.put("realName", binding.etUserName.text.toString())
        params?.put("keyword", code)
        params?.put("phone", binding.phoneEditText.text.toString())
        params?.put("bankNo", binding.etBankNo.text.toString().replace(" ", ""))
        params?.put("cardFrontImg", cardFrontImg)
        params?.put("cardBackImg", cardBackImg)
        params?.put("bankName", binding.tvBankName.text.toString())
        params?.put("openBankName", binding.etBankAddress.text.toString())
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1, "DtShop/AddShopBankCard", object :
                    OkClient.EntityCallBack<NewServiceModel>("AddShopBankCard",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val userBean = response!!.body()
                        if (userBean != null) {
                            if ("1" == userBean.status) {
                                showShort(it,"提交成功")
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
     * Uploads one image. The stored path and preview depend on the type value at the time the
     * response arrives, not when the upload was sent.
     */
    private fun UploadImg(base64:String) {
        val params = OkClient.paramsInstance.params
        params?.put("base64Data", base64)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1, "DtShop/UploadImg", object :
                    OkClient.EntityCallBack<NewServiceModel>("UploadImg",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val userBean = response!!.body()
                        if (userBean != null) {
                            if ("1" == userBean.status) {
                                val decodeStr = EncryptUtil.httpdecrypt(userBean.data)
                                // Drops the first and last characters of the decrypted text. For
                                // example, a decrypted value of "\"a.jpg\"" becomes a.jpg. Without
                                // the null-safe call, a null decrypt result would throw here.
                                val newStr = decodeStr?.substring(1, decodeStr.length - 1)
                                if(type == "2"){
                                    cardFrontImg = newStr.toString()
                                    GlideUtils.loadImage(it,cardFrontImg,binding.ivCardLeft)
                                    // Only the front image is sent for OCR. The back image is just
                                    // stored and shown.
                                    ocrBankCard(cardFrontImg)
                                }else if(type == "3"){
                                    cardBackImg = newStr.toString()
                                    GlideUtils.loadImage(it,cardBackImg,binding.ivCardRight)
                                }
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Asks the server to read the card image at the given path. On success, it shows the tips view
     * and overwrites the bank name and number, which are then regrouped by the watcher.
     */
    fun ocrBankCard(cardFrontImg:String) {
        val params = OkClient.paramsInstance.params
        params?.put("cardFrontImg", cardFrontImg)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1, "DtShop/OcrBankCard", object :
                    OkClient.EntityCallBack<NewServiceModel>("OcrBankCard",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val userBean = response!!.body()
                        if (userBean != null) {
                            if ("1" == userBean.status) {
                                val decodeStr = EncryptUtil.httpdecrypt(userBean.data)
                                val gson = Gson()
                                val model = gson.fromJson(
                                    decodeStr,
                                    GetBankModel::class.java
                                )
                                binding.tvTips.visibility = View.VISIBLE
                                binding.tvBankName.setText(model.bank)
                                binding.etBankNo.setText(model.number)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Cancels any running timer first, so repeated sends never run two countdowns at once. It
     * resets to 60 and ticks every 1000 ms, with the first tick immediate.
     */
    internal fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        timer!!.schedule(object : TimerTask() {
            // Runs on the Timer's background thread, which is why it only posts a message instead
            // of touching views.
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }
    /**
     * Message.obtain reuses a pooled Message. what = 1 is the only code UIHandler acts on.
     */
    fun timing() {
        val mess = Message.obtain()
        mess.what = 1
        handler.sendMessage(mess)
    }
    private class UIHandler(val mWeakRef: WeakReference<AddShopFinalActivity>) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                if (msg.what == 1) {
                    // Each tick shows the current value and then decrements it. Labels run
                    // "60秒后可重发" down to "1秒后可重发". On the 61st tick, about 60 s after the first,
                    // time is 0, so the timer stops and the label is restored.
                    if (activity.time == 0) {
                        activity.timer!!.cancel()
                        // Restoring this exact text re-enables sending, because onClick compares
                        // the label against it.
                        activity.binding.tvSend.text = "获取验证码"
                    } else {
                        activity.binding.tvSend.text = activity.time.toString() + "秒后可重发"
                        activity.time--
                    }
                }
            }
        }
    }
    /**
     * Supplies the generated binding's inflate function for BaseActivity to build the binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopFinalBinding {
        return ActivityAddShopFinalBinding::inflate
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the countdown so no further ticks are queued after the screen is gone.
        timer?.cancel()

    }
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_card_left ->{
                // Must be set before launching the picker, because the upload callback reads it
                // later.
                type = "2"
                pickMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_card_right ->{
                type = "3"
                pickMedia.launch(
                    PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_send -> {
                if(StringUtil.isEmpty(binding.phoneEditText.text.toString())){
                    showShort(context,"银行预留手机号不能为空")
                }else if(binding.tvSend.text == "获取验证码"){
                    SendCode()
                }
            }
            R.id.tv_bank_name ->{
                // Request code 1234 matches the check in onActivityResult.
                startActivityForResult(Intent(context, MxgBankActivity::class.java), 1234)
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            // Needs both the request code and a "data" bundle. A cancelled or empty result leaves
            // the bank name as it was.
            if (data?.getBundleExtra("data") != null) {
                val bundle = data.getBundleExtra("data")!!
                // The "bank" entry is cast to GetBankDictBean, and its codeName becomes the bank
                // name. A missing entry sets the field to null.
                val item = bundle.getSerializable("bank") as GetBankDictBean?
                binding.tvBankName.text = item?.codeName
            }
        }
    }
}

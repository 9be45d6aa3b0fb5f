/*
 * Shows the shop's assigned business contact and lets the user scan a payment QR code to bind it.
 * On startup loadData posts to the shop QR state endpoint, decrypts the reply, parses it into
 * CodeCardModel and fills in the contact name and phone. The confirm button opens the scanner with
 * CustomScannerActivity as the capture screen, and a recognised code opens SetCodeActivity with
 * the id cut from the scanned text. The screen listens on EventBus from onStart to onDestroy and
 * closes itself when a SetCodeEvent arrives.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCodeCardBinding
import com.example.gexiaotu.event.SetCodeEvent
import com.example.gexiaotu.model.CodeCardModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CodeCardActivity : BaseActivity<ActivityCodeCardBinding>() {

    //扫描二维码
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents == null) {
            // A null result means nothing was read: a null originalIntent is treated as the user
            // cancelling, the permission extra flags a missing camera grant, and any other case
            // shows no message.
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                ToastUtil.showShort(context, "取消扫码")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                ToastUtil.showShort(context, "Cancelled due to missing camera permission")
            }
        } else {
            val contents = result.contents
            // Only text with the payment prefix and an "=" is accepted. split("=") cuts at every
            // "=", so "...?id=42" gives "42", and with a second "=" only the piece between the
            // first two becomes the id.
            if (contents.contains("https://pay.vendor.example/") && contents.contains("=")) {
                val split = contents.split("=")
                startActivity(Intent(context, SetCodeActivity::class.java).putExtra("id",split[1]))
            } else {
                ToastUtil.showShort(context, "无法识别，请确认是否为收款码")
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCodeCardBinding {
        return ActivityCodeCardBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            val options = ScanOptions()
                .setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
            barcodeLauncher.launch(options)
        }
        binding.tvPhone.setOnClickListener {
            // The call is placed only when PermissionUtil.CALL_PHONE returns true. ACTION_CALL
            // dials straight away, using whatever number tvPhone currently shows, which loadData
            // fills in.
            if (PermissionUtil.CALL_PHONE(context!!)) {
                val intent = Intent(Intent.ACTION_CALL)
                val data: Uri = Uri.parse("tel:" + binding.tvPhone.text)
                intent.data = data
                startActivity(intent)
            }
        }
        loadData()
    }

    private fun loadData(){
        val params = OkClient.getParamsInstance().getParams()
        val context = context
        // With no context or no base params the request is skipped silently and the contact fields
        // keep their layout values.
        if (context == null || params == null) {
            return
        }
        OkClient.getInstance()
            ?.post(params,
                "DtShop/GetShopQrcodeState",
                object : OkClient.EntityCallBack<NewServiceModel>("GetShopQrcodeState",  context ,NewServiceModel::class.java){
                    override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // Only status "1" updates the view. The data field is encrypted and
                            // must go through httpdecrypt before Gson can parse it.
                            if("1" == it.status){
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val bdModel: CodeCardModel =
                                    Gson().fromJson(data, CodeCardModel::class.java)
                                binding.tvBusiness.text = bdModel.bd_user_name
                                binding.tvPhone.text = bdModel.bd_user_phone
                            }
                        }
                    }

                })
    }

    /**
     * Any SetCodeEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetCodeEvent?) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second register on repeated onStart calls. Registration
        // lasts until onDestroy, so an event that arrives while the screen is stopped still
        // finishes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows one shop code in detail and lets the user save the card as an image. initData makes the QR
 * image a square half the screen width and hooks long-press saving onto both llBg and clBg. It
 * then requests DtShop/GetQRCodeUrlById, sending the intent's "id" extra as sq_id. The decrypted
 * reply fills the code text, shop logo and shop name, plus a QR bitmap generated from the returned
 * url.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayCodeDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShareCodeDetailActivity : BaseActivity<ActivityPayCodeDetailBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayCodeDetailBinding {
        return ActivityPayCodeDetailBinding::inflate
    }


    override fun initData() {
        // On a 1080px wide screen the image view becomes 540 by 540px, so the 200 by 200 QR bitmap
        // is shown in a 540px box.
        binding.ivCode.layoutParams.width = context!!.resources.displayMetrics.widthPixels / 2
        binding.ivCode.layoutParams.height = context!!.resources.displayMetrics.widthPixels / 2
        // Both long-press targets save the same llBg capture. Returning true consumes the event.
        binding.llBg.setOnLongClickListener {
            saveImage()
            true
        }
        binding.clBg.setOnLongClickListener {
            saveImage()
            true
        }
        GetShareUrl()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Puts sq_id into the shared parameter object before posting. Only a reply with status "1" is
     * decrypted and parsed as a single ShareCodeModel. Nothing is sent if context or params is
     * null.
     */
    private fun GetShareUrl() {
        val params = OkClient.paramsInstance.params
        params?.put("sq_id", intent.getStringExtra("id"))
        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post(
                params,
                "DtShop/GetQRCodeUrlById",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetQRCodeUrlById",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                val enData = EncryptUtil.httpdecrypt(it.data)
                                val module = Gson().fromJson(enData, ShareCodeModel::class.java)
                                binding.tvCode.text=module.qrcode
                                GlideUtils.loadAvatar(this@ShareCodeDetailActivity.context,module.shop_logo,binding.shopLogo)//头像
                                binding.shopName.text=module.shop_name
                                // Encodes module.url as a 200 by 200 QR bitmap.
                                val barcode = EncodingUtils.createQRCode(
                                    module.url, 200, 200,
                                    this@ShareCodeDetailActivity.context
                                )
                                binding.ivCode.setImageBitmap(barcode)
                            }

                        }
                    }
                })
        }
    }

    /**
     * rlLayoutBackground is hidden before llBg's drawing cache is built, and every outcome makes
     * it visible again after the toast. The cached bitmap is written as a JPEG at quality 90 into
     * a new, empty external MediaStore images row.
     */
    private fun saveImage() {
        binding.rlLayoutBackground.visibility = View.GONE
        // 将 LinearLayout 转换为 Bitmap
        binding.llBg.isDrawingCacheEnabled = true
        binding.llBg.buildDrawingCache()
        val bitmap = binding.llBg.drawingCache

        val contentResolver = context?.contentResolver
        if (contentResolver != null) {
            val contentValues = ContentValues()
            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                contentResolver.openOutputStream(uri).use { outputStream ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)) {
                        ToastUtil.showShort(context, "保存成功！")
                        binding.rlLayoutBackground.visibility = View.VISIBLE
                    } else {
                        ToastUtil.showShort(context, "保存失败！")
                        binding.rlLayoutBackground.visibility = View.VISIBLE

                    }
                }
            } else {
                ToastUtil.showShort(context, "保存失败！")
                binding.rlLayoutBackground.visibility = View.VISIBLE
            }
        } else {
            ToastUtil.showShort(context, "保存失败！")
            binding.rlLayoutBackground.visibility = View.VISIBLE
        }
    }
}

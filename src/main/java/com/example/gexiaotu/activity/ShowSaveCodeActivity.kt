/*
 * Builds a member top-up QR code poster and saves it to the gallery. getUserStoreUrl sends the
 * amount and give rate from the intent extras. It decrypts the reply into a SaveCodeModel and
 * fills in the amount, total, expiry, shop name and a QR bitmap of the returned url. saveImage
 * hides two controls, captures llBg through its drawing cache, writes it as a JPEG into MediaStore
 * and shows the controls again. onClick sends back and save clicks to finish and saveImage.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShowSaveCodeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveCodeModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 会员二维码图片生成
 */
class ShowSaveCodeActivity : BaseActivity<ActivityShowSaveCodeBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShowSaveCodeBinding
        = ActivityShowSaveCodeBinding::inflate

    override fun initData() {
        // The QR view is square with a side of 3/5 of the screen width, divided first: 1080 px
        // gives 1080/5*3 = 648.
        binding.ivCode.layoutParams.width = context!!.resources.displayMetrics.widthPixels / 5 * 3
        binding.ivCode.layoutParams.height = context!!.resources.displayMetrics.widthPixels / 5 * 3
        getUserStoreUrl()
    }

    override fun onClick(p0: View?) {

        // Clicks from any other view id are ignored.
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.btn_save -> {
                saveImage()
            }
            else -> {
            }
        }
    }

    /**
     * 获取二维码地址及相关信息
     */
    private fun getUserStoreUrl() {
        val params = OkClient.paramsInstance.params
        // The "money" and "rate" extras are sent as amount and give_rate.
        params?.put("amount", intent.getStringExtra("money"))
        params?.put("give_rate", intent.getStringExtra("rate"))

        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post(it, "UserStore/GetUserStoreUrl",
                    object : EntityCallBack<NewServiceModel>("GetUserStoreUrl", it1,
                        NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            // Any other status leaves the screen's texts and image unchanged.
                            if (body != null && "1" == body.status) {
                                val formatJson =
                                    EncryptUtil.httpdecrypt(body.data)
                                val bean =
                                    Gson().fromJson(formatJson, SaveCodeModel::class.java)
                                binding.apply {
                                    tvMoney.setText("充值金额：${bean.amount}")
                                    tvGetMoney.setText("获得金额：${bean.total_amount}")
                                    tvTime.setText("${bean.due_time}前有效")
                                    tvShopName.setText(bean.shop_name)
                                    // The QR code is rendered at 200x200 and the ImageView
                                    // displays it in the square sized in initData.
                                    ivCode.setImageBitmap(
                                        EncodingUtils.createQRCode(
                                            bean.url,
                                            200,
                                            200,
                                            this@ShowSaveCodeActivity.context
                                        )
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 保存背景海报
     */
    private fun saveImage() {
        // 将要保存的视图截屏
        binding.rlLayoutBackground.visibility = View.GONE
        // Both views are hidden before the capture and made visible again on every outcome path
        // below.
        binding.btnSave.visibility = View.GONE

        val cacheView = binding.llBg
        cacheView.isDrawingCacheEnabled = true
        cacheView.buildDrawingCache()
        // drawingCache returns a bitmap of llBg's current drawing.
        val bitmap = cacheView.drawingCache
        // 首先保存图片
        val values = ContentValues()
        // No columns are set in the ContentValues, so MediaStore fills in its own defaults for the
        // new image row.
        val uri: Uri? =
            context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            // use closes the output stream after compress, whether compress succeeds or fails.
            context!!.contentResolver?.openOutputStream(uri).use {
                // The image is saved as JPEG at quality 90. compress returning false leads to the
                // failure toast.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it!!)) {
                    ToastUtil.showShort(context, "保存成功！")
                    binding.rlLayoutBackground.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.VISIBLE
                } else {
                    ToastUtil.showShort(context, "保存失败！")
                    binding.rlLayoutBackground.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.VISIBLE
                }
            }
        } else {
            // This branch runs when the insert returned null or no context was available, and it
            // also restores the hidden views.
            ToastUtil.showShort(context, "保存失败！")
            binding.rlLayoutBackground.visibility = View.VISIBLE
            binding.btnSave.visibility = View.VISIBLE
        }
    }
}

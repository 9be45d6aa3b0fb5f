/*
 * Shows the user's share link as a QR code. initData sizes the image view to a square and then
 * requests the share address. The QR bitmap is drawn into that view once the decrypted reply is
 * parsed. Only the back button is handled.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserCodeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class UserShareImageActivity : BaseActivity<ActivityUserCodeBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserCodeBinding = ActivityUserCodeBinding::inflate

    override fun initData() {
        // Makes the code view square at half the screen width, e.g. a 1080-pixel-wide display
        // gives 540 by 540.
        binding.ivCode.layoutParams.apply {
            width = context!!.resources.displayMetrics.widthPixels / 2
        }
        binding.ivCode.layoutParams.apply {
            height = context!!.resources.displayMetrics.widthPixels / 2
        }

        GetShareUrl()
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }

    /**
     * Proceeds only when both the common params and a context exist; a status other than "1"
     * leaves the image empty.
     */
    private fun GetShareUrl() {
        val params = OkClient.paramsInstance.params
        val ctx = context ?: return
        if (params != null) OkClient.getInstance()?.post2(params, "Index/GetShopShareUrl", object : OkClient.EntityCallBack<NewServiceModel>("GetShopShareUrl", ctx, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    val shareCodeModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.data), ShareCodeModel::class.java)
                    // The QR bitmap is always generated at 200 by 200 pixels, independent of the
                    // view size set in initData.
                    binding.ivCode.setImageBitmap(EncodingUtils.createQRCode(shareCodeModel.url, 200, 200, context))
                }
            }
        })
    }

}

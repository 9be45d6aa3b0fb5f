/*
 * Shows a coupon's name, the shop's logo and name, and a QR code for the coupon, and lets the user
 * save the rendered card as an image. initData reads the coupon from the intent and then starts
 * two separate POST requests. Each callback changes the views only when the response status is
 * "1"; it then decrypts the data field and parses it into a model. The QR request sends the
 * coupon's id, so mBean must be set before getVoucherQrCodeUrl runs.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCouponsCodeBinding
import com.example.gexiaotu.model.CouponsListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import android.view.LayoutInflater

class CouponsCodeActivity : BaseActivity<ActivityCouponsCodeBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityCouponsCodeBinding
        = ActivityCouponsCodeBinding::inflate
    /**
     * This placeholder is replaced in initData. The cast there needs a CouponsListModel stored
     * under the "bean" extra.
     */
    private var mBean: CouponsListModel = CouponsListModel()

    override fun initData() {
        mBean = intent.getSerializableExtra("bean") as CouponsListModel
        binding.tvCouponsName.text = mBean.v_name

        // Both requests start here, and neither uses the other's result, so their callbacks can
        // update the views in any order.
        loadData()
        getVoucherQrCodeUrl()
    }

    /**
     * Only the back and save ids are handled. A click from any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_save -> {
                saveImage()
            }
        }
    }

    private fun getVoucherQrCodeUrl() {
        val params = OkClient.paramsInstance.params
        params?.put("id", mBean.id)
        // The request is sent only when both context and params are non-null. Otherwise the QR
        // image stays empty and no message is shown.
        context?.let {
            params?.let { params ->
                OkClient.instance?.post(params, "DtShop/GetVoucherQrCodeUrl",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetVoucherQrCodeUrl", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val serviceModel = response!!.body()
                            serviceModel?.let { serviceModel ->
                                if (("1" == serviceModel.status)) {
                                    // The decrypted data becomes a ShareCodeModel, and its url is
                                    // the text encoded into the QR code.
                                    val bean = JSONObject.parseObject(EncryptUtil.httpdecrypt(serviceModel.data),
                                        ShareCodeModel::class.java)
                                    // The url is encoded as a 200 by 200 bitmap, which is then
                                    // shown in the shopLogo view.
                                    val mBitmap = EncodingUtils.createQRCode(bean.url, 200, 200, context)
                                    binding.shopLogo.setImageBitmap(mBitmap)
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun loadData() {
        // No extra parameter is added here, so the user info request sends only what params
        // already holds.
        val params = OkClient.paramsInstance.params
        context?.let {
            params?.let { params ->
                OkClient.instance?.post(params, "Agent/GetUserInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val serviceModel = response!!.body()
                            serviceModel?.let { serviceModel ->
                                if (("1" == serviceModel.status)) {
                                    val userInfo = JSONObject.parseObject(EncryptUtil.httpdecrypt(serviceModel.data),
                                        UserInfo::class.java)
                                    // m_UserInfo is read with safe calls, so the shop logo and
                                    // name are both passed as null when it is absent.
                                    GlideUtils.loadAvatar(context, userInfo.m_UserInfo?.shop_logo, binding.ivAvatar)
                                    binding.tvName.text = userInfo.m_UserInfo?.shop_name

                                }
                            }
                        }
                    }
                )
            }
        }
    }

    // Renders the coupon card into a bitmap and stores it as a JPEG in the media store
    private fun saveImage() {
        val view = binding.clBg
        // Turning the drawing cache on and then building it gives a bitmap of clBg as it looks on
        // screen right now.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.getDrawingCache()
        val resolver = context?.getContentResolver()
        // The row is inserted with empty ContentValues, so no file name or MIME type is supplied.
        // A null Uri means the insert failed, and the failure toast is shown.
        val url: Uri? = resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        if (url != null) {
            val imageOut = context!!.getContentResolver()?.openOutputStream(url)
            // use closes the output stream once compress returns, whether saving worked or not.
            imageOut.use {
                // JPEG quality is 90. When compress returns false, the failure toast is shown.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it!!)) {
                    ToastUtil.showShort(context, "保存成功！");
                } else {
                    ToastUtil.showShort(context, "保存失败！");
                }
            }
        } else {
            ToastUtil.showShort(context, "保存失败！");
        }
    }

}

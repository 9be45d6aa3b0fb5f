/*
 * Shows the shop's invitation card: the shop logo and name plus a QR code built from a shop URL
 * fetched from the server. initData first sizes the QR view from the screen width and then sends
 * two separate requests: one for the share URL and one for the user info. Each callback decrypts
 * its payload, parses it with fastjson and updates only its own views, so the two requests do not
 * depend on each other. Back handling goes through the activity's own onClick.
 */
package com.example.gexiaotu.activity

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityInvitationCodeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class ShareImageActivity : BaseActivity<ActivityInvitationCodeBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityInvitationCodeBinding
        = ActivityInvitationCodeBinding::inflate

    override fun initData() {
        // QR code is 3/7 of the screen width, square
        val layoutParams = binding.ivCode.layoutParams
        // Integer division happens before the multiply, so a 1080-pixel-wide screen gives 1080 / 7
        // = 154, then 154 * 3 = 462 pixels per side.
        layoutParams.width = getContext()!!.resources.displayMetrics.widthPixels / 7 * 3
        layoutParams.height = getContext()!!.resources.displayMetrics.widthPixels / 7 * 3

        GetShareUrl()

        loadData()
    }

    private var shareUrl = ""

    private fun loadData() {

        // A missing params instance skips the user info request, so the logo and name stay unset.
        val params: HttpParams = OkClient.getParamsInstance().params ?: return
        getContext()?.let {

        OkClient.getInstance()?.post(params, "Agent/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", it,
                NewServiceModel::class.java) {
            override fun onSuccess(re: Response<NewServiceModel>?) {

                super.onSuccess(re)
                val data = re!!.body()
                if (data != null && data.status == "1") {
                    val decryptData = EncryptUtil.httpdecrypt(data.data)

                    // m_UserInfo may be null; the safe calls then pass null for the logo and the
                    // name rather than throwing here.
                    val userInfo = JSONObject.parseObject(decryptData, UserInfo::class.java)
                    GlideUtils.loadAvatar(
                        getContext(),
                        userInfo.m_UserInfo?.shop_logo,
                        binding.shopLogo
                    )
                    binding.shopName.text = userInfo.m_UserInfo?.shop_name

                }
            }
        })
            }

    }

    /**
     * Only the iv_back id finishes the activity; any other view id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }
    private fun GetShareUrl() {

        val params: HttpParams = OkClient.getParamsInstance().params ?: return
        getContext()?.let {
            OkClient.getInstance()?.post(params, "DtShop/GetShopCodeUrl", object : OkClient.EntityCallBack<NewServiceModel>("GetShopCodeUrl", it, NewServiceModel::class.java) {
                override fun onSuccess(re: Response<NewServiceModel>?) {
                    super.onSuccess(re)
                    val data = re!!.body()
                    if (data != null && data.status == "1") {
                        val stringData = EncryptUtil.httpdecrypt(data.data)
                        // The decrypted payload must map onto ShareCodeModel so that url holds the
                        // link to encode.
                        val codeModel = JSONObject.parseObject(stringData, ShareCodeModel::class.java)
                        // The QR bitmap is built at 200 by 200 pixels from the URL, with the app's
                        // main_logo resource passed along. The view then scales it to the size set
                        // in initData.
                        binding.ivCode.setImageBitmap(
                            EncodingUtils.createNoQRCode(
                                codeModel.url, 200, 200,
                                getContext(), BitmapFactory.decodeResource(resources, R.mipmap.main_logo)
                            )
                        )
                    }
                }
            })
        }
    }
}

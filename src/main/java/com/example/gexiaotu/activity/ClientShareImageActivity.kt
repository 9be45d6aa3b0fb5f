/*
 * Shows a share QR code whose URL comes from the server, and lets the user share or save a
 * snapshot of the content layout. initData sizes the QR view, creates the WeChat API handle and
 * calls GetShareUrl. Its callback decrypts the response, parses the URL and draws a 200×200 QR
 * bitmap. onClick sends each button to WeChat chat sharing, timeline sharing or saving to the
 * gallery. Sharing and saving both take their image from the drawing cache of binding.clContent.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityClientCodeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCodeModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class ClientShareImageActivity : BaseActivity<ActivityClientCodeBinding>(), View.OnClickListener {
    /**
     * Created in initData; sendReq is called with a safe call, so sharing does nothing while this
     * is null.
     */
    var mIWXApi: IWXAPI? = null
    private var shareUrl = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityClientCodeBinding {
        return ActivityClientCodeBinding::inflate
    }

    override fun initData() {

        // The QR view is a square one third of the screen width, for example 360×360 px on a
        // screen 1080 px wide.
        binding.ivCode.layoutParams.width = context!!.resources.displayMetrics.widthPixels / 3
        binding.ivCode.layoutParams.height = context!!.resources.displayMetrics.widthPixels / 3
        mIWXApi =
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)

        GetShareUrl()
    }

    /**
     * createBitmap copies the cached image, so the bitmap returned stays usable after
     * destroyDrawingCache frees the cache.
     */
    private fun posterContentConvertBitmap(): Bitmap {
        binding.clContent.isDrawingCacheEnabled = true // 开启content的缓存区
        val bmp: Bitmap =
            Bitmap.createBitmap(binding.clContent.drawingCache) // 从content中获得缓存的图片资源
        binding.clContent.destroyDrawingCache() // 销毁缓存区
        return bmp
    }

    private fun wechatShared(isTimeline: Boolean) {

        // The full snapshot is sent as the image, and a 200×200 scaled copy is used as the
        // thumbnail.
        val mBitmap = posterContentConvertBitmap()

        //初始化WXImageObject和WXMediaMessage对象
        val imgObj = WXImageObject(mBitmap)
        val msg = WXMediaMessage(imgObj)

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(
            mBitmap, 200, 200, true
        )
        msg.thumbData = toByteArray(thumbBmp)
        // Only the encoded bytes of the thumbnail are kept, so the scaled bitmap can be recycled
        // at once.
        thumbBmp.recycle()

        //构造一个Req
        val req = SendMessageToWX.Req()
        // The current time makes each transaction string differ from the last.
        req.transaction = "image " + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
        req.message = msg
        // true selects the timeline scene and false the chat session; onClick passes false for
        // iv_share_wechat and true for iv_share_friend.
        req.scene =
            if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        //调用api接口，发送数据到微信
        mIWXApi?.sendReq(req)
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into an in-memory stream and returns the bytes.
     */
    private fun toByteArray(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        val result = output.toByteArray()
        return result
    }

    override fun onClick(v: View?) {
        // A null view or an unknown ID matches no branch and does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_share_wechat -> wechatShared(false)
            R.id.iv_share_friend -> wechatShared(true)
            R.id.iv_save -> saveImage()
        }
    }

    /**
     * Writes the drawing-cache bitmap directly at JPEG quality 90 into a new MediaStore image
     * entry created with empty ContentValues. Unlike posterContentConvertBitmap, it makes no copy
     * of the cached image.
     */
    private fun saveImage() {
        val view: View = binding.clContent
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val screenshot = view.drawingCache

        val saved = context?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        // If insert returns no URI, nothing is written and the failure toast is shown.
        if (saved != null) {
            // use closes the output stream after compress, whether compress succeeds or fails.
            context!!.contentResolver?.openOutputStream(saved).use {
                if (screenshot.compress(Bitmap.CompressFormat.JPEG, 90, it!!)) {
                    ToastUtil.showShort(context, "保存成功！")
                } else {
                    ToastUtil.showShort(context, "保存失败！")
                }
            }
        } else {
            ToastUtil.showShort(context, "保存失败！")
        }
    }

    /**
     * Sends only the shared OkClient params, with no extra fields, and does nothing if the context
     * or params is null.
     */
    private fun GetShareUrl() {
        val params = OkClient.getParamsInstance().params
        val context = this.context
        val paramssend = params
        if (context != null && paramssend != null) {
            val instance = OkClient.getInstance()
            if (instance != null) {
                instance.post2(
                    paramssend,
                    "Index/GetShareUrl",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetShareUrl",
                            context,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val entity: NewServiceModel? = response.body()
                            // Only status "1" is handled. The decrypted data is parsed with
                            // fastjson into ShareCodeModel, and its url is drawn as a 200×200 QR
                            // bitmap.
                            if (entity != null && "1" == entity.status) {
                                val static = EncryptUtil.httpdecrypt(entity.data)
                                val model = JSONObject.parseObject(static, ShareCodeModel::class.java)
                                binding.ivCode.setImageBitmap(
                                    EncodingUtils.createQRCode(
                                        model.url,
                                        200,
                                        200,
                                        context
                                    )
                                )
                            }
                        }
                    })
            }

        }
    }
}

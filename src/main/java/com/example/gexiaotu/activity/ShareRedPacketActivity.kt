/*
 * Shows the details of a shared red packet and lets the user share it to WeChat as a mini-program
 * card. initData creates the WeChat API handle, wires the buttons and calls getShareRedInfo. That
 * call fills imageUrl, path and share_title from a decrypted server response. A share button loads
 * imageUrl through Picasso, then wechatShared crops the bitmap to 5:4, compresses it and sends the
 * request. Any ShareEvent posted on EventBus closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShareRedPacketBinding
import com.example.gexiaotu.event.ShareEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RedPacketModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareRedPacketActivity : BaseActivity<ActivityShareRedPacketBinding>() {

    /**
     * Stays null until initData runs, so sendReq is reached through a safe call.
     */
    var mIWXApi : IWXAPI? = null

    /**
     * These four fields start empty and only getShareRedInfo sets imageUrl, path and share_title,
     * so a share tapped before the response arrives uses empty values.
     */
    var imageUrl = ""
    var webpageUrl = ""
    var path = ""
    var share_title = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShareRedPacketBinding {
        return ActivityShareRedPacketBinding::inflate
    }

    override fun initData() {

        mIWXApi = WXAPIFactory.createWXAPI(this@ShareRedPacketActivity, "WECHAT_APP_ID", true)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Both share buttons run the same load-then-share path and differ only in the flag passed
        // to wechatShared; a failed image load produces no share at all.
        binding.ivShareWechat.setOnClickListener {
            loadImageFromUrl(imageUrl, this@ShareRedPacketActivity) { bitmap ->
                bitmap?.let {
                    wechatShared(false,it)
                }
            }
        }
        binding.ivShareFriend.setOnClickListener {
            loadImageFromUrl(imageUrl, this@ShareRedPacketActivity) { bitmap ->
                bitmap?.let {
                    wechatShared(true,it)
                }
            }
        }

        getShareRedInfo()

    }

    private fun getShareRedInfo() {
        // Takes the params map held by OkClient.paramsInstance and adds the red packet id taken
        // from the launching intent's "r_o_dh" extra.
        val params = OkClient.paramsInstance!!.params
        params?.put("r_o_dh", intent.getStringExtra("r_o_dh"))

        val context = getContext()
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "RedPacket/GetShareRedInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetShareRedInfo",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val body = response.body()

                        // Only status "1" is handled; for any other status, or a missing body, the
                        // fields and views keep their previous values.
                        if (body != null && body.status == "1") {
                            // The payload arrives encrypted in data, is decrypted to a JSON string
                            // and is then mapped onto RedPacketModel.
                            val info: String = EncryptUtil.httpdecrypt(body.data)
                            val redPacketModel = Gson().fromJson(info, RedPacketModel::class.java)

                            imageUrl = redPacketModel.share_img + ""
                            path = redPacketModel.share_url + ""
                            share_title = redPacketModel.share_title + ""

                            // r_type "1" and "2" choose their own labels, and any other value
                            // falls back to the exclusive label.
                            binding.tvContent.setText(if (redPacketModel.r_type == "1"){"普通红包"}else if (redPacketModel.r_type == "2"){"拼手气红包"}else{"专属红包"})

                            binding.tvMoney.setText(redPacketModel.r_amount)
                            // Type "3" names the single receiver; every other type shows the
                            // packet count instead.
                            binding.tvTips.setText(if (redPacketModel.r_type == "3"){"仅限${redPacketModel.receiver_name}" + "可领取"}else{"共${redPacketModel.r_number}" + "个红包"})

                            binding.tvTime.setText("${redPacketModel.expireTime}"+"前到期")

                        }
                    }
                }
            )
        }
    }

    /**
     * friendsCircle true posts to Moments (WXSceneTimeline); false sends to a chat
     * (WXSceneSession).
     */
    private fun wechatShared(friendsCircle: Boolean, bitmap: Bitmap) {

        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "www.baidu.com" // 兼容低版本的网页链接

        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID"     // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径
        miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
        val msg = WXMediaMessage(miniProgramObj)

        // 压缩图片数据方式 bitmap转byte[]
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)

        // 裁剪为5:4
        val cropImage5To4 = cropImage5To4(bitmap)

        // If the size limit can't be met even at the lowest quality tried, the last encoding is
        // still used.
        msg.thumbData = cropImage5To4?.let { compressBitmap(it, 128) }  // 小程序节点高清大图，小于128k

        msg.title = share_title // 小程序消息title

        val req = SendMessageToWX.Req()
        // The current time in milliseconds makes the transaction string differ from one request to
        // the next.
        req.transaction = "image " + System.currentTimeMillis() //transaction字段用与唯一标示一个请求
        req.message = msg
        req.scene = if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        mIWXApi?.sendReq(req)
    }

    /**
     * Keeps the largest centred 5:4 area. For a 1000x600 bitmap, 1000 > 600*1.25 = 750, giving a
     * 750x600 crop at x = 125. For an 800x800 bitmap the else branch gives an 800x640 crop at y =
     * 80.
     */
    private fun cropImage5To4(srcBitmap: Bitmap?): Bitmap? {
        if (srcBitmap == null) {
            return null
        }

        // 原图大小
        val width = srcBitmap.width
        val height = srcBitmap.height

        var newWidth = 0f
        var newHeight = 0f
        var x = 0f
        var y = 0f

        // 5:4的比例
        val targetRatio = 5 / 4f

        // 判断原图的比例是否超过5:4
        if (width > height * targetRatio) {
            // 以高度为基准来裁剪
            newHeight = height.toFloat()
            newWidth = height * targetRatio
            x = ((width - newWidth) / 2)
            y = 0f
        } else {
            // 以宽度为基准来裁剪
            newWidth = width.toFloat()
            newHeight = width / targetRatio
            x = 0f
            y = ((height - newHeight) / 2)
        }

        return Bitmap.createBitmap(srcBitmap, Math.round(x), Math.round(y), Math.round(newWidth), Math.round(newHeight), null, false)
    }

    /**
     * sizeLimit is in KB, compared by integer division: a 140000-byte result gives 136 > 128, so
     * the loop runs again. Each pass clears the stream, re-encodes at the current quality and then
     * lowers quality by 10.
     */
    private fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): ByteArray? {
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

        while (baos.toByteArray().size / 1024 > sizeLimit && quality >= 0) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }
        return baos.toByteArray()
    }

    private fun toByteArray(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 100表示压缩率
        return baos.toByteArray()
    }

    /**
     * 使用Picasso加载网络图片转换为Bitmap
     */
    private fun loadImageFromUrl(url: String, context: Context, callback: (Bitmap?) -> Unit) {
        // Picasso reports a failure through onBitmapFailed, which hands null to the callback so
        // callers can skip sharing.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                callback(bitmap)
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // do nothing
            }
        }
        Picasso.get().load(url).into(target)
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times over the activity's life, so the check avoids registering
        // twice. The single unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}

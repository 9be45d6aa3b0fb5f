/*
 * Shows one group-buy offer and lets the user share it to a chat as a mini-program card. During
 * initData the screen requests the group info, which fills the product views, the participant
 * avatar list and the fields pId, limited_time and imageUrl, and it separately requests the user's
 * info to fill name. Those fields are filled only when their responses arrive, and the share
 * handler reads them later to build the card's page path and title. Sharing downloads the product
 * image with Picasso, crops it to 5:4, shrinks it to about 128 KB of JPEG and sends it as the card
 * thumbnail.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PinDetailImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPinDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.PinDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.content.Context
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

class PinDetailActivity : BaseActivity<ActivityPinDetailBinding>() {
    /**
     * Shows at most six participant avatars in a horizontal list; getGroupProgress fills it.
     */
    var imageAdapter = PinDetailImageAdapter()

    /**
     * Created in initData; wechatShared sends through it and does nothing if it is still null.
     */
    private var mIWXApi: IWXAPI? = null
    /**
     * Read from local storage in initData and placed in the shared page path as upid.
     */
    private var uId: String? = null

    /**
     * pId, limited_time and imageUrl stay null until the GetGroupInfo response is handled.
     */
    var pId: String? = null
    var limited_time: String? = null
    var name: String? = null
    var imageUrl: String? = null
    /**
     * Picasso keeps only a weak reference to a Target, so this field holds the current one so it
     * is not collected before the bitmap arrives.
     */
    private var shareTarget: Target? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPinDetailBinding {
        return ActivityPinDetailBinding::inflate
    }

    override fun initData() {
        // The id passed here is the one the share API is created with.
        val APP_ID = "YOUR_WECHAT_APP_ID"
        // 通过WXAPIFactory工厂获取IWXApI的示例
        mIWXApi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        uId = StorageAppInfoUtil.getInfo("uid", context!!)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The list scrolls sideways, so avatars sit in one row.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.setLayoutManager(linearLayoutManager)
        binding.recycler.setAdapter(imageAdapter)
        // Both requests run at once with no ordering, so pId, imageUrl and name can each be set
        // before or after the other response.
        getGroupProgress()

        loadData()
        initListener()
    }

    private fun initListener() {
        binding.tvBackHome.setOnClickListener {
            val i = Intent(context, UserHomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the home
            // screen becomes the only one and back does not return here.
            i.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        }
        binding.ivShare.setOnClickListener {

            // 调用方式
            loadImageFromUrl(imageUrl.toString(), this) { bitmap ->
                if (bitmap != null) {
                  // Always shares to a single chat, since false selects the session scene in
                  // wechatShared.
                  wechatShared(false,bitmap)
                }
            }

        }
        imageAdapter.addChildClickViewIds(R.id.iv_more)
        imageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // The "more" icon opens the full group list for the same group id this screen was
                // started with.
                if (view.getId() == R.id.iv_more) {
                    startActivity(
                        Intent(context, GroupListActivity::class.java).putExtra(
                            "id", intent.getStringExtra("id")
                        )
                    )

                }


            }


        })
    }
    /**
     * Loads the url asynchronously and calls callback with the bitmap on success or null on
     * failure; onPrepareLoad does nothing.
     */
    private fun loadImageFromUrl(url: String, context: Context, callback: (Bitmap?) -> Unit) {
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                callback(bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // Placeholder for loading image
            }
        }
        shareTarget = target
        Picasso.get()
            .load(url)
            .into(target)
    }
    private fun wechatShared(isSharedWXTimeline: Boolean,bitmap: Bitmap) { // 分享到好友还是朋友圈标志（true：是朋友圈，反之是好友）
        /**
         *  初始化一个WXMiniProgramObject，填写xml传回来的信息
         */
        val miniProgramObj = WXMiniProgramObject()
        // 兼容 低版本
        miniProgramObj.webpageUrl = "www.baidu.com"
        // 正式版:0，测试版:1, 体验版:2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        //小程序原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        //页面路径
        miniProgramObj.path = "/pages/home/Pproduct/Pproduct?id=" + pId + "&upid=" + uId + "&limited_time=" + limited_time

        // The card's page path encodes pId, uId and limited_time as query values, so a null field
        // appears there as the text null.
        val msg = WXMediaMessage(miniProgramObj)



        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        // Cropping runs on the full downloaded bitmap before compression, so the thumbnail size
        // limit applies to the 5:4 crop.
        val cropImage = cropImage5To4(bitmap)

        // 返回调整后的位图

        msg.thumbData=if (cropImage != null) {
            // compressBitmap targets 128 KB.
            compressBitmap(cropImage, 128L)
        } else {
            null
        }
        msg.title = name+"邀请你来拼团"


        val req = SendMessageToWX.Req()
        // The timestamp makes each request's transaction string differ from the previous one.
        req.transaction = "image " + System.currentTimeMillis()
        req.message = msg
        // 分享到好友还是朋友圈标志（true：是朋友圈，反之是好友）
        req.scene =
            if (isSharedWXTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        mIWXApi?.sendReq(req)
    }
    /**
     * 根据5:4的宽高比裁剪图片
     * @param srcBitmap 原始位图
     * @return 裁剪后的位图
     */
    private fun cropImage5To4(srcBitmap: Bitmap?): Bitmap? {
        // Centre-crops to width:height 5:4 (ratio 1.25). A 1000x500 image is wider than 625, so it
        // keeps height 500, width 625, startX 187.5 rounded to 188. A 400x600 image keeps width
        // 400, height 320, startY 140.
        if (srcBitmap == null) return null
        val srcWidth = srcBitmap.width.toFloat()
        val srcHeight = srcBitmap.height.toFloat()

        // 确定裁剪后的图片尺寸
        val cropWidth: Float
        val cropHeight: Float
        if (srcWidth > srcHeight * 1.25f) {
            // 原图宽度比高度的1.25倍还要宽，以原图高度为基准
            cropHeight = srcHeight
            cropWidth = srcHeight * 1.25f
        } else {
            // 以原图宽度为基准
            cropWidth = srcWidth
            cropHeight = srcWidth / 1.25f
        }

        // 计算裁剪起始点
        val startX = if (srcWidth > srcHeight * 1.25f) (srcWidth - cropWidth) / 2 else 0f
        val startY = if (srcWidth > srcHeight * 1.25f) 0f else (srcHeight - cropHeight) / 2

        return Bitmap.createBitmap(srcBitmap, Math.round(startX), Math.round(startY), Math.round(cropWidth), Math.round(cropHeight), null, false)
    }
    /**
     * 压缩位图
     * @param source 原始位图
     * @param targetKB 目标大小（KB）
     * @return 压缩后的字节数组
     */
    private fun compressBitmap(source: Bitmap, targetKB: Long): ByteArray {
        // Starts at quality 100 and lowers it by 10 until the JPEG is small enough.
        var quality = 100
        val byteArrayOutputStream = ByteArrayOutputStream()
        source.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)

        // 循环降低质量，直到压缩后的图片大小小于或等于目标大小
        while (byteArrayOutputStream.toByteArray().size / 1024 > targetKB && quality >= 0) {
            // The stream is cleared before each attempt so only the latest encoding is measured.
            byteArrayOutputStream.reset()
            source.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            quality -= 10
        }

        return byteArrayOutputStream.toByteArray()
    }
    private fun loadData() {
        // With no params or no context, no request is sent and name stays null.
        val params: HttpParams? = OkClient.getParamsInstance().params
        val context1 = context
        // Copying context into a local val lets the null check smart-cast it for the callback
        // constructor.
        val context = context1
        if (context == null) return
        if (params != null) {
            OkClient.getInstance()?.post2(params,
                "LoginRegist/GetUserInfo",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetUserInfo", context, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val loginBean = response!!.body()

                        // Only status "1" is handled; any other status or an empty body leaves
                        // name unchanged.
                        if (loginBean != null && "1" == loginBean.status) {
                                val httpdecrypt: String? = EncryptUtil.httpdecrypt(loginBean.data)
                                val info: NewUserInfo? = JSONObject.parseObject(
                                    httpdecrypt,
                                    NewUserInfo::class.java
                                )
                                // If the decrypted payload does not yield a user, toString on null
                                // gives the text null, which then appears in the share title.
                                name = info?.m_UserInfo?.u_name.toString()
                        }
                    }
                })
        }
    }
    private fun getGroupProgress() {
        val params: HttpParams? = OkClient.getParamsInstance().params
        if (params != null) {
            //拼团id
            params.put("gid", intent.getStringExtra("id"))
        }
        val context1 = context
        val context = context1
        if (context == null) return
        if (params != null) {
            OkClient.getInstance()?.post2(params,
                "GroupBuying/GetGroupInfo",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetGroupInfo", context, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // The body is read only when the request succeeds; failures are left to
                        // EntityCallBack.
                        val loginBean = response!!.body()

                        if (loginBean != null && "1" == loginBean.status) {

                            val httpdecrypt: String? = EncryptUtil.httpdecrypt(loginBean.data)

                            val pindetailModel =
                                Gson().fromJson(httpdecrypt, PinDetailModel::class.java)
                            // These fields feed the share card: pId and limited_time go into its
                            // page path and imageUrl is the thumbnail source.
                            pId = pindetailModel.prod_id.toString()
                            limited_time=   pindetailModel.limited_time.toString()
                            imageUrl = pindetailModel.prod_pic
                            binding.tvProductName.setText(pindetailModel.prod_name)
                            binding.tvPoints.setText(pindetailModel.reward)
                            // Shows the group count followed by the character 团.
                            binding.tvPeriod.setText(pindetailModel.groupNums.toString() + "团")
                            Picasso.get().load(pindetailModel.prod_pic)
                                .into(binding.ivProduct)
                            //活动规则图

                            Picasso.get().load(pindetailModel.groupgame_pic)
                                .into(binding.ivRule)

                            // Lists longer than six show only their first six entries; subList
                            // returns a view of the model's list, not a copy.
                            if (pindetailModel.userImgs!!.size > 6) {
                                imageAdapter.setList(pindetailModel.userImgs!!.subList(0, 6))

                            } else {
                                imageAdapter.setList(pindetailModel.userImgs)
                            }

                        }

                    }
                })
        }
    }
}
